/*
 * Capability telling that a field's values are calculated by a chemical terms expression.
 */
package com.im.df.api.capabilities;

public class DFFieldChemicalTermsCapability {
}
