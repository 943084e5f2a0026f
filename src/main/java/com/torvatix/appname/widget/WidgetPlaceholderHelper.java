/*
 * Declares an empty final class with no fields or methods.
 */
package com.torvatix.appname.widget;

public final class WidgetPlaceholderHelper {}
