/*
 * A final class with no members, so it holds nothing callable.
 */
package com.torvatix.appname.common.base;

public final class BaseViewModelKt {
}
