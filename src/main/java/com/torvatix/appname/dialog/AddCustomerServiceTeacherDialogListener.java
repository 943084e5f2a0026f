/*
 * Callbacks for a dialog that confirms a teacher code or asks to add customer service.
 */
package com.torvatix.appname.dialog;

import org.jetbrains.annotations.NotNull;

public interface AddCustomerServiceTeacherDialogListener {

    void onConfirmAddCustomerServiceTeacher(@NotNull String teacherCode);

    void onAddCustomerService();
}
