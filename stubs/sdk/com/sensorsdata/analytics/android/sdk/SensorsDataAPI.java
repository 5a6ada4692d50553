// Stand-in for the Sensors Analytics SDK's SensorsDataAPI (com.sensorsdata.analytics.android.sdk), which no
// registry serves. Nothing is sent anywhere: every tracked event is kept in memory, in order, with the
// distinct id it was tracked under, so that a test can read what the app reported.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {

    /** One tracked event. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final String distinctId;

        Event(String name, JSONObject properties, String distinctId) {
            this.name = name;
            this.properties = properties;
            this.distinctId = distinctId;
        }
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<Event> events = new ArrayList<>();
    private final String anonymousId = UUID.randomUUID().toString();
    private String loginId;
    private boolean installTracked;

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    /** The id events are tracked under: the login id once logged in, else the anonymous id. */
    public synchronized String getDistinctId() {
        return loginId != null ? loginId : anonymousId;
    }

    public synchronized void login(String loginId) {
        if (loginId != null && !loginId.isEmpty()) {
            this.loginId = loginId;
        }
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        // a copy, so later changes by the caller don't alter what was recorded
        JSONObject copy;
        try {
            copy = properties == null ? new JSONObject() : new JSONObject(properties.toString());
        } catch (Exception e) {
            copy = new JSONObject();
        }
        events.add(new Event(eventName, copy, getDistinctId()));
    }

    /** Install (activation) is reported once per process. */
    public synchronized void trackAppInstall(JSONObject properties) {
        if (installTracked) {
            return;
        }
        installTracked = true;
        track("$AppInstall", properties);
    }

    /** The events tracked so far, oldest first. */
    public synchronized List<Event> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}
