package branolio.hit.sustourismo;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user would: the backend stand-in, then the manifest's launcher activity under
 * Robolectric, printing what each screen shows after each command. Commands come as arguments,
 * or split by ";" within one: "tap ID", "type ID TEXT", "back", "show".
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        UserDriver.startBackend();
        // The test below runs in Robolectric's class loader, so the commands reach it as a property.
        System.setProperty("apphost.commands", String.join(";", args));
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        UserDriver user = new UserDriver().launch();
        System.out.print(user.screen());
        for (String line : System.getProperty("apphost.commands").split(";")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] words = line.trim().split(" ", 3);
            if (words[0].equals("tap")) {
                user.tap(words[1]);
            } else if (words[0].equals("type")) {
                user.type(words[1], words.length > 2 ? words[2] : "");
            } else if (words[0].equals("back")) {
                user.back();
            }
            System.out.println("> " + line);
            System.out.print(user.screen());
            if (user.toast() != null) {
                System.out.println("  toast: " + user.toast());
            }
        }
    }
}
