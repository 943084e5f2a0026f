/*
 * A non-final class with no members, so subclasses inherit nothing from it.
 */
package com.torvatix.appname.common.base;

public class FlowBaseRepository {
}
