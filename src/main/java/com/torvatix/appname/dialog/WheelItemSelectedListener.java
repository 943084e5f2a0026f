/*
 * Adapts a wheel picker's selection event to a static handler. The constructor captures two item
 * lists, three wheels and three indexes. Each onItemSelected call passes all of them, plus the new
 * index, to ApplyRightActivateIntelligentLearningDialog.onYearMonthSelected.
 */
package com.torvatix.appname.dialog;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public final class WheelItemSelectedListener implements OnItemSelectedListener {

    /**
     * These are raw lists, so their element types are not checked here.
     */
    public final List firstItems;
    public final WheelView firstWheel;
    public final List secondItems;
    public final WheelView secondWheel;
    /**
     * The three indexes are fixed at construction and forwarded unchanged on every selection, so
     * they do not follow later wheel movement.
     */
    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;
    public final WheelView thirdWheel;

    public WheelItemSelectedListener(List firstItems, WheelView firstWheel,
                                     List secondItems, WheelView secondWheel,
                                     int firstIndex, int secondIndex, int thirdIndex,
                                     WheelView thirdWheel) {
        // 初始化成员变量
        this.firstItems = firstItems;
        this.firstWheel = firstWheel;
        this.secondItems = secondItems;
        this.secondWheel = secondWheel;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
        this.thirdWheel = thirdWheel;
    }

    /**
     * The wheel supplies index, which the handler receives as the last argument.
     */
    @Override
    public final void onItemSelected(int index) {
        // 调用 onItemSelected 的具体逻辑
        ApplyRightActivateIntelligentLearningDialog.onYearMonthSelected(firstItems, firstWheel,
                secondItems, secondWheel, firstIndex, secondIndex, thirdIndex, thirdWheel, index);
    }
}
