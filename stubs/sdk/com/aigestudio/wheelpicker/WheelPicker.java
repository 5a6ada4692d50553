// Stand-in for the WheelPicker library's WheelPicker (com.aigestudio.wheelpicker), which no registry serves.
// A vertical wheel: shows the items around the selected one; dragging moves the selection by whole items and,
// when the finger lifts, reports the new selection to the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selected;
    private int visibleItemCount = 5;
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = 0xFF000000;
    private int itemSpace;
    private float downY;
    private float dragOffset;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        itemSpace = (int) (12 * density);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selected >= this.data.size()) {
            selected = Math.max(0, this.data.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            selected = 0;
        } else {
            selected = Math.max(0, Math.min(position, data.size() - 1));
        }
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /** Moves the selection to position and, if it changed, reports it, as a finished drag does. */
    public void selectItem(int position) {
        int before = selected;
        setSelectedItemPosition(position);
        if (listener != null && !data.isEmpty() && selected != before) {
            listener.onItemSelected(this, data.get(selected), selected);
        }
    }

    private float itemHeight() {
        return paint.getFontSpacing() + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedH = (int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        int wantedW = getPaddingLeft() + getPaddingRight();
        for (Object o : data) {
            wantedW = Math.max(wantedW, (int) paint.measureText(String.valueOf(o)) + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(resolveSize(wantedW, widthMeasureSpec), resolveSize(wantedH, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int steps = Math.round(-(event.getY() - downY) / itemHeight());
                dragOffset = 0;
                selectItem(selected + steps);
                invalidate();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f + dragOffset;
        float cx = getWidth() / 2f;
        int half = visibleItemCount / 2 + 1;
        for (int i = selected - half; i <= selected + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float y = centerY + (i - selected) * h;
            paint.setColor(i == selected ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(i)), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
