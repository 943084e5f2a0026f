/*
 * A single callback that signals the user chose to go on to the next step.
 */
package com.torvatix.appname.dialog;

public interface RegisterOthersDialogListener {
    void onNextStep();
}
