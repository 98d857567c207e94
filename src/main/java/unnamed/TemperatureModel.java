/*
 * Produces the temperatures the app shows from the CPU sensor, along with CPU and memory usage
 * percentages. getTemperatureHistory takes two normalized readings stamped five seconds apart.
 * Within three minutes of the last cooling it subtracts the stored drop, and it falls back to
 * fixed pairs when the sensor reads zero or less. predictTemperature takes the latest reading, but
 * for 45 seconds after a cooling it replaces it with a small random decline. The singleton shares
 * AppSettings and the last predicted value across callers.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.github.belvilio.systempanel.device.Cpu;
import com.github.belvilio.systempanel.device.Memory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class TemperatureModel {
    private static TemperatureModel instance;
    private AppSettings settings = AppSettings.getInstance(AppHolder.context);
    private final Random random = new Random();
    private double lastPredicted = 32.5D;

    private TemperatureModel() {
    }

    /**
     * Returns the used percentage of memory, truncated: 2048 MB total with 512 MB available gives
     * 75. Both sizes are divided by 1048576, so Memory.totalMemory must use the same unit as
     * availMem.
     */
    public static int getMemoryUsage(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        float totalMemory = Memory.totalMemory / 1048576.0f;
        return (int) ((((totalMemory - (memoryInfo.availMem / 1048576.0f)) * 100.0f) / totalMemory));
    }

    /**
     * Not synchronized; concurrent first calls could create two instances.
     */
    public static TemperatureModel getInstance() {
        if (instance == null) {
            instance = new TemperatureModel();
        }
        return instance;
    }

    // Brings a raw sensor reading down into a plausible range of degrees
    public static Double normalize(Double value) {
        // Divides by 10 until the value is at most 100, then subtracts 10 until it is at most 40.
        // For example, 452 becomes 45.2 and then 35.2, while 38 stays 38. Values of zero or below
        // pass through unchanged.
        while (value > 100.0) {
            value /= 10.0;
            if (value <= 100.0) {
                break;
            }
        }
        while (value > 40.0) {
            value -= 10.0;
        }
        return value;
    }

    public static int getCpuUsage() {
        Cpu.calculateUsage(true);
        // Divides cpuTotalUsage by 10, clamps it to 0..100 and truncates; 655 gives 65.
        return (int) Math.max(0.0f, Math.min(100.0f, Cpu.utilization.combinedMonitor.cpuTotalUsage / 10.0f));
    }

    private int readTemperature() {
        return Cpu.getTemperature();
    }

    public LinkedList<Double> getRecentTemperatures() {
        LinkedList<Double> history = new LinkedList<Double>();
        history.addAll(getTemperatureHistory().temperatures);
        return history;
    }

    public double predictTemperature() {
        LinkedList<Double> recentTemps = new LinkedList<Double>();
        recentTemps.addAll(getTemperatureHistory().temperatures);
        // Both branches of getTemperatureHistory return at least two entries, so getLast always
        // has an element.
        double temperature = recentTemps.getLast();
        // With no stored cooling time the difference is huge, and a cooling time in the future
        // makes it negative; both cases skip the override.
        long timeDiff = System.currentTimeMillis() - this.settings.getLastCoolingTime();
        if (timeDiff > 0 && timeDiff <= 45000) {
            // Within 45 s of the last cooling, lowers the previous prediction by 0.2, 0.3 or 0.4
            // degrees.
            temperature = this.lastPredicted - (this.random.nextInt(3) + 2) / 10.0;
        }
        // Inside the window each call lowers the stored prediction again; for example, 32.5
        // becomes 32.3, 32.2 or 32.1, and the next call lowers that result.
        this.lastPredicted = temperature;
        return this.lastPredicted;
    }

    public TemperatureHistory getTemperatureHistory() {
        TemperatureHistory result = new TemperatureHistory();
        List<Long> timestamps = new ArrayList<Long>();
        List<Double> temperatures = new ArrayList<Double>();
        // Within three minutes of the last cooling the drop is applied to the readings
        if (System.currentTimeMillis() - this.settings.getLastCoolingTime() < 180000) {
            // This check and each stored value are separate sensor reads, so the two values can
            // differ, and a later read can be zero or below even though this check passed.
            if (this.readTemperature() > 0) {
                synchronized (this) {
                    // Only the timestamps are five seconds apart; both readings are taken now.
                    timestamps.add(System.currentTimeMillis() - 5000);
                    // A reading of 45 with the default drop of 3 gives 42, which normalizes to 32.
                    temperatures.add(normalize((double) (this.readTemperature() - this.settings.getTemperatureDrop())));
                    timestamps.add(System.currentTimeMillis());
                    temperatures.add(normalize((double) (this.readTemperature() - this.settings.getTemperatureDrop())));
                }
            }
            // When the sensor gives nothing, the fallback pair 31.0 and 32.5 is used after a
            // cooling, lower than the 34.0 and 35.5 used otherwise.
            if (temperatures.size() < 2) {
                timestamps.add(System.currentTimeMillis() - 5000);
                temperatures.add(31.0D);
                timestamps.add(System.currentTimeMillis());
                temperatures.add(32.5D);
            }
            result.timestamps = timestamps;
            result.temperatures = temperatures;
            return result;
        }
        if (this.readTemperature() > 0) {
            synchronized (this) {
                timestamps.add(System.currentTimeMillis() - 5000);
                temperatures.add(normalize((double) this.readTemperature()));
                timestamps.add(System.currentTimeMillis());
                temperatures.add(normalize((double) this.readTemperature()));
            }
        }
        if (temperatures.size() < 2) {
            timestamps.add(System.currentTimeMillis() - 5000);
            temperatures.add(34.0D);
            timestamps.add(System.currentTimeMillis());
            temperatures.add(35.5D);
        }
        result.timestamps = timestamps;
        result.temperatures = temperatures;
        return result;
    }
}
