package com.torvatix.appname.widget;

/**
 * The number of pages to show.
 */

public final class ScreenSlidePagerConstants {
    /**
     * Inlined into callers at compile time, so dependents need rebuilding after a change.
     */
    public static final int NUM_PAGES = 100;
}
