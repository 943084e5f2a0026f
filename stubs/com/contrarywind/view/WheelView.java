// Stand-in for com.contrarywind.view.WheelView (Android-PickerView's wheelview module,
// com.contrarywind:wheelview, not served by Maven Central): a vertical wheel of the adapter's
// items. The centre row is the selection; dragging moves it an item per row height, a tap on a row
// above or below scrolls to it, and the listener hears the index once the wheel settles.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private static final int VISIBLE_ROWS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int selectedItem;
    // Drag offset of the centre row in pixels; positive when the items are pulled down.
    private float offset;
    private float downY;
    private float lastY;
    private ValueAnimator settle;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private float lineSpacingMultiplier = 1.6f;
    private float itemHeight;
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * Attributes from XML set none of the wheel's looks here; the library reads its own style
     * attributes, such as colours, text size and divider, from attrs.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xFFD5D5D5);
        itemHeight = textSize * lineSpacingMultiplier;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        this.offset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        if (adapter == null) {
            return 0;
        }
        int count = adapter.getItemsCount();
        if (isLoop && count > 0) {
            return ((selectedItem % count) + count) % count;
        }
        return Math.max(0, Math.min(selectedItem, count - 1));
    }

    public final void setTextSize(float size) {
        if (size > 0.0F) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics());
            paintCenter.setTextSize(px);
            paintOuter.setTextSize(px);
            itemHeight = px * lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            itemHeight = paintCenter.getTextSize() * lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        paintOuter.setColor(textColorOut);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    /** Scrolls the wheel onto the nearest row (CLICK, FLING or a drag let go). */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        final float from = offset;
        settle = ValueAnimator.ofFloat(from, 0f);
        settle.setDuration(action == ACTION.CLICK ? 200 : 120);
        settle.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                offset = 0;
                invalidate();
                onItemSelected();
            }
        });
        settle.start();
    }

    /** Stops a running scroll where it is. */
    public void cancelFuture() {
        if (settle != null) {
            ValueAnimator running = settle;
            settle = null;
            running.removeAllListeners();
            running.cancel();
        }
    }

    protected final void onItemSelected() {
        if (onItemSelectedListener != null) {
            final int index = getCurrentItem();
            post(() -> onItemSelectedListener.onItemSelected(index));
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String label(int index) {
        int count = count();
        if (count == 0) {
            return null;
        }
        if (isLoop) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    // Moves the selection by whole rows while the drag offset passes half a row.
    private void applyOffset() {
        int count = count();
        while (offset > itemHeight / 2 && (isLoop || selectedItem > 0) && count > 0) {
            selectedItem--;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && (isLoop || selectedItem < count - 1) && count > 0) {
            selectedItem++;
            offset += itemHeight;
        }
        if (!isLoop) {
            // at the ends the wheel only gives half a row
            if (selectedItem <= 0) {
                offset = Math.min(offset, itemHeight / 2);
            }
            if (selectedItem >= count - 1) {
                offset = Math.max(offset, -itemHeight / 2);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ROWS), heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Rows are drawn flat and evenly spaced, unlike the library, which draws them bent as on a
     * turning cylinder.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = label(selectedItem + i);
            if (text == null) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight + offset;
            Paint paint = Math.abs(rowCenter - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                downY = lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                applyOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // a tap: the row under the finger moves to the centre
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int target = selectedItem + rows;
                    if (!isLoop) {
                        target = Math.max(0, Math.min(target, count() - 1));
                    }
                    offset = (target - selectedItem) * itemHeight;
                    selectedItem = target;
                    smoothScroll(ACTION.CLICK);
                } else {
                    // A drag let go only settles onto the nearest row; no velocity is tracked, so
                    // there is no fling as in the library.
                    smoothScroll(ACTION.DAGGLE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                smoothScroll(ACTION.DAGGLE);
                return true;
            default:
                return true;
        }
    }
}
