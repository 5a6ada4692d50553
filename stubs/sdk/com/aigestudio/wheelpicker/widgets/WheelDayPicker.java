// Stand-in for the WheelPicker library's WheelDayPicker (com.aigestudio.wheelpicker.widgets, with the app's
// fork-only limitDay, currentMonth setter and updateDate()), which no registry serves: a wheel of the days of
// year/month, at most limitDay.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int limitDay = 31;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        update(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    private void update(int keepDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int last = Math.min(c.getActualMaximum(Calendar.DAY_OF_MONTH), limitDay);
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= last; d++) {
            days.add(d);
        }
        setData(days);
        setSelectedDay(keepDay);
    }

    /** Rebuilds the days for the year and month set. */
    public void updateDate() {
        update(getCurrentDay());
    }

    public int getYear() { return year; }

    public void setYear(int year) {
        this.year = year;
        updateDate();
    }

    /** The month the days are for; takes effect with updateDate(). */
    public int getCurrentMonth() { return month; }

    public void setCurrentMonth(int month) {
        this.month = Math.max(1, Math.min(month, 12));
    }

    /** The last day offered (e.g. today, so no later day can be picked). */
    public int getLimitDay() { return limitDay; }

    public void setLimitDay(int limitDay) {
        int keep = getCurrentDay();
        this.limitDay = Math.max(1, Math.min(limitDay, 31));
        update(keep);
    }

    public int getSelectedDay() {
        return getCurrentDay();
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(Math.max(1, day) - 1);
    }

    public int getCurrentDay() {
        return getCurrentItemPosition() + 1;
    }
}
