/*
 * Shows a centered, full-screen-width popup built from window_authen_popwindow, with a title, a
 * confirm button and a cancel button. Callers register an OnSelectItemListener and fill the text
 * with one of the setData overloads. The confirm button calls onSelectItem and the cancel button
 * calls onCancel; neither click closes the window, so dismissal is left to the listener or caller.
 */
package com.torvatix.appname.window;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.torvatix.appname.R;

import razerdp.basepopup.BasePopupWindow;

/** Reminder of authentication
 */

public class ImmediateAuthenticationPopupWindow extends BasePopupWindow implements OnClickListener {

    private LinearLayout ll_popup_sport_type;
    private WheelView wv_duration;
    private ImmediateAuthenticationPopupWindow.OnSelectItemListener mListener;
    private TextView tv_prompt_sure;
    private TextView tv_mine_promp_title;
    private TextView tv_window_cancel_dismiss;

    public ImmediateAuthenticationPopupWindow(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravity(Gravity.CENTER);
        setWidth(getScreenWidth());

        // These ids resolve inside the layout from onCreateContentView, and setData and both click
        // handlers depend on these lookups.
        tv_prompt_sure = (TextView) findViewById(R.id.tv_window_sure);
        tv_mine_promp_title = (TextView) findViewById(R.id.tv_mine_exam_title);
        tv_window_cancel_dismiss = (TextView) findViewById(R.id.tv_window_cancel_dismiss);

        tv_prompt_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSelectItem();
            }

        });

        tv_window_cancel_dismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCancel();
            }

        });

    }

    public static int dip2px(Context context, double dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for positive inputs: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Show runs 100 to 0 and dismiss runs 0 to 100, both with 150, so closing reverses
        // opening.
        return getTranslateVerticalAnimation(100, 0, 150);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 100, 150);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.window_authen_popwindow);
    }

    /**
     * Dismisses for any view that uses this window as its click listener; the two buttons wired in
     * the constructor have their own listeners instead.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * 选择滑动的item的监听
     */
    public interface OnSelectItemListener {
        void onSelectItem();

        void onCancel();
    }

    public void setOnSelectItemListener(ImmediateAuthenticationPopupWindow.OnSelectItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Besides setting the title, this form relabels the confirm button; the one-argument form
     * leaves the button text unchanged.
     */
    public void setData(Spanned title, String promp) {
        tv_mine_promp_title.setText(title);
        tv_prompt_sure.setText(promp);
    }
    public void setData(Spanned title) {
        tv_mine_promp_title.setText(title);
    }
}
