/*
 * Capability telling that a field holds text.
 */
package com.im.df.api.capabilities;

public class DFFieldTextCapability {
}
