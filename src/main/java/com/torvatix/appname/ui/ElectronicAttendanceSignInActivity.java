/*
 * A signature screen for attendance sign-in. The title bar's back action closes the activity.
 * Three buttons clear, undo or redo strokes on signView, and the save button first checks whether
 * anything was drawn.
 */
package com.torvatix.appname.ui;

import com.torvatix.appname.R;
import com.torvatix.appname.common.base.BaseActivity;
import com.torvatix.appname.common.util.ToastUtil;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import com.torvatix.appname.databinding.ActivityElectronicAttendanceSignInBinding;

public final class ElectronicAttendanceSignInActivity extends BaseActivity<ActivityElectronicAttendanceSignInBinding> {

    @Override
    public void init() {
        getMBind().stbLearningExperience.setTitle("考勤电子签到").setOnClickListener(new SimpleTitleBar.OnClickListener() {
            @Override
            public void onClickOther() {

            }

            @Override
            public void onClickBack() {
                finish();
            }
        });

        // Clear, undo and redo act directly on signView, and the activity holds no signature state
        // of its own.
        getMBind().btnClear.setOnClickListener(v -> getMBind().signView.clear());
        getMBind().btnUndo.setOnClickListener(v -> getMBind().signView.undo());
        getMBind().btnRedo.setOnClickListener(v -> getMBind().signView.redo());
        getMBind().btnSave.setOnClickListener(v -> {
            // An empty signature only prompts the user to sign first; otherwise a toast announces
            // that the upload is starting.
            if (getMBind().signView.isEmpty()) {
                ToastUtil.INSTANCE.showMsg("请先签名");
            } else {
                ToastUtil.INSTANCE.showMsg("开始上传图片");
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_electronic_attendance_sign_in;
    }
}
