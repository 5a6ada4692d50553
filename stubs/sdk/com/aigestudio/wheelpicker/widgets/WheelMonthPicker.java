// Stand-in for the WheelPicker library's WheelMonthPicker (com.aigestudio.wheelpicker.widgets, with the app's
// fork-only limitMonth), which no registry serves: a wheel of the months 1..limitMonth.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {
    private int limitMonth = 12;

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        update(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    private void update(int keepMonth) {
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= limitMonth; m++) {
            months.add(m);
        }
        setData(months);
        setSelectedMonth(keepMonth);
    }

    /** The last month offered (e.g. the current month, so no later one can be picked). */
    public int getLimitMonth() { return limitMonth; }

    public void setLimitMonth(int limitMonth) {
        int keep = getCurrentMonth();
        this.limitMonth = Math.max(1, Math.min(limitMonth, 12));
        update(keep);
    }

    public void setSelectedMonth(int month) {
        setSelectedItemPosition(Math.max(1, Math.min(month, limitMonth)) - 1);
    }

    public int getSelectedMonth() {
        return getCurrentMonth();
    }

    public int getCurrentMonth() {
        return getCurrentItemPosition() + 1;
    }
}
