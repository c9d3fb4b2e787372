/*
 * Example, not a test: does the host's part for a structure field, a text field and a
 * relationship. It shows the customizer of every registered extra property that applies to an
 * item in an OK/Cancel dialog, and on OK prints the value and stores a text value back.
 * Needs a display.
 */
package com.im.ijc.df.api.friend.extraproperties;

import com.im.df.api.capabilities.DBFieldCapability;
import com.im.df.api.capabilities.DFFieldStructureCapability;
import com.im.df.api.capabilities.DFFieldTextCapability;
import com.im.df.api.ddl.DFField;
import com.im.df.api.ddl.DFItem;
import com.im.df.api.ddl.DFRelationship;
import com.im.df.api.friend.commons.DFStructureFormatUtil;
import com.im.df.api.friend.extraproperties.FieldMimeType;
import com.im.df.api.util.ExtraDFItemProperties;
import com.im.df.api.util.ExtraDFItemProperty;

import javax.swing.JOptionPane;

import org.openide.util.Lookup;

public class ExtraPropertiesExample {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) {
        // The database capability is needed because FileFormatFieldPropertyTest shows that a
        // structure field without it is not compatible.
        DFField structureField = new DFField(new DFFieldStructureCapability(), new DBFieldCapability());
        // Each property name comes from a fresh property instance, as
        // ExtraDFItemProperties.getExtraProperty reads it, so each customizer opens with the
        // seeded value.
        structureField.setExtraProperty(new FileFormatFieldProperty().getPropertyName(), "sdf");
        DFField textField = new DFField(new DFFieldTextCapability());
        textField.setExtraProperty(new FieldMimeTypeProperty().getPropertyName(), FieldMimeType.HTML.getValue());
        DFRelationship relationship = new DFRelationship();
        // "25" reads back as a limit of 25; text that is not a whole number above zero would read
        // as no limit.
        relationship.setExtraProperty(new MasterDetailRetrievalLimitProperty().getPropertyName(), "25");

        System.out.println("structure field format: " + DFStructureFormatUtil.getStructureFormat(structureField, null));
        // The text field stores no format text, so this line prints what getStructureFormat gives
        // for a field without one.
        System.out.println("text field format: " + DFStructureFormatUtil.getStructureFormat(textField, null));

        for (DFItem item : new DFItem[] {structureField, textField, relationship}) {
            // Every registered property is tried on every item, and isCompatible skips those that
            // do not apply, so each item gets dialogs only for its own properties.
            for (ExtraDFItemProperty property : Lookup.getDefault().lookupAll(ExtraDFItemProperty.class)) {
                if (!property.isCompatible(item)) {
                    continue;
                }
                // The raw Class cast is needed because property.getClass() has a wildcard type
                // that does not fit the generic signature; getExtraProperty then builds its own
                // instance through the no-argument constructor.
                Object value = ExtraDFItemProperties.getExtraProperty(item, (Class) property.getClass());
                ExtraDFItemProperty.Customizer customizer = property.createCustomizer(item, value);
                // Cancel or closing the dialog skips the item, so the customizer's value is read
                // only after OK.
                if (JOptionPane.showConfirmDialog(null, customizer.getComponent(), property.getDisplayName(),
                        JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
                    continue;
                }
                System.out.println(property.getPropertyName() + " = " + customizer.getValue());
                // Only String values are written back, since DFItem stores text. An Optional such
                // as the retrieval limit is printed but not stored.
                if (customizer.getValue() instanceof String) {
                    item.setExtraProperty(property.getPropertyName(), (String) customizer.getValue());
                }
                // Printed again after each accepted dialog, so a format newly chosen for the
                // structure field shows at once.
                System.out.println("structure field format: " + DFStructureFormatUtil.getStructureFormat(structureField, null));
            }
        }
        // Ends the JVM here, because AWT threads started by the dialogs can keep it running after
        // main returns.
        System.exit(0);
    }
}
