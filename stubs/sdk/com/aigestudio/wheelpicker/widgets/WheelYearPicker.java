// Stand-in for the WheelPicker library's WheelYearPicker (com.aigestudio.wheelpicker.widgets), which no
// registry serves: a wheel of the years yearStart..yearEnd, the current year selected at first.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int yearStart = 1900;
    private int yearEnd = 2100;
    private int selectedYear = Calendar.getInstance().get(Calendar.YEAR);

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        update();
    }

    private void update() {
        List<Integer> years = new ArrayList<>();
        for (int y = yearStart; y <= yearEnd; y++) {
            years.add(y);
        }
        setData(years);
        setSelectedYear(selectedYear);
    }

    public int getYearStart() { return yearStart; }

    public void setYearStart(int yearStart) {
        this.yearStart = yearStart;
        update();
    }

    public int getYearEnd() { return yearEnd; }

    public void setYearEnd(int yearEnd) {
        this.yearEnd = yearEnd;
        update();
    }

    public int getSelectedYear() { return selectedYear; }

    public void setSelectedYear(int year) {
        selectedYear = Math.max(yearStart, Math.min(year, yearEnd));
        setSelectedItemPosition(selectedYear - yearStart);
    }

    public int getCurrentYear() {
        return yearStart + getCurrentItemPosition();
    }
}
