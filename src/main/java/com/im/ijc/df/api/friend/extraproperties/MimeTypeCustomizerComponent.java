/*
 * Swing panel with an editable combo box for a field's MIME type. It offers every FieldMimeType
 * value but also accepts free text. Changes reach the shared customizer by two routes. Choosing or
 * committing an entry fires the combo's action listener. Typing fires a document listener on the
 * editor text field. Both call setValue at once, so the customizer follows what is shown keystroke
 * by keystroke. initComponents must run before anything touches formatsCombo.
 */
package com.im.ijc.df.api.friend.extraproperties;

import com.im.df.api.friend.extraproperties.AbstractFieldPropertyCustomizer;
import com.im.df.api.friend.extraproperties.FieldMimeType;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class MimeTypeCustomizerComponent extends javax.swing.JPanel {
    
    private static final Logger LOG = Logger.getLogger(MimeTypeCustomizerComponent.class.getName());
    
    /**
     * The owning customizer, passed in by the caller; this panel only writes values into it.
     */
    private final AbstractFieldPropertyCustomizer<String> customizer;
    
    MimeTypeCustomizerComponent(AbstractFieldPropertyCustomizer<String> customizer, String value) {
        // Must come first: formatsCombo is null until initComponents creates it.
        initComponents();
        // Assigned before the combo is seeded, because setSelectedItem below fires the action
        // listener, which calls customizer.setValue.
        this.customizer = customizer;
        // Choices follow the enum's declaration order.
        List<String> mimeTypeValues = new ArrayList<>();
        for (FieldMimeType mimeType : FieldMimeType.values()) {
            mimeTypeValues.add(mimeType.getValue());
        }
        // A DefaultComboBoxModel built from a non-empty array starts with its first element
        // selected; the next line replaces that selection.
        formatsCombo.setModel(new DefaultComboBoxModel<>(mimeTypeValues.toArray()));
        // Because the combo is editable, a value not in the list is still shown as typed text. The
        // resulting action event pushes the value straight back into the customizer.
        formatsCombo.setSelectedItem(value);
        Component comp = formatsCombo.getEditor().getEditorComponent();
        // The listener is attached only when the editor is a JTextField. With any other editor,
        // only action events update the customizer.
        if (comp instanceof JTextField) {
            ((JTextField) comp).getDocument().addDocumentListener(new DocumentListener() {
                @Override
                public void insertUpdate(DocumentEvent e) {
                    update();
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    update();
                }

                @Override
                public void changedUpdate(DocumentEvent e) {
                    update();
                }
            });
        }
    }
    
    /**
     * Reads the editor's live text rather than the selected item, so a half-typed value is already
     * stored before the user commits it.
     */
    private void update() {
        Object item = this.formatsCombo.getEditor().getItem();
        customizer.setValue(item.toString());
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // The combo and label are created here; the constructor fills the combo's model
        // afterwards.
        formatsCombo = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();

        // Editable, so any MIME string can be typed, not only the listed enum values.
        formatsCombo.setEditable(true);
        formatsCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                formatsComboActionPerformed(evt);
            }
        });

        // The label text comes from this class's resource bundle.
        jLabel1.setText(org.openide.util.NbBundle.getMessage(MimeTypeCustomizerComponent.class, "MimeTypeCustomizerComponent.jLabel1.text")); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(formatsCombo, 0, 334, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(formatsCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void formatsComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_formatsComboActionPerformed
        // With nothing selected, null is passed to the customizer rather than an empty string.
        Object selItem = this.formatsCombo.getSelectedItem();
        String value = selItem != null ? selItem.toString() : null;
        customizer.setValue(value);
    }//GEN-LAST:event_formatsComboActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox formatsCombo;
    private javax.swing.JLabel jLabel1;
    // End of variables declaration//GEN-END:variables
}
