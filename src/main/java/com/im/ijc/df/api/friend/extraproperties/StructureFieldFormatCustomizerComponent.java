/*
 * Swing panel for choosing a field's structure file format. It has an editable combo offering five
 * common formats or free text, and a button that opens a file-format documentation page in the
 * default browser. Unlike the MIME type panel, it has no document listener. Typed text reaches the
 * shared customizer only when the combo fires an action event, such as on Enter. A typed value
 * outside DFStructureFormatUtil's known list is stored as is and later resolved to "mrv".
 */
package com.im.ijc.df.api.friend.extraproperties;

import com.im.df.api.friend.extraproperties.AbstractFieldPropertyCustomizer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;

import org.openide.awt.HtmlBrowser;

public class StructureFieldFormatCustomizerComponent extends javax.swing.JPanel {
    
    /**
     * Used only to record a failure to build the documentation URL.
     */
    private static final Logger LOG = Logger.getLogger(StructureFieldFormatCustomizerComponent.class.getName());
    
    /**
     * The owning customizer, passed in; only the combo's action handler writes into it.
     */
    private final AbstractFieldPropertyCustomizer<String> customizer;
    
    StructureFieldFormatCustomizerComponent(AbstractFieldPropertyCustomizer<String> customizer, String value) {
        initComponents();
        // Assigned before seeding the combo, because setSelectedItem fires
        // formatsComboActionPerformed, which dereferences customizer.
        this.customizer = customizer;
        // All five offered entries are in DFStructureFormatUtil's known list, so picking one is
        // never replaced by "mrv".
        formatsCombo.setModel(new DefaultComboBoxModel<>(new String[] {"mrv", "smiles", "mol", "cxsmiles", "cxon"}));
        // A value outside the five still shows as typed text, because the combo is editable.
        formatsCombo.setSelectedItem(value);
    }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        formatsCombo = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        showAllFormatsButton = new javax.swing.JButton();

        formatsCombo.setEditable(true);
        formatsCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                formatsComboActionPerformed(evt);
            }
        });

        // The label text comes from this class's resource bundle.
        jLabel1.setText(org.openide.util.NbBundle.getMessage(StructureFieldFormatCustomizerComponent.class, "StructureFieldFormatCustomizerComponent.jLabel1.text")); // NOI18N

        // Reads the same bundle through getBundle().getString, which throws
        // MissingResourceException if the key is absent.
        showAllFormatsButton.setText(org.openide.util.NbBundle.getBundle(StructureFieldFormatCustomizerComponent.class).getString("StructureFieldFormatCustomizerComponent.showAllFormatsButton.text")); // NOI18N
        showAllFormatsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showAllFormatsButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(formatsCombo, 0, 228, Short.MAX_VALUE))
                    .addComponent(showAllFormatsButton))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(formatsCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(showAllFormatsButton)
                .addContainerGap(32, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void formatsComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_formatsComboActionPerformed
        Object selItem = this.formatsCombo.getSelectedItem();
        // With nothing selected, null is passed to the customizer rather than an empty string.
        String value = selItem != null ? selItem.toString() : null;
        customizer.setValue(value);
    }//GEN-LAST:event_formatsComboActionPerformed

    private void showAllFormatsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_showAllFormatsButtonActionPerformed
        try {
            // Opens the page through the NetBeans default URL displayer.
            HtmlBrowser.URLDisplayer.getDefault().showURL(new URL("https://docs.structure-tools.example/display/FF/File+Formats+Home"));
        } catch (MalformedURLException me) {
            LOG.log(Level.INFO, me.getMessage(), me);
        }
    }//GEN-LAST:event_showAllFormatsButtonActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox formatsCombo;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JButton showAllFormatsButton;
    // End of variables declaration//GEN-END:variables
}
