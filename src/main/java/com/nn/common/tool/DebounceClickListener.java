package com.nn.common.tool;

import android.os.SystemClock;
import android.view.View;

/**
 * 防抖点击：间隔不足 500ms 的点击被忽略
 */
public abstract class DebounceClickListener implements View.OnClickListener {
    private static final long DEBOUNCE_TIME = 500L;
    private long lastClickTime = -DEBOUNCE_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < DEBOUNCE_TIME) {
            return;
        }
        lastClickTime = now;
        onDebounceClick(v);
    }

    public abstract void onDebounceClick(View v);
}
