/*
 * A relationship of the data model, such as the master-detail link between two entities.
 */
package com.im.df.api.ddl;

public class DFRelationship extends DFItem {

    public DFRelationship(Object... capabilities) {
        super(capabilities);
    }
}
