/*
 * Capability telling that a field holds chemical structures.
 */
package com.im.df.api.capabilities;

public class DFFieldStructureCapability {
}
