/*
 * Tests MasterDetailRetrievalLimitProperty: reading a stored limit through ExtraDFItemProperties,
 * and its spinner customizer. The spinner holds either a whole number from 1 up or "unlimited"
 * below 1, and the customizer maps these to Optional.of(n) or Optional.absent(). Typed text of 0
 * or less becomes unlimited, and other text is rejected. Setting the customizer directly to a
 * limit below 1 throws instead.
 */
package com.im.ijc.df.api.friend.extraproperties;

import static com.im.ijc.df.api.friend.extraproperties.PanelComponents.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.base.Optional;
import com.im.df.api.ddl.DFRelationship;
import com.im.df.api.util.ExtraDFItemProperties;
import com.im.df.api.util.ExtraDFItemProperty;

import java.awt.Component;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

class MasterDetailRetrievalLimitPropertyTest {

    private final MasterDetailRetrievalLimitProperty property = new MasterDetailRetrievalLimitProperty();

    private final DFRelationship relationship = new DFRelationship();

    /**
     * Stores the text, null included, and then reads it back as a host would:
     * ExtraDFItemProperties builds a fresh property reflectively and parses the stored text.
     */
    private Optional<Integer> storedLimit(String text) {
        relationship.setExtraProperty(property.getPropertyName(), text);
        return ExtraDFItemProperties.getExtraProperty(relationship, MasterDetailRetrievalLimitProperty.class);
    }

    @Test
    void customizerIsLabelledSeededAndSteps() {
        ExtraDFItemProperty.Customizer<Optional<Integer>> customizer = property.createCustomizer(relationship, Optional.of(5));
        Component panel = customizer.getComponent();
        // The panel carries its own label with the display name, because the base customizer's
        // setLabel does nothing.
        assertEquals(property.getDisplayName(), find(panel, JLabel.class).getText());
        assertEquals(Optional.of(5), customizer.getValue());
        JSpinner spinner = find(panel, JSpinner.class);
        // From 5, getNextValue gives 6, and setting it passes Optional.of(6) to the customizer.
        spinner.setValue(spinner.getNextValue());
        assertEquals(Optional.of(6), customizer.getValue());
    }

    @Test
    void readsTheStoredLimit() {
        assertEquals(Optional.of(25), storedLimit("25"));
    }

    @Test
    void storedTextThatIsNoPositiveNumberMeansUnlimited() {
        // "0" and "-3" parse but are not above zero; Ints.tryParse returns null for "abc" and "";
        // null is never parsed. All of them give absent.
        for (String text : new String[] {"0", "-3", "abc", "", null}) {
            assertEquals(Optional.absent(), storedLimit(text), String.valueOf(text));
        }
    }

    @Test
    void spinnerStepsBetweenUnlimitedAndOne() {
        ExtraDFItemProperty.Customizer<Optional<Integer>> customizer = property.createCustomizer(relationship, Optional.<Integer>absent());
        JSpinner spinner = find(customizer.getComponent(), JSpinner.class);
        // Absent shows as "unlimited" and has nothing below it, so getPreviousValue is null.
        // Stepping up gives 1, and stepping down from 1 gives unlimited again.
        assertEquals("unlimited", spinner.getValue());
        assertNull(spinner.getPreviousValue());
        spinner.setValue(spinner.getNextValue());
        assertEquals(Optional.of(1), customizer.getValue());
        spinner.setValue(spinner.getPreviousValue());
        assertEquals(Optional.absent(), customizer.getValue());
    }

    @Test
    void typedNumberIsTakenZeroOrBelowIsUnlimitedAndOtherTextIsRejected() throws ParseException {
        ExtraDFItemProperty.Customizer<Optional<Integer>> customizer = property.createCustomizer(relationship, Optional.<Integer>absent());
        JSpinner spinner = find(customizer.getComponent(), JSpinner.class);
        JFormattedTextField text = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
        for (String typed : new String[] {"0", "-5"}) {
            // Resetting to 5 before each typed value means an absent result proves the text was
            // taken.
            customizer.setValue(Optional.of(5));
            text.setText(typed);
            // commitEdit parses the text into the spinner's value, and 0 and -5 turn into
            // unlimited instead of being rejected.
            text.commitEdit();
            assertEquals(Optional.absent(), customizer.getValue(), typed);
        }
        customizer.setValue(Optional.of(5));
        text.setText("abc");
        // Text that is not a number throws ParseException and leaves the value at 5.
        assertThrows(ParseException.class, text::commitEdit);
        assertEquals(Optional.of(5), customizer.getValue());

        // Upper-case "UNLIMITED" is also taken as unlimited, while setValue with other text throws
        // IllegalArgumentException.
        spinner.setValue("UNLIMITED");
        assertEquals(Optional.absent(), customizer.getValue());
        text.setText("12");
        text.commitEdit();
        assertEquals(Optional.of(12), customizer.getValue());
        assertThrows(IllegalArgumentException.class, () -> spinner.setValue("abc"));
    }

    @Test
    void customizerRejectsALimitOfZeroOrBelow() {
        ExtraDFItemProperty.Customizer<Optional<Integer>> customizer = property.createCustomizer(relationship, Optional.of(5));
        // Unlike typed text, a limit of zero set directly is not mapped to unlimited: it throws,
        // and the value stays at 5.
        assertThrows(IllegalArgumentException.class, () -> customizer.setValue(Optional.of(0)));
        assertEquals(Optional.of(5), customizer.getValue());
    }
}
