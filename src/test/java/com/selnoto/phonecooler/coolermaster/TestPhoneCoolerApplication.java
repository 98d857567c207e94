package com.selnoto.phonecooler.coolermaster;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.AppSettings;
import unnamed.TemperatureModel;

/**
 * Robolectric builds this in place of PhoneCoolerApplication for every test (its "Test" + name
 * rule). The test JVM keeps static state from one test to the next, so the app-wide singletons that
 * hold an earlier test's context, and ButterKnife's click lock, are reset before the app starts.
 */
public class TestPhoneCoolerApplication extends PhoneCoolerApplication {

    @Override
    public void onCreate() {
        reset(AppSettings.class, "instance", null);
        reset(TemperatureModel.class, "instance", null);
        reset(DebouncingOnClickListener.class, "enabled", true);
        super.onCreate();
    }

    private static void reset(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
