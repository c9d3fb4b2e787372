/*
 * The limit on how many detail rows are retrieved for one master row of a relationship. It is
 * stored as text: a whole number above 0 is the limit, anything else means no limit (absent).
 * Subclasses give it an editor through createCustomizer.
 */
package com.im.df.api.friend.extraproperties;

import com.google.common.base.Optional;
import com.google.common.primitives.Ints;
import com.im.df.api.ddl.DFItem;
import com.im.df.api.ddl.DFRelationship;

import org.openide.util.NbBundle;

public abstract class BEMasterDetailRetrievalLimitProperty extends AbstractProperty<DFRelationship, Optional<Integer>> {

    @Override
    public String getPropertyName() {
        return "MasterDetailRetrievalLimitProperty";
    }

    @Override
    public String getDisplayName() {
        return NbBundle.getMessage(BEMasterDetailRetrievalLimitProperty.class, "BEMasterDetailRetrievalLimitProperty.msg.displayName");
    }

    @Override
    public String getShortDescription() {
        return NbBundle.getMessage(BEMasterDetailRetrievalLimitProperty.class, "BEMasterDetailRetrievalLimitProperty.msg.shortDesc");
    }

    @Override
    public boolean isCompatible(DFItem item) {
        return item instanceof DFRelationship;
    }

    @Override
    public Optional<Integer> parse(DFRelationship item, String value) {
        Integer limit = value == null ? null : Ints.tryParse(value);
        return limit != null && limit > 0 ? Optional.of(limit) : Optional.<Integer>absent();
    }
}
