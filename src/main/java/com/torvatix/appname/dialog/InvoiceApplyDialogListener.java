/*
 * Callbacks that pass the invoice type, style, name, phone and address on confirm, or report a
 * close.
 */
package com.torvatix.appname.dialog;

import org.jetbrains.annotations.NotNull;

public interface InvoiceApplyDialogListener {

    void onConfirmApply(int type, int style, @NotNull String name, @NotNull String phone, @NotNull String address);

    void onCloseDialog();
}
