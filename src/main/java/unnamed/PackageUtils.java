/*
 * Returns the package name of the app the given context belongs to.
 */
package unnamed;

import android.content.Context;

public class PackageUtils {

    /** This app's package name. */
    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }
}
