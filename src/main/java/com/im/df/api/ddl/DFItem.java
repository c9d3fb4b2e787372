/*
 * An item of the data model. It carries its capabilities, which DIFUtilities.findCapability
 * searches by type, and the stored text of its extra properties, keyed by property name, which
 * ExtraDFItemProperties hands to the property's parse.
 */
package com.im.df.api.ddl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DFItem {

    private final List<Object> capabilities;

    private final Map<String, String> extraProperties = new HashMap<>();

    protected DFItem(Object... capabilities) {
        this.capabilities = Arrays.asList(capabilities);
    }

    public List<Object> getCapabilities() {
        return capabilities;
    }

    /**
     * Returns the stored text of the named extra property, or null when none is stored.
     */
    public String getExtraProperty(String propertyName) {
        return extraProperties.get(propertyName);
    }

    public void setExtraProperty(String propertyName, String value) {
        extraProperties.put(propertyName, value);
    }
}
