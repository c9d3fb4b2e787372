/*
 * Capability telling that a field is stored in a database column.
 */
package com.im.df.api.capabilities;

public class DBFieldCapability {
}
