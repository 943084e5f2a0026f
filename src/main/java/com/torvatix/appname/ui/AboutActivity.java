/*
 * An about screen, set up as a BaseActivity bound to ActivityAboutBinding and supplying its own
 * layout resource.
 */
package com.torvatix.appname.ui;

import com.torvatix.appname.R;
import com.torvatix.appname.common.base.BaseActivity;
import com.torvatix.appname.databinding.ActivityAboutBinding;

import kotlin.NotImplementedError;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public void init() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Gives BaseActivity activity_about as this screen's layout.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_about;
    }
}
