package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Application parent that keeps the application context for classes that have none at hand.
 */
public class AppHolder extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
