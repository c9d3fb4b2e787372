/*
 * A field of the data model; what kind of field it is follows from its capabilities.
 */
package com.im.df.api.ddl;

public class DFField extends DFItem {

    public DFField(Object... capabilities) {
        super(capabilities);
    }
}
