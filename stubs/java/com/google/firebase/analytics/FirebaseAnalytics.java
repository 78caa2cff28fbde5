// Stand-in for Firebase Analytics: it needs a FirebaseApp and Play services, which cannot run
// here. Events are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    // Names analytics rejects (not 1-40 letters, digits or underscores starting with a letter) are dropped.
    public synchronized void logEvent(String name, Bundle params) {
        if (name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            loggedEvents.add(Pair.create(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    // Host entry: the events logged so far, in order.
    public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}
