/*
 * Declares the string extra property naming the structure file format of a field's data;
 * DFStructureFormatUtil reads it when no explicit format is given. It applies only to
 * database-backed structure or text fields that are not chemical-terms fields. Values pass through
 * parse unchanged. Editing goes through StructureFileFormatCustomizer, which builds a
 * StructureFieldFormatCustomizerComponent that is seeded with the value and writes the user's
 * choice back into that customizer.
 */
package com.im.ijc.df.api.friend.extraproperties;

import com.im.df.api.capabilities.DBFieldCapability;
import com.im.df.api.capabilities.DFFieldChemicalTermsCapability;
import com.im.df.api.capabilities.DFFieldStructureCapability;
import com.im.df.api.capabilities.DFFieldTextCapability;
import com.im.df.api.ddl.DFField;
import com.im.df.api.ddl.DFItem;
import com.im.df.api.friend.extraproperties.AbstractFieldPropertyCustomizer;
import com.im.df.api.friend.extraproperties.AbstractProperty;
import com.im.df.api.util.DIFUtilities;
import com.im.df.api.util.ExtraDFItemProperty;

import java.awt.Component;

import org.openide.util.NbBundle;

public class FileFormatFieldProperty extends AbstractProperty<DFField, String> {

    /**
     * This string, not the class name, is what getPropertyName returns, so search by this string.
     */
    private static final String PROPERTY_NAME = "FileFormatStructureFieldProperty";

    public FileFormatFieldProperty() {
    }

    @Override
    public boolean isCompatible(DFItem field) {
        // For example, a structure field with DBFieldCapability and no chemical-terms capability
        // qualifies. A chemical-terms field is excluded even when it also has text and DB
        // capabilities. A field without DBFieldCapability never qualifies.
        return (DIFUtilities.findCapability(field, DFFieldStructureCapability.class) != null
                || DIFUtilities.findCapability(field, DFFieldTextCapability.class) != null)
                && DIFUtilities.findCapability(field, DBFieldCapability.class) != null
                && DIFUtilities.findCapability(field, DFFieldChemicalTermsCapability.class) == null;
    }

    @Override
    public String getPropertyName() {
        return PROPERTY_NAME;
    }

    @Override
    public String getDisplayName() {
        return NbBundle.getMessage(FileFormatFieldProperty.class, "FileFormatFieldProperty.msg.displayName");
    }

    @Override
    public String getShortDescription() {
        return NbBundle.getMessage(FileFormatFieldProperty.class, "FileFormatFieldProperty.msg.shortDesc");
    }

    @Override
    public ExtraDFItemProperty.Customizer<String> createCustomizer(DFField field, String value) {
        return new StructureFileFormatCustomizer(field, value);
    }

    @Override
    public String toString() {
        // Wherever the property object is rendered as text, such as in a list, the localised label
        // is shown.
        return getDisplayName();
    }

    @Override
    public String parse(DFField item, String value) {
        // Nothing is checked against known formats here; an unknown value is kept until
        // DFStructureFormatUtil replaces it with "mrv".
        return value;
    }

    /**
     * Same pattern as the MIME type customizer: it keeps field and value, and each getComponent
     * call returns a new format panel seeded with the current value.
     */
    private static class StructureFileFormatCustomizer extends AbstractFieldPropertyCustomizer<String> {

        StructureFileFormatCustomizer(DFField field, String value) {
            super(field, value);
        }

        @Override
        public Component getComponent() {
            return new StructureFieldFormatCustomizerComponent(this, getValue());
        }

    }

}
