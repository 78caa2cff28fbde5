package branolio.hit.sustourismo;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a user would: the backend stand-in, then the manifest's launcher activity under
 * Robolectric, printing what each screen shows. Commands come as arguments or, without them, one a
 * line on standard input: "tap ID", "type ID TEXT", "back", "show".
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private static List<String> commands = new ArrayList<>();

    public static void main(String[] args) {
        UserDriver.startBackend();
        commands.addAll(Arrays.asList(args));
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        UserDriver user = new UserDriver().launch();
        System.out.print(user.screen());
        BufferedReader in = commands.isEmpty() ? new BufferedReader(new InputStreamReader(System.in)) : null;
        for (int i = 0; ; i++) {
            String line = in == null ? (i < commands.size() ? commands.get(i) : null) : in.readLine();
            if (line == null) {
                return;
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
