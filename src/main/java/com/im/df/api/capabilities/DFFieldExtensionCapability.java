/*
 * Capability telling that a field is provided by an extension.
 */
package com.im.df.api.capabilities;

public class DFFieldExtensionCapability {
}
