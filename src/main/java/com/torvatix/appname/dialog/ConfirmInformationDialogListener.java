/*
 * Callbacks that report whether the user confirmed the shown information or cancelled.
 */
package com.torvatix.appname.dialog;

public interface ConfirmInformationDialogListener {

    void onConfirmInformation();

    void onCancel();

}
