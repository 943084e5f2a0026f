/*
 * An intelligent-learning completion screen that only sets its title bar text and wires the back
 * action to close the activity.
 */
package com.torvatix.appname.ui;

import com.torvatix.appname.R;
import com.torvatix.appname.common.base.BaseActivity;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import com.torvatix.appname.databinding.ActivityIntelligentLearningCompletionInterfaceBinding;

public final class IntelligentLearningCompletionInterfaceActivity extends BaseActivity<ActivityIntelligentLearningCompletionInterfaceBinding> {
    @Override
    public void init() {
        getMBind().intelligentLearningCompletionInterfaceTitle.setTitle("智能学习").setOnClickListener(new SimpleTitleBar.OnClickListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickOther() {
            }
        });
    }

    /**
     * The layout resource handed to BaseActivity for this screen.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_intelligent_learning_completion_interface;
    }
}
