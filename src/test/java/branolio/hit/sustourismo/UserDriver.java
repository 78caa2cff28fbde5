/*
 * Drives the app under Robolectric as a user would, keeping a stack of activity controllers whose
 * last entry is the screen shown. Each action (tap, type, back) finds its view by id name, acts on
 * it, and then calls settle. settle idles the main looper, opens activities the app asked for,
 * tears down finished ones and resumes the one below, until a few rounds pass with no OkHttp call
 * running. The first UserDriver has to be built before anything else touches Retrofit, since the
 * platform choice in the constructor is made only once.
 */
package branolio.hit.sustourismo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a user on the app under Robolectric: starts the launcher activity, taps and types by view
 * id name, follows the activities the app starts and finishes, and waits for the backend's answers.
 */
public class UserDriver {

    /**
     * Oldest first, and follow never pops the first entry, so once launch or start has run,
     * activity() always has a screen to return.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /**
     * Static, so later drivers in the same class loader skip the property switch.
     */
    private static boolean platformChosen;

    public UserDriver() {
        if (!platformChosen) {
            // Retrofit posts its callbacks to the main looper only on a VM named Dalvik, as on a
            // device; the host's JVM is named otherwise, so its Platform is chosen under that name.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            // Building a Builder is enough to make Retrofit pick its platform; the real name is
            // put back at once so other readers of java.vm.name see the host's value.
            new retrofit2.Retrofit.Builder();
            System.setProperty("java.vm.name", vm);
            platformChosen = true;
        }
    }

    /** Starts the backend stand-in once for the process and points Configuration's hosts at it. */
    public static void startBackend() {
        // The property doubles as the started flag: a second call, or a run where it was set
        // beforehand, reuses that host and starts nothing.
        if (System.getProperty("sustourismo.host") == null) {
            int port;
            try {
                port = stubserver.StubServer.start(0).getAddress().getPort();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("sustourismo.host", "http://localhost:" + port + "/");
        }
    }

    public UserDriver launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    public UserDriver start(Intent intent) {
        open(intent);
        settle();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            // Only explicit intents work here, since getComponent() must not be null; setup()
            // takes the activity through create, start and resume to visible before it is pushed.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity activity() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper until no request is in flight and no activity waits to start. */
    public void settle() {
        int quiet = 0;
        // Ends after three quiet rounds in a row or after 1000 rounds (about five seconds of
        // sleeps), whichever comes first; after the cap the screen is left as it stands.
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean moved = follow();
            // A call in flight or a change of activity resets the count, because a reply that
            // arrives may post more work to the looper.
            quiet = busy() || moved ? 0 : quiet + 1;
            try {
                // The short sleep gives OkHttp's threads time to finish and post their callback to
                // the main looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private boolean follow() {
        boolean moved = false;
        Intent next;
        // Drains every intent started since the last round; one without a component, or whose
        // class is missing or is not an Activity, is dropped without opening anything.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            Class<?> type;
            try {
                type = Class.forName(next.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (Activity.class.isAssignableFrom(type)) {
                open(next);
                moved = true;
            }
        }
        // Finished activities are popped from the top, but never the last one left; the one
        // beneath goes through restart and resume, as on a real return.
        while (stack.size() > 1 && activity().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            stack.get(stack.size() - 1).restart().resume();
            moved = true;
        }
        return moved;
    }

    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A thread whose name has this prefix is taken as an HTTP call still running.
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** The dialog on top, if one shows. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, hence the isShowing check.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public View view(String idName) {
        // An unknown name gives id 0, which matches no view, so the AssertionError below reports
        // it together with the current screen.
        int id = activity().getResources().getIdentifier(idName, "id", activity().getPackageName());
        View found = null;
        // The dialog is searched first, so its views win over views with the same id behind it.
        if (dialog() != null && dialog().getWindow() != null) {
            found = dialog().getWindow().getDecorView().findViewById(id);
        }
        if (found == null) {
            found = activity().findViewById(id);
        }
        if (found == null) {
            throw new AssertionError("No view " + idName + " on " + screen());
        }
        return found;
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    public UserDriver tap(String idName) {
        view(idName).performClick();
        settle();
        return this;
    }

    public UserDriver type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        settle();
        return this;
    }

    public UserDriver back() {
        // Only the callback runs; any finish it causes is picked up by settle through follow.
        activity().onBackPressed();
        settle();
        return this;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the screen shows: the top activity, its texts and, above them, a showing dialog. */
    public String screen() {
        StringBuilder out = new StringBuilder(activity().getClass().getSimpleName()).append('\n');
        dump(activity().getWindow().getDecorView(), out);
        if (dialog() != null && dialog().getWindow() != null) {
            out.append("[dialog]\n");
            dump(dialog().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids in the app's own resource package (top byte 0x7f) get a name; framework and
        // generated ids print as "-" or are left out.
        String name = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        // Non-empty text views print as "name: text"; other views appear only if named and
        // clickable or a list, so plain containers add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(name == null ? "-" : name).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (name != null && (view.isClickable() || view instanceof RecyclerView)) {
            out.append("  ").append(name).append(view instanceof RecyclerView ? " (list)" : " (tap)").append('\n');
        }
        // Children of a hidden group are never reached, since the visibility check returns first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
