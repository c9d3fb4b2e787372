/*
 * Tests FileFormatFieldProperty, the file format of a field's structures: its names and texts,
 * which fields it applies to, and its customizer panel. The panel's editable combo offers five
 * formats. A picked item reaches the customizer at once, but typed text reaches it only when the
 * editor fires its action. The panel's button hands a documentation URL to the URL displayer that
 * the test lookup registers.
 */
package com.im.ijc.df.api.friend.extraproperties;

import static com.im.ijc.df.api.friend.extraproperties.PanelComponents.find;
import static com.im.ijc.df.api.friend.extraproperties.PanelComponents.items;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.im.df.api.capabilities.DBFieldCapability;
import com.im.df.api.capabilities.DFFieldChemicalTermsCapability;
import com.im.df.api.capabilities.DFFieldStructureCapability;
import com.im.df.api.capabilities.DFFieldTextCapability;
import com.im.df.api.ddl.DFField;
import com.im.df.api.util.ExtraDFItemProperty;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FileFormatFieldPropertyTest {

    private final FileFormatFieldProperty property = new FileFormatFieldProperty();

    /**
     * A structure capability together with a database capability makes the compatible field the
     * tests start from.
     */
    private final DFField field = new DFField(new DFFieldStructureCapability(), new DBFieldCapability());

    @Test
    void declaresTheStructureFormatProperty() {
        assertEquals("FileFormatStructureFieldProperty", property.getPropertyName());
        assertEquals("Structure File Format", property.getDisplayName());
        // toString returns the display name.
        assertEquals("Structure File Format", property.toString());
        assertEquals("File format in which the field's structures are stored", property.getShortDescription());
        // parse returns the stored text as it is.
        assertEquals("cxon", property.parse(field, "cxon"));
    }

    @Test
    void appliesToStructureOrTextFieldsInTheDatabaseThatAreNotChemicalTerms() {
        assertTrue(property.isCompatible(field));
        assertTrue(property.isCompatible(new DFField(new DFFieldTextCapability(), new DBFieldCapability())));
        // A chemical terms capability excludes a field even when it has text and database
        // capabilities, and a structure field without a database capability is excluded too.
        assertFalse(property.isCompatible(new DFField(new DFFieldChemicalTermsCapability(), new DFFieldTextCapability(), new DBFieldCapability())));
        assertFalse(property.isCompatible(new DFField(new DFFieldStructureCapability())));
    }

    @Test
    void panelOffersFiveFormatsAndPassesAChoiceOrCommittedTextToTheCustomizer() {
        ExtraDFItemProperty.Customizer<String> customizer = property.createCustomizer(field, "sdf");
        Component panel = customizer.getComponent();
        assertTrue(panel instanceof StructureFieldFormatCustomizerComponent);
        JComboBox<?> combo = find(panel, JComboBox.class);
        // "sdf" is not among the five listed items yet it is selected, so the combo shows a seeded
        // value even when it is not listed.
        assertEquals("sdf", combo.getSelectedItem());
        assertEquals(Arrays.asList("mrv", "smiles", "mol", "cxsmiles", "cxon"), items(combo));

        combo.setSelectedItem("smiles");
        assertEquals("smiles", customizer.getValue());

        JTextField editor = (JTextField) combo.getEditor().getEditorComponent();
        // setText alone leaves the value at "smiles". Only postActionEvent, which fires the same
        // action as pressing Enter, commits "cxsmarts".
        editor.setText("cxsmarts");
        assertEquals("smiles", customizer.getValue());
        editor.postActionEvent();
        assertEquals("cxsmarts", customizer.getValue());
    }

    @Test
    void showAllFormatsHandsTheDocumentationToTheUrlDisplayer() {
        // The recorder is static, so it is reset to keep a URL shown by an earlier test from
        // passing this assertion.
        RecordingURLDisplayer.lastShown = null;
        // doClick runs the button's action listeners on the current thread, so the URL is recorded
        // before the next line runs.
        find(property.createCustomizer(field, "mrv").getComponent(), JButton.class).doClick();
        // Comparing as text avoids URL.equals and gives "null" when nothing was shown.
        assertEquals("https://docs.structure-tools.example/display/FF/File+Formats+Home", String.valueOf(RecordingURLDisplayer.lastShown));
    }
}
