/*
 * Callbacks that report whether the user cancelled or accepted a login prompt.
 */
package com.torvatix.appname.dialog;

public interface LoginDialogListener {

    void onLoginCancel();

    void onLoginSure();

}
