/*
 * A single callback that passes the chosen invoice type, style and way as integers.
 */
package com.torvatix.appname.dialog;

public interface InvoiceApplyDialogWayListener {

    void onConfirmApplyWay(int type, int style, int way);

}
