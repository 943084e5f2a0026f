/*
 * Shows a full-screen-width, horizontally centered popup holding a wheel picker from the
 * industry_duration layout, plus cancel and confirm buttons. Callers set an OnSelectItemListener,
 * then call setData with the list, which fills the wheel and wires both buttons. Confirm reports
 * the wheel's index to the listener and dismisses; cancel only dismisses.
 */
package com.torvatix.appname.window;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.torvatix.appname.R;
import com.torvatix.appname.ui.home.bean.JobIndustryResponse;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/** Industry selection window
 */

public class IndustryIndustryPopupWindow extends BasePopupWindow implements OnClickListener {

    private LinearLayout ll_popup_sport_type;
    private WheelView wv_duration;
    private IndustryIndustryPopupWindow.OnSelectItemListener mListener;
    private TextView tv_tv_cancel_pop;
    private TextView tv_sure_pop;

    public IndustryIndustryPopupWindow(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravity(Gravity.CENTER_HORIZONTAL);
        setWidth(getScreenWidth());
        // These lookups resolve against the industry_duration content view, which setData later
        // fills and wires.
        ll_popup_sport_type = (LinearLayout) findViewById(R.id.ll_popup_distance);
        wv_duration = (WheelView) findViewById(R.id.wv_duration);
        tv_tv_cancel_pop = (TextView) findViewById(R.id.tv_tv_cancel_pop);
        tv_sure_pop = (TextView) findViewById(R.id.tv_sure_pop);

    }

    public static int dip2px(Context context, double dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half up: 20 dp at density 1.5 gives 30.0 + 0.5 = 30.5, which the cast turns into
        // 30.
        return (int) (dipValue * scale + 0.5);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(100, 0, 150);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 100, 150);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.industry_duration);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Listening of selecting slide item
     */
    public interface OnSelectItemListener {
        void onSelectItem(int position);
    }

    public void setOnSelectItemListener(IndustryIndustryPopupWindow.OnSelectItemListener listener) {
        this.mListener = listener;
    }

    public void setData(List<JobIndustryResponse> listResult) {

        // Names are added in list order, so wheel index i maps back to listResult.get(i).
        List<String> data = new ArrayList<>();
        for (JobIndustryResponse key : listResult) {
            data.add(key.getName());
        }
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(data);
        wv_duration.setAdapter(adapter);
        // Cancels any scroll still running from earlier data before the selection is reset to the
        // first entry.
        wv_duration.cancelFuture();
        wv_duration.setCurrentItem(0);
        // Non-cyclic, so the wheel stops at the first and last name instead of wrapping around.
        wv_duration.setCyclic(false);

        // Button listeners are attached here rather than in the constructor, so the buttons have
        // none until setData runs; each later call replaces them.
        tv_tv_cancel_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With names [A, B, C] and the wheel resting on B, the listener receives 1.
                mListener.onSelectItem(wv_duration.getCurrentItem());
                dismiss();
            }
        });

    }


}
