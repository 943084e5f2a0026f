/*
 * Shows one help entry on its own screen. It first sets up the title bar so that its back button
 * closes the screen, then fills the title and body text from extras on the launching intent.
 */
package com.torvatix.appname.ui.customer;

import com.torvatix.appname.R;
import com.torvatix.appname.common.base.BaseActivity;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import com.torvatix.appname.databinding.ActivityCustomerdetailsBinding;


public final class CustomerDetailsActivity extends BaseActivity<ActivityCustomerdetailsBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_customerdetails;
    }

    @Override
    public void init() {
        // onClickBack finishes the activity, and onClickOther is left empty, so the bar's other
        // button has no effect here.
        getMBind().stTitleDetail.setTitle("帮助中心").setOnClickListener(new SimpleTitleBar.OnClickListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickOther() {
            }
        });

        // getStringExtra returns null for a missing key, so an absent "Name" or "AnswerContent"
        // reaches its text view as null.
        if (getIntent() != null) {
            String name = getIntent().getStringExtra("Name");
            String answerContent = getIntent().getStringExtra("AnswerContent");
            getMBind().tvCustomerTitle.setText(name);
            getMBind().tvDetailsContent.setText(answerContent);
        }
    }

}
