package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lazily created singleton over the phone_cooler_pref file. It is not thread-safe, and only the
 * first caller's context opens the file.
 */
public class AppSettings {
    private static AppSettings instance;
    private final String prefsName = "phone_cooler_pref";
    private final String keyAgree = "KEY_AGREE";
    private final String keyIsRate = "KEY_IS_RATE";
    private final String keyNumberUsing = "KEY_NUMBER_USING";
    private final String keyTemperature = "KEY_TEMPERATURE";
    private final String keyTemperatureDrop = "KEY_TEMPERATURE_DROP";
    private final String keyLastCoolingTime = "KEY_LAST_TIME_COOLING";
    private final String keyReminder = "KEY_REMINDER";
    private final String keyTemperatureUnit = "KEY_TEMPERATURE_UNIT";
    /**
     * The names are swapped: editor holds the SharedPreferences and prefs holds a single shared
     * Editor.
     */
    private SharedPreferences editor;
    private SharedPreferences.Editor prefs;

    private AppSettings(Context context) {
        this.editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Most setters reuse this one Editor, so each commit also writes whatever else has been
        // staged on it.
        this.prefs = this.editor.edit();
    }

    public static AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    public SharedPreferences getPrefs() {
        return this.editor;
    }

    public void setTemperatureDrop(int drop) {
        this.prefs.putInt(this.keyTemperatureDrop, drop).commit();
    }

    public void setLastCoolingTime(long now) {
        this.editor.edit().putLong(this.keyLastCoolingTime, now).commit();
    }

    public void setTemperature(String temp) {
        this.prefs.putString(this.keyTemperature, temp).commit();
    }

    public void setAgree(boolean agree) {
        this.editor.edit().putBoolean(this.keyAgree, agree).commit();
    }

    public void setTemperatureUnit(int unit) {
        this.prefs.putInt(this.keyTemperatureUnit, unit).commit();
    }

    public void setReminder(boolean remind) {
        this.prefs.putBoolean(this.keyReminder, remind).commit();
    }

    public boolean isAgree() {
        return this.editor.getBoolean(this.keyAgree, false);
    }

    public long getLastCoolingTime() {
        return this.editor.getLong(this.keyLastCoolingTime, 0);
    }

    public void setRated(boolean rate) {
        this.prefs.putBoolean(this.keyIsRate, rate).commit();
    }

    public String getTemperature() {
        return this.editor.getString(this.keyTemperature, "");
    }

    public void setOptimizeRate(boolean optimizeRate) {
        // apply writes in the background, while the other setters commit synchronously. This key
        // and app_request_permission are literals, so getter and setter must spell them
        // identically.
        this.prefs.putBoolean("app_optimize_rate", optimizeRate).apply();
    }

    public int getTemperatureDrop() {
        // Defaults to 3 when never set.
        return this.editor.getInt(this.keyTemperatureDrop, 3);
    }

    public void setRequestPermission(boolean request) {
        this.prefs.putBoolean("app_request_permission", request).commit();
    }

    public boolean isReminder() {
        // Reminders are on by default.
        return this.editor.getBoolean(this.keyReminder, true);
    }

    public int getTemperatureUnit() {
        return this.editor.getInt(this.keyTemperatureUnit, 0);
    }

    public int getNumberUsing() {
        return this.editor.getInt(this.keyNumberUsing, 0);
    }

    public boolean isRated() {
        return this.editor.getBoolean(this.keyIsRate, false);
    }

    public boolean isOptimizeRate() {
        return this.editor.getBoolean("app_optimize_rate", false);
    }

    public boolean isRequestPermission() {
        return this.editor.getBoolean("app_request_permission", false);
    }
}
