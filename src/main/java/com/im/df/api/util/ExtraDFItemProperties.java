/*
 * Reads the extra properties of data model items.
 */
package com.im.df.api.util;

import com.im.df.api.ddl.DFItem;

public final class ExtraDFItemProperties {

    private ExtraDFItemProperties() {
    }

    /**
     * Returns the value of the given property for the item: the property's parse of the text the
     * item stores under the property's name (null text when none is stored).
     */
    public static <I extends DFItem, T> T getExtraProperty(I item, Class<? extends ExtraDFItemProperty<I, T>> propertyClass) {
        ExtraDFItemProperty<I, T> property;
        try {
            property = propertyClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Cannot create " + propertyClass.getName(), ex);
        }
        return property.parse(item, item.getExtraProperty(property.getPropertyName()));
    }
}
