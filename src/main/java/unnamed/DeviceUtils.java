/*
 * Static helpers for device information and small formatting jobs: the clock hour, network state,
 * Celsius-to-Fahrenheit text, relative elapsed time, storage sizes, screen resolution, battery
 * capacity and opening the app's system settings page. Most methods stand alone.
 * isNetworkConnected builds on getActiveNetworkInfo, getTotalStorageSize adds the result of
 * getExternalSdSize, and loadImage hands the work to ImageLoadTask on a background thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

public class DeviceUtils {
    public static int getHourOfDay() {
        // Ranges from 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /**
     * Formats with the US locale so the decimal separator is always a dot; 37 gives "98.6".
     */
    public static String formatFahrenheit(double value) {
        return String.format(Locale.US, "%.1f", value * 1.8 + 32.0);
    }

    // values holds the texts for: just now, seconds, minutes, hours, days, weeks, months
    public static String formatElapsedTime(long time, String[] values) {
        String result = "";
        try {
            // Seconds since time. A time in the future gives a negative diff, which falls into the
            // first branch.
            long diff = (System.currentTimeMillis() - time) / 1000;
            if (diff <= 5) {
                result = values[0];
            } else if (diff < 60) {
                result = diff + values[1];
            } else if (diff < 3600) {
                result = diff / 60 + values[2];
            } else if (diff < 86400) {
                result = diff / 3600 + values[3];
            } else if (diff < 604800) {
                result = diff / 86400 + values[4];
            } else if (diff < 2592000) {
                result = diff / 604800 + values[5];
            } else {
                result = diff / 2592000 + values[6];
            }
        } catch (Exception e) {
            // If values has fewer entries than the chosen branch needs, the index throws; the
            // exception is logged and the empty result is returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unparseable or null input is treated as 0, which gives 32 in the given format.
     */
    public static String convertToFahrenheit(String value, DecimalFormat format) {
        double num;
        try {
            num = Double.parseDouble(value);
        } catch (Exception e) {
            num = 0.0D;
        }
        return format.format(1.8D * num + 32.0D);
    }

    /**
     * Does nothing for a null activity. The flags open the details screen in a new task that is
     * kept out of the history and out of recents.
     */
    public static void openAppSettings(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivity(intent);
        }
    }

    public static void loadImage(String url, ImageView imageView) {
        // Downloading and decoding run off the main thread; the ImageView is set only if decoding
        // produced a bitmap.
        new ImageLoadTask(imageView).execute(new String[]{url});
    }

    public static long getTotalStorageSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long blockCount = statFs.getBlockCount();
        // The int block size times the long count is computed in long arithmetic, so large volumes
        // do not overflow int.
        long totalSize = statFs.getBlockSize() * blockCount;
        long externalSdSize = getExternalSdSize();
        // The external SD size is added only when it differs from the primary total, so one
        // filesystem reached through both paths is not counted twice.
        if (totalSize != externalSdSize) {
            totalSize += externalSdSize;
        }
        return totalSize;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return (networkInfo != null) && (networkInfo.isConnected());
    }

    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long availableBlocks = statFs.getAvailableBlocks();
        long blockSize = statFs.getBlockSize();
        return blockSize * availableBlocks;
    }

    public static String getScreenResolution(Context context) {
        String resolution;
        try {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            resolution = displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading the display gives this fixed fallback text.
            resolution = "Unknow";
        }
        return resolution;
    }

    // Reads the battery capacity through the hidden PowerProfile class
    public static double getBatteryCapacity(Context context) {
        // The first try builds the PowerProfile instance by reflection and leaves it null on
        // failure. The second looks up getAveragePower and asks it for "battery.capacity". Any
        // failure in either step leaves the result at 0.0.
        Object powerProfile = null;
        try {
            Class profileClass = Class.forName("com.android.internal.os.PowerProfile");
            Constructor constructor = profileClass.getConstructor(Context.class);
            powerProfile = constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double capacity = 0.0D;
        try {
            Class profileClass = Class.forName("com.android.internal.os.PowerProfile");
            Method method = profileClass.getMethod("getAveragePower", String.class);
            capacity = ((Double) method.invoke(powerProfile, "battery.capacity")).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return capacity;
    }

    public static long getExternalSdSize() {
        StatFs statFs;
        // Prefers an external_sd folder under the EXTERNAL_STORAGE environment path, and otherwise
        // measures that path itself.
        if (new File(System.getenv("EXTERNAL_STORAGE") + "/external_sd").exists()) {
            statFs = new StatFs(System.getenv("EXTERNAL_STORAGE") + "/external_sd");
        } else {
            statFs = new StatFs(System.getenv("EXTERNAL_STORAGE"));
        }
        long blockCount = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        return blockSize * blockCount;
    }
}
