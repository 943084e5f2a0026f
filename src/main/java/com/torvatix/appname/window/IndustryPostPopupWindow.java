/*
 * Same picker flow as the industry window, but for posts, using the post_duration layout and its
 * _post ids. Callers set an OnSelectItemListener, then pass the list to setData, which builds the
 * wheel entries and attaches the button handlers. Confirm hands the selected index to the listener
 * and closes the window; cancel just closes it.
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

/** Post selection window
 */

public class IndustryPostPopupWindow extends BasePopupWindow implements OnClickListener {

    private LinearLayout ll_popup_sport_type_post;
    private WheelView wv_duration_post;
    private IndustryPostPopupWindow.OnSelectItemListener mListener;
    private TextView tv_tv_cancel_pop_post;
    private TextView tv_sure_pop_post;

    public IndustryPostPopupWindow(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravity(Gravity.CENTER_HORIZONTAL);
        setWidth(getScreenWidth());
        // These ids are looked up in the post_duration view from onCreateContentView; setData
        // relies on them being found.
        ll_popup_sport_type_post = (LinearLayout) findViewById(R.id.ll_popup_distance_post);
        wv_duration_post = (WheelView) findViewById(R.id.wv_duration_post);
        tv_tv_cancel_pop_post = (TextView) findViewById(R.id.tv_tv_cancel_pop_post);
        tv_sure_pop_post = (TextView) findViewById(R.id.tv_sure_pop_post);

    }

    public static int dip2px(Context context, double dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Density scaling with half-up rounding: 3 dp at density 3.0 gives 9.0 + 0.5 = 9.5, cast
        // to 9.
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
        return createPopupById(R.layout.post_duration);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * 选择滑动的item的监听
     */
    public interface OnSelectItemListener {
        void onSelectItem(int position);

    }

    public void setOnSelectItemListener(IndustryPostPopupWindow.OnSelectItemListener listener) {
        this.mListener = listener;
    }

    public void setData(List<JobIndustryResponse> listResult) {

        // Each entry's name keeps its list position, so the index the wheel reports is an index
        // into listResult.
        List<String> data = new ArrayList<>();
        for (JobIndustryResponse key : listResult) {
            data.add(key.getName());
        }
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(data);
        wv_duration_post.setAdapter(adapter);
        // Stops any scroll left over from a previous setData so that selecting item 0 is not
        // overridden.
        wv_duration_post.cancelFuture();
        wv_duration_post.setCurrentItem(0);
        // Turns off wrapping, so scrolling past the last post does not jump back to the first.
        wv_duration_post.setCyclic(false);

        // These handlers exist only after setData; calling it again replaces both listeners and
        // the wheel contents.
        tv_tv_cancel_pop_post.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure_pop_post.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at click time: if the wheel sits on the third of five posts,
                // onSelectItem gets 2 and the window then closes.
                mListener.onSelectItem(wv_duration_post.getCurrentItem());
                dismiss();
            }
        });

    }


}
