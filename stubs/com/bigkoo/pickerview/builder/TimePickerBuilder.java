// Stand-in for com.bigkoo.pickerview.builder.TimePickerBuilder (Android-PickerView, not served by
// Maven Central): collects the time picker's options and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Each setter writes one field of a single Options object and returns the builder for chaining,
 * and build() hands that same Options object to a new TimePickerView. Any option left unset keeps
 * the default declared in Options: for example, the picker then shows year, month and day with no
 * time wheels.
 */
public class TimePickerBuilder {
    /** The options a TimePickerView is built from. */
    public static class Options {
        public final Context context;
        public final OnTimeSelectListener timeSelectListener;
        public boolean[] type = new boolean[]{true, true, true, false, false, false};
        public String textContentTitle = "";
        public boolean cancelable = true;
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
        public int dividerColor = 0xFFd5d5d5;
        public int textColorCenter = 0xFF2a2a2a;
        public int textColorOut = 0xFFa8a8a8;
        public int textSizeContent = 18;
        public float lineSpacingMultiplier = 1.6f;
        public int textColorConfirm = 0xFF057dff;
        public int textColorCancel = 0xFF057dff;
        public int bgColorTitle = 0xFFf5f5f5;
        public int bgColorWheel = 0xFFFFFFFF;
        /** Labels beside the selected row only; the stand-in always draws them so, beside each wheel. */
        public boolean centerLabel = true;

        Options(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }
    }

    private final Options options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new Options(context, listener);
    }

    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String textContentTitle) {
        options.textContentTitle = textContentTitle;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        options.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) {
        options.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerBuilder setCancelColor(int textColorCancel) {
        options.textColorCancel = textColorCancel;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int bgColorTitle) {
        options.bgColorTitle = bgColorTitle;
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColorWheel) {
        options.bgColorWheel = bgColorWheel;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
