/*
 * An extra property that can be attached to data model items of type I, holding values of type T.
 * Its value is stored as text under getPropertyName() and read back through parse; the host edits
 * it with the Customizer that createCustomizer returns.
 */
package com.im.df.api.util;

import com.im.df.api.ddl.DFItem;

import java.awt.Component;

public interface ExtraDFItemProperty<I extends DFItem, T> {

    String getPropertyName();

    String getDisplayName();

    String getShortDescription();

    /**
     * Tells whether the property applies to the given item.
     */
    boolean isCompatible(DFItem item);

    /**
     * Turns the stored text, null when none is stored, into the property's value.
     */
    T parse(I item, String value);

    Customizer<T> createCustomizer(I item, T value);

    /**
     * Editor of one property value; the host shows getComponent() and then reads getValue().
     */
    interface Customizer<T> {

        Component getComponent();

        T getValue();

        void setValue(T value);

        void setLabel(String labelText);

        boolean isValueValid();
    }
}
