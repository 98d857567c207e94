package com.github.belvilio.systempanel.device;

import java.io.File;
import java.util.Arrays;

/** CPU load from /proc/stat and temperature from the thermal zones. */
public class Cpu {

	public static final Utilization utilization = new Utilization();

	private static long baseTotal;
	private static long baseIdle;

	public static class Utilization {
		/** All cores together. */
		public final Monitor combinedMonitor = new Monitor();
	}

	public static class Monitor {
		/** Busy share in tenths of a percent, 0..1000. */
		public int cpuTotalUsage;
	}

	/**
	 * Sets the busy share of all cores since the base sample (boot before the first advancing
	 * call). With advance true this reading becomes the base of the next call.
	 */
	public static synchronized void calculateUsage(boolean advance) {
		String line = ProcessState.read("/proc/stat").split("\n")[0];
		if (!line.startsWith("cpu ")) return;
		// user nice system idle iowait irq softirq steal: idle and iowait count as idle
		String[] fields = line.substring(4).trim().split("\\s+");
		long total = 0;
		for (int i = 0; i < Math.min(8, fields.length); i++) total += Long.parseLong(fields[i]);
		long idle = Long.parseLong(fields[3]) + (fields.length > 4 ? Long.parseLong(fields[4]) : 0);
		long deltaTotal = total - baseTotal;
		if (deltaTotal > 0) {
			utilization.combinedMonitor.cpuTotalUsage = (int) ((deltaTotal - (idle - baseIdle)) * 1000 / deltaTotal);
		}
		if (advance) {
			baseTotal = total;
			baseIdle = idle;
		}
	}

	/**
	 * Degrees Celsius of the first thermal zone with a reading (millidegrees are converted); 0
	 * where the machine has none.
	 */
	public static int getTemperature() {
		File[] zones = new File("/sys/class/thermal").listFiles();
		if (zones == null) return 0;
		Arrays.sort(zones);
		for (File zone : zones) {
			if (!zone.getName().startsWith("thermal_zone")) continue;
			try {
				long value = Long.parseLong(ProcessState.read(new File(zone, "temp").getPath()).trim());
				if (value > 1000) value /= 1000;
				if (value > 0) return (int) value;
			} catch (NumberFormatException e) {
			}
		}
		return 0;
	}
}
