/*
 * Declares an empty final class with no members or behavior.
 */
package com.torvatix.appname.ui.mine;

public final class MineNamespace {
}
