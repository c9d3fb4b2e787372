/*
 * Tests FieldMimeTypeProperty: its texts, its parse, which fields it applies to and the editable
 * combo of its customizer. The combo lists every FieldMimeType value in declaration order. It
 * passes each change of its text straight into the customizer's value, without waiting for a
 * commit.
 */
package com.im.ijc.df.api.friend.extraproperties;

import static com.im.ijc.df.api.friend.extraproperties.PanelComponents.find;
import static com.im.ijc.df.api.friend.extraproperties.PanelComponents.items;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.im.df.api.capabilities.DFFieldExtensionCapability;
import com.im.df.api.capabilities.DFFieldStructureCapability;
import com.im.df.api.capabilities.DFFieldTextCapability;
import com.im.df.api.ddl.DFField;
import com.im.df.api.friend.extraproperties.FieldMimeType;
import com.im.df.api.util.ExtraDFItemProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.jupiter.api.Test;

class FieldMimeTypePropertyTest {

    /**
     * JUnit Jupiter creates a new test instance for each test method by default, so every test
     * gets its own property and field.
     */
    private final FieldMimeTypeProperty property = new FieldMimeTypeProperty();

    private final DFField field = new DFField(new DFFieldTextCapability());

    @Test
    void declaresTheMimeTypeProperty() {
        // STRUCTURE's value is the only structure MIME type reported. parse returns the stored
        // text unchanged, even for a type that no FieldMimeType holds, such as "text/csv".
        assertEquals(Collections.singleton(FieldMimeType.STRUCTURE.getValue()), FieldMimeTypeProperty.getSupportedStructureMimeTypes());
        assertEquals("MIME Type", property.getDisplayName());
        assertEquals("MIME type of the field's values", property.getShortDescription());
        assertEquals("text/csv", property.parse(field, "text/csv"));
    }

    @Test
    void appliesToTextOrExtensionFields() {
        // A text capability or an extension capability is enough; a structure capability alone is
        // not.
        assertTrue(property.isCompatible(field));
        assertTrue(property.isCompatible(new DFField(new DFFieldExtensionCapability())));
        assertFalse(property.isCompatible(new DFField(new DFFieldStructureCapability())));
    }

    @Test
    void panelListsEveryMimeTypeAndPassesEachKeystrokeToTheCustomizer() throws BadLocationException {
        ExtraDFItemProperty.Customizer<String> customizer = property.createCustomizer(field, "text/html");
        // find returns the first direct child of the panel that is a JComboBox, so the combo must
        // sit directly in the panel.
        JComboBox<?> combo = find(customizer.getComponent(), JComboBox.class);
        assertEquals("text/html", combo.getSelectedItem());
        List<Object> expected = new ArrayList<>();
        for (FieldMimeType mimeType : FieldMimeType.values()) {
            expected.add(mimeType.getValue());
        }
        assertEquals(expected, items(combo));

        JTextField editor = (JTextField) combo.getEditor().getEditorComponent();
        // Clearing first makes the typed text start empty instead of being appended to the seeded
        // "text/html".
        editor.setText("");
        Document document = editor.getDocument();
        // Each character is inserted at the end of the Document, as typing would ("t", "te", ...),
        // and after every insert the customizer's value must already equal the editor text.
        for (char typed : "text/csv".toCharArray()) {
            document.insertString(document.getLength(), String.valueOf(typed), null);
            assertEquals(editor.getText(), customizer.getValue());
        }
        assertEquals("text/csv", customizer.getValue());
    }
}
