// Stand-in for the MaterialRefreshLayout library's RefreshStateListener (repackaged as material.refresh),
// which no registry serves: a header or footer told of the refresh states (com.cjj.MaterialOnlyFooterView).
package material.refresh;

public interface RefreshStateListener {
    void onComplete(RefreshLayout layout);

    void onBegin(RefreshLayout layout);

    void onPull(RefreshLayout layout, float progress);

    void onRelease(RefreshLayout layout, float progress);

    void onRefreshing(RefreshLayout layout);
}
