/*
 * Resolves which structure file format a field uses: an explicit format wins, otherwise the
 * field's FileFormatFieldProperty extra property is read, and a null or unlisted result falls back
 * to "mrv".
 */
package com.im.df.api.friend.commons;

import com.im.df.api.ddl.DFField;
import com.im.df.api.util.ExtraDFItemProperties;
import com.im.ijc.df.api.friend.extraproperties.FileFormatFieldProperty;

import java.util.Arrays;

public final class DFStructureFormatUtil {

    /**
     * Matching against this list is exact and case-sensitive, so "mol:V3" must keep its colon and
     * capital V, and "MOL" is not accepted.
     */
    private static final String[] KNOWN_FORMATS = {
        "mrv", "mol", "mol:V3", "csmol", "sdf", "cssdf",
        "rdf", "csrdf", "smiles", "smarts", "cxsmiles", "cxsmarts", "sybyl",
        "mol2", "pdb", "xyz", "cube", "inchi", "cxon"
    };

    private DFStructureFormatUtil() {
    }

    /**
     * Get the standard structure format from a DFField. If the given value is
     * null then DFField extra property is also checked. If it is null or the
     * value is not valid, then "mrv" is returned.
     *
     * @param field the DFField the structure format will be obtained
     * @param currentFormat if not null then it will be checked
     * @return the structure format for the field
     */
    public static String getStructureFormat(DFField field, String currentFormat) {
        String format = currentFormat;
        if (format == null) {
            format = ExtraDFItemProperties.getExtraProperty(field, FileFormatFieldProperty.class);
        }
        // An unlisted explicit format does not fall back to the field property. For example,
        // currentFormat "MOL" returns "mrv" even if the field property holds "sdf".
        if (format == null || !isKnownFormat(format)) {
            format = "mrv";
        }
        return format;
    }

    private static boolean isKnownFormat(String format) {
        // Builds a list view over the array on every call and scans it linearly.
        return Arrays.asList(KNOWN_FORMATS).contains(format);
    }
}
