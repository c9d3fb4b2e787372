/*
 * MIME types a field's values can have: chemical structures, and the kinds of text a text field
 * holds.
 */
package com.im.df.api.friend.extraproperties;

public enum FieldMimeType {

    TEXT("text/plain"),
    HTML("text/html"),
    XML("text/xml"),
    URL("text/uri-list"),
    STRUCTURE("chemical/x-structure");

    private final String value;

    FieldMimeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
