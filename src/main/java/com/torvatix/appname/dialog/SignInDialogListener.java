/*
 * A single close callback that also reports whether signing in happened.
 */
package com.torvatix.appname.dialog;

public interface SignInDialogListener {

    void onClose(boolean isSigned);

}
