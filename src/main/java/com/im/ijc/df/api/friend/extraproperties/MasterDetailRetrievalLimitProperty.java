/*
 * Gives the inherited master-detail retrieval limit property an editor: a new
 * IntegerLimitCustomizer, labelled with the property's display name and preset to the given
 * optional integer.
 */
package com.im.ijc.df.api.friend.extraproperties;

import com.google.common.base.Optional;
import com.im.df.api.ddl.DFRelationship;
import com.im.df.api.friend.extraproperties.BEMasterDetailRetrievalLimitProperty;
import com.im.df.api.util.ExtraDFItemProperty;
import com.im.ijc.df.api.friend.extraproperties.ui.IntegerLimitCustomizer;

public class MasterDetailRetrievalLimitProperty extends BEMasterDetailRetrievalLimitProperty {
    
    @Override
    public ExtraDFItemProperty.Customizer<Optional<Integer>> createCustomizer(DFRelationship item, Optional<Integer> initialValue) {
        // A fresh customizer on every call; the label is set before the starting value.
        IntegerLimitCustomizer customizer = new IntegerLimitCustomizer();
        customizer.setLabel(getDisplayName());
        customizer.setValue(initialValue);
        return customizer;
    }

}
