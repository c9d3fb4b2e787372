package com.im.ijc.df.api.friend.extraproperties;

import java.net.URL;

import org.openide.awt.HtmlBrowser;

/**
 * URL displayer of the tests, registered through src/test/lookup/META-INF/services: it records
 * the URL it is asked to show.
 */
public class RecordingURLDisplayer extends HtmlBrowser.URLDisplayer {

    static URL lastShown;

    @Override
    public void showURL(URL url) {
        lastShown = url;
    }
}
