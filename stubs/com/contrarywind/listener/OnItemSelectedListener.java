// Stand-in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView's wheelview
// module, not served by Maven Central): told the index a WheelView settles on after a scroll.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
