// Stand-in for the Sensors Analytics SDK's SensorsDataAutoTrackHelper (com.sensorsdata.analytics.android.sdk),
// whose calls the vendor's build plugin puts into click, dialog, menu and fragment callbacks; no registry serves it.
// Each call records an event through SensorsDataAPI (in memory). loadUrl2/loadDataWithBaseURL2 replace
// WebView.loadUrl/loadDataWithBaseURL, so they load the page as the plain WebView calls would.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

public final class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        if (view != null) {
            track("$AppClick", element(view));
        }
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", "Dialog");
        put(p, "$element_position", which);
        track("$AppClick", p);
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        JSONObject p = view != null ? element(view) : new JSONObject();
        put(p, "$element_position", position);
        track("$AppClick", p);
    }

    public static void trackMenuItem(MenuItem item) {
        trackMenuItem(null, item);
    }

    public static void trackMenuItem(Object owner, MenuItem item) {
        if (item == null) {
            return;
        }
        JSONObject p = new JSONObject();
        put(p, "$element_type", "MenuItem");
        put(p, "$element_id", item.getItemId());
        put(p, "$element_content", item.getTitle() == null ? null : item.getTitle().toString());
        track("$AppClick", p);
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
        if (group == null) {
            return;
        }
        JSONObject p = element(group);
        View checked = group.findViewById(checkedId);
        if (checked instanceof TextView) {
            put(p, "$element_content", ((TextView) checked).getText().toString());
        }
        track("$AppClick", p);
    }

    /** owner: the TabLayout or its listener; tab: a Material TabLayout.Tab. */
    public static void trackTabLayoutSelected(Object owner, Object tab) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", "TabLayout");
        if (tab instanceof TabLayout.Tab) {
            TabLayout.Tab t = (TabLayout.Tab) tab;
            put(p, "$element_position", t.getPosition());
            put(p, "$element_content", t.getText() == null ? null : t.getText().toString());
        }
        track("$AppClick", p);
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
        // page views are recorded on resume
    }

    public static void trackFragmentResume(Object fragment) {
        trackScreen(fragment);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            trackScreen(fragment);
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            trackScreen(fragment);
        }
    }

    public static void loadUrl2(WebView webView, String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public static void loadDataWithBaseURL2(WebView webView, String baseUrl, String data, String mimeType,
                                            String encoding, String historyUrl) {
        if (webView != null) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    private static void trackScreen(Object fragment) {
        if (fragment != null) {
            JSONObject p = new JSONObject();
            put(p, "$screen_name", fragment.getClass().getName());
            track("$AppViewScreen", p);
        }
    }

    private static JSONObject element(View view) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            String idName;
            try {
                idName = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                idName = String.valueOf(view.getId());
            }
            put(p, "$element_id", idName);
        }
        if (view instanceof TextView) {
            put(p, "$element_content", ((TextView) view).getText().toString());
        }
        return p;
    }

    private static void put(JSONObject p, String key, Object value) {
        try {
            p.put(key, value);
        } catch (Exception ignored) {
        }
    }

    private static void track(String name, JSONObject p) {
        SensorsDataAPI.sharedInstance().track(name, p);
    }
}
