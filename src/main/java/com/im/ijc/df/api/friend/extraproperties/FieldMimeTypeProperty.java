/*
 * Declares a string-valued extra property holding a field's MIME type, offered for fields that
 * have either the text or the extension capability. Stored strings pass through parse unchanged.
 * Editing goes through MimeTypeCustomizer, which builds a MimeTypeCustomizerComponent that writes
 * every edit back into that customizer. Labels come from this class's resource bundle.
 */
package com.im.ijc.df.api.friend.extraproperties;

import com.im.df.api.capabilities.DFFieldExtensionCapability;
import com.im.df.api.capabilities.DFFieldTextCapability;
import com.im.df.api.ddl.DFField;
import com.im.df.api.ddl.DFItem;
import com.im.df.api.friend.extraproperties.AbstractFieldPropertyCustomizer;
import com.im.df.api.friend.extraproperties.AbstractProperty;
import com.im.df.api.friend.extraproperties.FieldMimeType;
import com.im.df.api.util.DIFUtilities;
import com.im.df.api.util.ExtraDFItemProperty;

import java.awt.Component;
import java.util.Collections;
import java.util.Set;

import org.openide.util.NbBundle;

public class FieldMimeTypeProperty extends AbstractProperty<DFField, String> {

    public FieldMimeTypeProperty() {
    }

    /**
     * Returns an immutable one-element set holding only the STRUCTURE MIME value.
     */
    public static Set<String> getSupportedStructureMimeTypes() {
        return Collections.singleton(FieldMimeType.STRUCTURE.getValue());
    }

    @Override
    public String parse(DFField item, String value) {
        // Performs no validation or normalisation, so any string the caller gives is kept as is.
        return value;
    }

    @Override
    public boolean isCompatible(DFItem item) {
        // Either capability alone is enough for the property to apply.
        return DIFUtilities.findCapability(item, DFFieldTextCapability.class) != null
                || DIFUtilities.findCapability(item, DFFieldExtensionCapability.class) != null;
    }

    @Override
    public String getPropertyName() {
        // Fixed identifier, separate from the localised display name below.
        return "FieldMimeTypeProperty";
    }
    
    @Override
    public String getDisplayName() {
        return getMessage("FieldMimeTypeProperty.msg.mimeType");
    }

    @Override
    public String getShortDescription() {
        return getMessage("FieldMimeTypeProperty.msg.mimeTypeDesc");
    }

    @Override
    public ExtraDFItemProperty.Customizer<String> createCustomizer(DFField item, String value) {
        return new MimeTypeCustomizer(item, value);
    }

    private String getMessage(String key) {
        return NbBundle.getMessage(FieldMimeTypeProperty.class, key);
    }
    
    /**
     * Holds the field and the starting value. Each getComponent call builds a new panel seeded
     * with the customizer's current value.
     */
    private static class MimeTypeCustomizer extends AbstractFieldPropertyCustomizer<String> {

        MimeTypeCustomizer(DFField field, String value) {
            super(field, value);
        }

        @Override
        public Component getComponent() {
            return new MimeTypeCustomizerComponent(this, getValue());
        }

    }
}
