// Stand-in for the MaterialRefreshLayout library's refresh layout (repackaged as material.refresh), which no
// registry serves: a FrameLayout whose refresh state is told to the RefreshStateListener children it holds
// (headers/footers such as com.cjj.MaterialOnlyFooterView).
package material.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RefreshLayout extends FrameLayout {
    private boolean refreshing;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh: the listeners get onBegin, then onRefreshing. */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        for (RefreshStateListener l : listeners()) {
            l.onBegin(this);
            l.onRefreshing(this);
        }
    }

    /** Ends the refresh: the listeners get onComplete. */
    public void finishRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        for (RefreshStateListener l : listeners()) {
            l.onComplete(this);
        }
    }

    private java.util.List<RefreshStateListener> listeners() {
        java.util.List<RefreshStateListener> list = new java.util.ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshStateListener) {
                list.add((RefreshStateListener) child);
            }
        }
        return list;
    }
}
