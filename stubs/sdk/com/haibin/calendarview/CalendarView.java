// Stand-in for the CalendarView library's CalendarView (com.haibin.calendarview, with the app's fork-only
// members closeSelectRange() and a public init()), which no registry serves. A small month grid in range-select
// mode: tapping a day starts a range, a later day ends it; intercepted days can't be picked; the shown month is
// moved with scrollToPre/Next/Current/Calendar and reported to the month listener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CalendarView extends View {

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        /** true: the day can't be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int COLUMNS = 7;
    private static final int ROWS = 6;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int showYear;
    private int showMonth;
    private Calendar rangeStart;
    private Calendar rangeEnd;

    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        rangePaint.setColor(Color.parseColor("#50ADFF"));
        showYear = getCurYear();
        showMonth = getCurMonth();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The month shown now. */
    public int getShowYear() { return showYear; }
    public int getShowMonth() { return showMonth; }

    public Calendar getSelectStart() { return rangeStart; }
    public Calendar getSelectEnd() { return rangeEnd; }

    public void scrollToPre() {
        showMonth(showMonth == 1 ? showYear - 1 : showYear, showMonth == 1 ? 12 : showMonth - 1);
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(showMonth == 12 ? showYear + 1 : showYear, showMonth == 12 ? 1 : showMonth + 1);
    }

    public void scrollToCurrent() {
        showMonth(getCurYear(), getCurMonth());
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
    }

    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar start = day(startYear, startMonth, startDay);
        Calendar end = day(endYear, endMonth, endDay);
        if (end.compareTo(start) < 0) {
            return;
        }
        rangeStart = start;
        rangeEnd = end;
        invalidate();
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        invalidate();
    }

    /** The fork's name for clearing the selected range. */
    public void closeSelectRange() {
        clearSelectRange();
    }

    /** The fork makes this public: re-applies the intercept rule to the shown month. */
    public void init() {
        invalidate();
    }

    private void showMonth(int year, int month) {
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        invalidate();
        if (changed && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private Calendar day(int year, int month, int day) {
        Calendar c = new Calendar(year, month, day);
        c.setCurrentDay(year == getCurYear() && month == getCurMonth() && day == getCurDay());
        return c;
    }

    private boolean intercepted(Calendar c) {
        return interceptListener != null && interceptListener.onCalendarIntercept(c);
    }

    /** Column of the month's first day (Sunday first). */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** A tap on the given day of the shown month, as the range-select mode handles it. */
    public void onDayClick(int dayOfMonth) {
        if (!isEnabled() || dayOfMonth < 1 || dayOfMonth > daysInMonth()) {
            return;
        }
        Calendar c = day(showYear, showMonth, dayOfMonth);
        if (intercepted(c)) {
            if (interceptListener != null) {
                interceptListener.onCalendarInterceptClick(c, true);
            }
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && c.compareTo(rangeStart) >= 0;
        if (isEnd) {
            rangeEnd = c;
        } else {
            rangeStart = c;
            rangeEnd = null;
        }
        invalidate();
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(c, isEnd);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * ROWS / COLUMNS;
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = (int) (event.getX() * COLUMNS / getWidth());
            int row = (int) (event.getY() * ROWS / getHeight());
            onDayClick(row * COLUMNS + col - firstColumn() + 1);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / (float) COLUMNS;
        float cellH = getHeight() / (float) ROWS;
        int first = firstColumn();
        int days = daysInMonth();
        for (int d = 1; d <= days; d++) {
            int index = first + d - 1;
            float cx = (index % COLUMNS + 0.5f) * cellW;
            float cy = (index / COLUMNS + 0.5f) * cellH;
            Calendar c = day(showYear, showMonth, d);
            boolean inRange = rangeStart != null && (c.equals(rangeStart)
                    || (rangeEnd != null && c.compareTo(rangeStart) >= 0 && c.compareTo(rangeEnd) <= 0));
            if (inRange) {
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, rangePaint);
            }
            textPaint.setColor(intercepted(c) ? Color.GRAY : (inRange ? Color.WHITE : Color.BLACK));
            canvas.drawText(String.valueOf(d), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
