/*
 * An empty final class with no members.
 */
package com.torvatix.appname.ppt;

public final class PptHolder {}
