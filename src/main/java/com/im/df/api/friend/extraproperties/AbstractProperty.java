/*
 * Common base of the extra properties.
 */
package com.im.df.api.friend.extraproperties;

import com.im.df.api.ddl.DFItem;
import com.im.df.api.util.ExtraDFItemProperty;

public abstract class AbstractProperty<I extends DFItem, T> implements ExtraDFItemProperty<I, T> {
}
