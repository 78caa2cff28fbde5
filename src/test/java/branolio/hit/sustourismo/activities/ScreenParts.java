package branolio.hit.sustourismo.activities;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import branolio.hit.sustourismo.UserDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Finds the parts of a screen a user taps: a view in a list row or in a slide, and what a tap starts. */
final class ScreenParts {

    private ScreenParts() {
    }

    static View in(UserDriver user, String listId, int position, String idName) {
        RecyclerView list = (RecyclerView) user.view(listId);
        list.scrollToPosition(position);
        user.settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()));
    }

    /** Whether a view of a row shows after scrolling reuses the row bound at 'from' for 'to'. */
    @SuppressWarnings("unchecked")
    static boolean showsWhenReused(UserDriver user, String listId, int from, int to, String idName) {
        RecyclerView list = (RecyclerView) user.view(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(from));
        adapter.bindViewHolder(holder, from);
        adapter.bindViewHolder(holder, to);
        View row = holder.itemView;
        return row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName())).getVisibility() == View.VISIBLE;
    }

    static void tap(UserDriver user, String listId, int position, String idName) {
        tap(user, in(user, listId, position, idName));
    }

    static void tap(UserDriver user, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            throw new AssertionError(view + " does not show");
        }
        view.performClick();
        user.settle();
    }

    /** Every view with the id on the top screen, in layout order (the slides of a slider). */
    static List<View> all(UserDriver user, String idName) {
        List<View> found = new ArrayList<>();
        collect(user.activity().getWindow().getDecorView(), user.activity().getResources().getIdentifier(idName, "id", user.activity().getPackageName()), found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The listeners the app has registered for location updates. */
    static List<LocationListener> locationListeners() {
        return Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners();
    }

    /** From now on, every intent the app starts for another app (browser, dialer, mail, navigation). */
    static List<Intent> startedIntents() {
        List<Intent> started = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    started.add(intent);
                }
                return null;
            }
        });
        return started;
    }
}
