/*
 * Callbacks that report whether the user chose to recheck or to save.
 */
package com.torvatix.appname.dialog;

public interface ImproveInformationDialogListener {

    void onRecheck();

    void onConfirmSave();

}
