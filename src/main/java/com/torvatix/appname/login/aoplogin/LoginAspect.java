/*
 * Holds one login check that delegates entirely to AppUtils.INSTANCE.isUserPhone() and does not
 * read its context argument.
 */
package com.torvatix.appname.login.aoplogin;

import android.content.Context;

import com.torvatix.appname.utils.AppUtils;

public final class LoginAspect {

    private boolean isLoggedIn(Context context) {

        return AppUtils.INSTANCE.isUserPhone();
    }
}
