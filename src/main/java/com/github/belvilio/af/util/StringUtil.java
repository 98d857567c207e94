package com.github.belvilio.af.util;

/** Texts for sizes and durations. */
public class StringUtil {

	private static final String[] MEMORY_UNITS = {"KB", "MB", "GB", "TB"};
	private static final String[] DHMS_UNITS = {"d", "h", "m", "s"};

	/** Bytes in the largest fitting unit with one decimal, e.g. 1536 gives "1.5 KB". */
	public static String formatMemory(long bytes) {
		if (bytes < 1024) return bytes + " B";
		double value = bytes;
		int unit = -1;
		do {
			value /= 1024;
			unit++;
		} while (value >= 1024 && unit < MEMORY_UNITS.length - 1);
		return String.format("%.1f %s", value, MEMORY_UNITS[unit]);
	}

	/**
	 * Milliseconds as days, hours, minutes and seconds, e.g. 3725000 gives "0d 1h 2m 5s";
	 * skipLeadingZeros leaves out the zero units before the first non-zero one ("1h 2m 5s").
	 */
	public static String formatDHMS(long millis, boolean skipLeadingZeros) {
		long seconds = millis / 1000;
		long[] parts = {seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (skipLeadingZeros && sb.length() == 0 && parts[i] == 0 && i < parts.length - 1) continue;
			if (sb.length() > 0) sb.append(' ');
			sb.append(parts[i]).append(DHMS_UNITS[i]);
		}
		return sb.toString();
	}
}
