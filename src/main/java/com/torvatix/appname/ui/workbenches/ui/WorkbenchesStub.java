/*
 * Declares an empty final class in this package, with no members.
 */
package com.torvatix.appname.ui.workbenches.ui;

public final class WorkbenchesStub {
}
