/*
 * Checks TemperatureModel's memory and CPU figures against Robolectric's ActivityManager shadow
 * and the Cpu monitor, then checks that its predicted temperature falls after a recorded cooling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.github.belvilio.systempanel.device.Cpu;
import com.github.belvilio.systempanel.device.Memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemperatureModelTest {

    @Test
    public void figuresInRangeAndTemperatureLowerAfterCooling() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // With a quarter of total memory available, usage is 100 - 25 = 75 percent; one point of
        // slack allows for rounding.
        info.availMem = Memory.totalMemory / 4;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        assertTrue(Math.abs(TemperatureModel.getMemoryUsage(context) - 75) <= 1);

        // The first reading is discarded so that the second one covers the busy interval.
        TemperatureModel.getCpuUsage();
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            // keeps a core busy between the two readings
        }
        int cpu = TemperatureModel.getCpuUsage();
        int tenths = Cpu.utilization.combinedMonitor.cpuTotalUsage;
        assertTrue(tenths > 0 && tenths <= 1000);
        // cpuTotalUsage is in tenths of a percent and the returned figure is its integer division
        // by 10; for example, 537 gives 53.
        assertEquals(tenths / 10, cpu);

        AppSettings settings = AppSettings.getInstance(context);
        // A cooling time of 0 lies far outside the 45 s window, which gives the uncooled
        // prediction.
        settings.setLastCoolingTime(0);
        TemperatureModel model = TemperatureModel.getInstance();
        double before = model.predictTemperature();
        assertTrue(before > 0 && before <= 40);
        // Within 45 s of a cooling each prediction steps 0.2 to 0.4 below the one before
        settings.setLastCoolingTime(System.currentTimeMillis() - 1000);
        double step = before - model.predictTemperature();
        assertTrue(step > 0.19 && step < 0.41);
        // Later, a drop that takes any sensor reading below normalize's wrap from 40 down to 30
        settings.setTemperatureDrop(Math.max(3, Cpu.getTemperature() - 25));
        // Sixty seconds ago lies past the 45 s window of the stepping case above.
        settings.setLastCoolingTime(System.currentTimeMillis() - 60000);
        assertTrue(model.predictTemperature() < before);
    }
}
