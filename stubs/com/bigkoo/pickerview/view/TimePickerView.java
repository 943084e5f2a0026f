// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served by Maven
// Central): a bottom dialog with a title bar (cancel, title, confirm) over one wheel per shown field
// (year, month, day, hours, minutes, seconds), kept inside the range; confirm hands the date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder.Options options;
    private final Dialog dialog;
    private final Calendar start;
    private final Calendar end;
    // the value of each field (month 1..12) and the wheel and items showing it, when shown
    private final int[] value = new int[6];
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> items = new ArrayList<>();

    public TimePickerView(TimePickerBuilder.Options options) {
        this.options = options;
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (initial.before(start)) initial = (Calendar) start.clone();
        if (initial.after(end)) initial = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) {
            value[i] = initial.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            items.add(new ArrayList<>());
        }

        // The picker is always a Dialog docked at the bottom; the library by default lays the
        // picker into the activity's decor view and uses a dialog only when asked.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.setContentView(createContent());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(options.bgColorWheel));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refill(0);
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private View createContent() {
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(options.context);
        cancel.setText("取消");
        cancel.setTextColor(options.textColorCancel);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(options.context);
        title.setText(options.textContentTitle);
        title.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(options.context);
        confirm.setText("确定");
        confirm.setTextColor(options.textColorConfirm);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> {
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(getTime().getTime(), null);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout row = new LinearLayout(options.context);
        row.setBackgroundColor(options.bgColorWheel);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int field = i;
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(false);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setOnItemSelectedListener(index -> {
                value[field] = items.get(field).get(index);
                refill(field + 1);
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(options.context);
            label.setText(options.labels[i]);
            label.setTextColor(options.textColorCenter);
            row.addView(label);
        }
        root.addView(row);
        return root;
    }

    // The range of each field given the fields before it; the fields from `from` on are refilled
    // and their values kept inside their new ranges.
    private void refill(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= value[j] == start.get(FIELDS[j]) + (j == 1 ? 1 : 0);
                atEnd &= value[j] == end.get(FIELDS[j]) + (j == 1 ? 1 : 0);
            }
            int min;
            int max;
            switch (i) {
                case 0: min = start.get(Calendar.YEAR); max = end.get(Calendar.YEAR); break;
                case 1: min = 1; max = 12; break;
                case 2:
                    Calendar month = date(value[0], value[1] - 1, 1);
                    min = 1;
                    max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3: min = 0; max = 23; break;
                default: min = 0; max = 59; break;
            }
            if (atStart) min = Math.max(min, start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (atEnd) max = Math.min(max, end.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            value[i] = Math.max(min, Math.min(value[i], max));
            List<Integer> list = items.get(i);
            list.clear();
            for (int v = min; v <= max; v++) {
                list.add(v);
            }
            if (wheels[i] != null) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(list));
                wheels[i].setCurrentItem(value[i] - min);
            }
        }
    }

    private Calendar getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        return c;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Closes at once, without the library's slide-out animation.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
