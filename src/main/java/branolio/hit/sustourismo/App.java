package branolio.hit.sustourismo;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest. It keeps the application context so that Utils can
 * reach the shared preferences from anywhere.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
