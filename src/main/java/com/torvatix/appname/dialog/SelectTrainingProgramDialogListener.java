/*
 * Callbacks for closing a training program picker or confirming the chosen CategoryDropDownList
 * entry.
 */
package com.torvatix.appname.dialog;

import com.torvatix.appname.ui.home.bean.CategoryDropDownList;

import org.jetbrains.annotations.NotNull;

public interface SelectTrainingProgramDialogListener {

    void onCloseSelectTrainingProgram();

    void onConfirm(@NotNull CategoryDropDownList selectTrainingProgram);

}
