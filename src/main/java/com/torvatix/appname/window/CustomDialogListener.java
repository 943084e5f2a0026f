/*
 * Callback pair reporting a positive or a negative click choice.
 */
package com.torvatix.appname.window;

public interface CustomDialogListener {
    void onPositiveClick();
    void onNegativeClick();
}
