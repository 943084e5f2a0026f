/*
 * An empty final class with no members, so it carries no behaviour or state.
 */
package com.torvatix.appname;

public final class AppPlaceholder {
}
