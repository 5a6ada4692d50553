// Stand-in for the Sensors Analytics SDK auto-track hooks (com.sensorsdata.analytics.android:SensorsAnalyticsSDK),
// which no registry serves. The SDK's plugin inserts these calls; here they only record the event name in memory.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {

    private static void record(String event) {
        SensorsDataAPI.sharedInstance().track(event, null);
    }

    public static void trackViewOnClick(View view) {
        record("$AppClick");
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        record("$AppClick");
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        record("$AppClick");
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
        record("$AppClick");
    }

    public static void trackMenuItem(MenuItem item) {
        record("$AppClick");
    }

    public static void trackMenuItem(Object object, MenuItem item) {
        record("$AppClick");
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
        record("$AppClick");
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
    }

    public static void trackFragmentResume(Object fragment) {
        record("$AppViewScreen");
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }
}
