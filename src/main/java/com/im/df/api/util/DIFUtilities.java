/*
 * Helpers for working with data model items.
 */
package com.im.df.api.util;

import com.im.df.api.ddl.DFItem;

public final class DIFUtilities {

    private DIFUtilities() {
    }

    /**
     * Returns the item's capability of the given type, or null when the item has none.
     */
    public static <T> T findCapability(DFItem item, Class<T> type) {
        for (Object capability : item.getCapabilities()) {
            if (type.isInstance(capability)) {
                return type.cast(capability);
            }
        }
        return null;
    }
}
