// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics), which no registry serves.
// Nothing is sent: events are kept in memory, in order, so that a test can read them.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** One custom event. */
    public static final class Event {
        public final String id;
        public final Map<String, String> attributes;

        Event(String id, Map<String, String> attributes) {
            this.id = id;
            this.attributes = attributes;
        }
    }

    /** Events reported so far, oldest first. */
    public static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<Event>());

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        EVENTS.add(new Event(eventId, attributes == null ? new HashMap<String, String>() : new HashMap<>(attributes)));
    }
}
