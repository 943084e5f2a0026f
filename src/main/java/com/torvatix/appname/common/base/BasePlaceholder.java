/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.torvatix.appname.common.base;

public final class BasePlaceholder {
}
