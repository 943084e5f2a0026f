/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.torvatix.appname.ui;

public final class UiPlaceholder {
}
