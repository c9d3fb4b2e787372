/*
 * Base of the customizers of field properties. It keeps the value that its panel writes with
 * setValue; subclasses only build the panel in getComponent. The panels carry their own labels.
 */
package com.im.df.api.friend.extraproperties;

import com.im.df.api.ddl.DFField;
import com.im.df.api.util.ExtraDFItemProperty;

public abstract class AbstractFieldPropertyCustomizer<T> implements ExtraDFItemProperty.Customizer<T> {

    private T value;

    protected AbstractFieldPropertyCustomizer(DFField field, T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public void setLabel(String labelText) {
    }

    @Override
    public boolean isValueValid() {
        return true;
    }
}
