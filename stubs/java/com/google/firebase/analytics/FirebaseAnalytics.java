// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics is not served):
// the one shared instance keeps the events logged, by name with their parameters; nothing is sent.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseAnalytics getInstance(android.content.Context context) {
        // The context is ignored, so null works here; the SDK's getInstance needs a real Context.
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? null : new Bundle(params)));
    }

    /** The same event with its parameters first, the order the app's result observers pass them. */
    public void logEvent(Bundle params, String name) {
        logEvent(name, params);
    }

    public List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
