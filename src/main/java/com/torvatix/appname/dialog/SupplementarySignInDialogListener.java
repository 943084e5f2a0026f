/*
 * Callbacks that report whether the user cancelled or confirmed a supplementary sign-in.
 */
package com.torvatix.appname.dialog;

public interface SupplementarySignInDialogListener {

    void onCancel();

    void onConfirm();

}
