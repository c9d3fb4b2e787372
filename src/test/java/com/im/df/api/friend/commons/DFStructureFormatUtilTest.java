/*
 * Checks how DFStructureFormatUtil.getStructureFormat picks the format of a structure field. A
 * format passed in is used when it is accepted. A null argument falls back to the text stored on
 * the field. Any format the test does not accept, and a missing stored one, yields "mrv".
 */
package com.im.df.api.friend.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.im.df.api.capabilities.DBFieldCapability;
import com.im.df.api.capabilities.DFFieldStructureCapability;
import com.im.df.api.ddl.DFField;

import org.junit.jupiter.api.Test;

class DFStructureFormatUtilTest {

    /**
     * Builds a structure field held in the database and stores the given text under
     * FileFormatFieldProperty's property name; null means no format is stored.
     */
    private static DFField structureField(String storedFormat) {
        DFField field = new DFField(new DFFieldStructureCapability(), new DBFieldCapability());
        field.setExtraProperty("FileFormatStructureFieldProperty", storedFormat);
        return field;
    }

    @Test
    void explicitFormatWinsAndNullReadsTheStoredFormat() {
        DFField field = structureField("sdf");
        assertEquals("smiles", DFStructureFormatUtil.getStructureFormat(field, "smiles"));
        assertEquals("sdf", DFStructureFormatUtil.getStructureFormat(field, null));
    }

    @Test
    void unlistedOrMissingFormatsFallBackToMrv() {
        // Matching is case-sensitive by these expectations: "MOL" falls back to "mrv" both as an
        // argument and as stored text, while "mol:V3" comes back as given.
        assertEquals("mrv", DFStructureFormatUtil.getStructureFormat(structureField("sdf"), "MOL"));
        assertEquals("mrv", DFStructureFormatUtil.getStructureFormat(structureField("MOL"), null));
        assertEquals("mrv", DFStructureFormatUtil.getStructureFormat(structureField(null), null));
        assertEquals("mol:V3", DFStructureFormatUtil.getStructureFormat(structureField(null), "mol:V3"));
    }
}
