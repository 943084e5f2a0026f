/*
 * Callbacks that report whether the user confirmed or declined cancelling an order.
 */
package com.torvatix.appname.dialog;

public interface CoursesDialogListener {

    void onNotCancelOrder();

    void onConfirmCancelOrder();
}
