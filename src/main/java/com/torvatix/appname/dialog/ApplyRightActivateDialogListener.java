/*
 * Callbacks for a dialog that either submits a code with a phone number or closes.
 */
package com.torvatix.appname.dialog;

import org.jetbrains.annotations.NotNull;

public interface ApplyRightActivateDialogListener {

    void onConfirmApply(@NotNull String code, @NotNull String phone);

    void onCloseDialog();

}
