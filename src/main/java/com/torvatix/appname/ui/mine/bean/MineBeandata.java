/*
 * Declares an empty final class in this package, with no members.
 */
package com.torvatix.appname.ui.mine.bean;

public final class MineBeandata {}
