/*
 * Holds a static start method that does nothing when called.
 */
package com.torvatix.appname.ui.service;

/**
 * 暂时还没有实现
 */
public final class ServiceHelper {
    public static void start() {}
}
