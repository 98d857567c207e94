package com.github.belvilio.systempanel.device;

/** The device's memory. */
public class Memory {

	/** Total RAM in bytes (MemTotal of /proc/meminfo); 0 where it cannot be read. */
	public static final long totalMemory = readTotalMemory();

	private static long readTotalMemory() {
		for (String line : ProcessState.read("/proc/meminfo").split("\n")) {
			if (line.startsWith("MemTotal:")) {
				return Long.parseLong(line.replaceAll("\\D+", "")) * 1024;
			}
		}
		return 0;
	}
}
