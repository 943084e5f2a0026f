/*
 * A single callback that signals the user confirmed signing the agreement.
 */
package com.torvatix.appname.dialog;

public interface SigningAgreementDialogListener {

    void onConfirmSigningAgreement();

}
