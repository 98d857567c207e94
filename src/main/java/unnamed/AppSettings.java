/*
 * Keeps the app's settings in one private SharedPreferences file behind a lazily created
 * singleton. Setters write through either the shared editor or a fresh one, and most use commit,
 * so those writes finish before the call returns. Getters read the same preferences and fall back
 * to fixed defaults. TemperatureModel reads the last cooling time and the temperature drop from
 * here, so these stored values shape the temperatures the app shows.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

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
    private SharedPreferences prefs;
    /**
     * One editor is created once and reused by several setters. Each put is followed at once by
     * commit or apply, so edits do not pile up between calls.
     */
    private SharedPreferences.Editor editor;

    private AppSettings(Context context) {
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    /**
     * Not synchronized. The first caller's context builds the instance, and later context
     * arguments are not used.
     */
    public static AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    public SharedPreferences getPrefs() {
        return this.prefs;
    }

    public void setTemperatureDrop(int drop) {
        this.editor.putInt(this.keyTemperatureDrop, drop).commit();
    }

    /**
     * Uses a fresh editor rather than the shared one; both write to the same file.
     */
    public void setLastCoolingTime(long now) {
        this.prefs.edit().putLong(this.keyLastCoolingTime, now).commit();
    }

    public void setTemperature(String temp) {
        this.editor.putString(this.keyTemperature, temp).commit();
    }

    public void setAgree(boolean agree) {
        this.prefs.edit().putBoolean(this.keyAgree, agree).commit();
    }

    public void setTemperatureUnit(int unit) {
        this.editor.putInt(this.keyTemperatureUnit, unit).commit();
    }

    public void setReminder(boolean remind) {
        this.editor.putBoolean(this.keyReminder, remind).commit();
    }

    public boolean isAgree() {
        return this.prefs.getBoolean(this.keyAgree, false);
    }

    public long getLastCoolingTime() {
        // A result of 0 means no cooling time was ever stored. TemperatureModel measures elapsed
        // time from this value.
        return this.prefs.getLong(this.keyLastCoolingTime, 0);
    }

    public void setRated(boolean rate) {
        this.editor.putBoolean(this.keyIsRate, rate).commit();
    }

    public String getTemperature() {
        // Returns an empty string when no temperature was stored.
        return this.prefs.getString(this.keyTemperature, "");
    }

    /**
     * apply writes in the background, unlike the committing setters. This key and
     * "app_request_permission" are literals rather than fields, so renaming one means changing
     * both its setter and its getter.
     */
    public void setOptimizeRate(boolean optimizeRate) {
        this.editor.putBoolean("app_optimize_rate", optimizeRate).apply();
    }

    public int getTemperatureDrop() {
        // Defaults to 3 when never set. TemperatureModel subtracts this from sensor readings
        // shortly after a cooling.
        return this.prefs.getInt(this.keyTemperatureDrop, 3);
    }

    public void setRequestPermission(boolean request) {
        this.editor.putBoolean("app_request_permission", request).commit();
    }

    public boolean isReminder() {
        // The reminder is on by default when nothing is stored.
        return this.prefs.getBoolean(this.keyReminder, true);
    }

    public int getTemperatureUnit() {
        return this.prefs.getInt(this.keyTemperatureUnit, 0);
    }

    public int getNumberUsing() {
        return this.prefs.getInt(this.keyNumberUsing, 0);
    }

    public boolean isRated() {
        return this.prefs.getBoolean(this.keyIsRate, false);
    }

    public boolean isOptimizeRate() {
        return this.prefs.getBoolean("app_optimize_rate", false);
    }

    public boolean isRequestPermission() {
        return this.prefs.getBoolean("app_request_permission", false);
    }
}
