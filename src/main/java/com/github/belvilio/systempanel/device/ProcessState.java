package com.github.belvilio.systempanel.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A process as /proc shows it; every getter reads the current state. */
public class ProcessState {

	private static final long PAGE_SIZE = 4096;
	private static final long CLOCK_TICKS_PER_SECOND = 100;

	private final int pid;

	public ProcessState(int pid) {
		this.pid = pid;
	}

	/** Every process listed under /proc, by ascending pid. */
	public static List<ProcessState> all() {
		List<Integer> pids = new ArrayList<Integer>();
		String[] names = new File("/proc").list();
		if (names != null) {
			for (String name : names) {
				if (name.matches("\\d+")) pids.add(Integer.valueOf(name));
			}
		}
		Collections.sort(pids);
		List<ProcessState> states = new ArrayList<ProcessState>();
		for (int pid : pids) states.add(new ProcessState(pid));
		return states;
	}

	/** The first process whose command line is the given one, or null when none runs. */
	public static ProcessState forCommand(String command) {
		for (ProcessState state : all()) {
			if (command.equals(state.getCommandLine())) return state;
		}
		return null;
	}

	public int getPid() {
		return pid;
	}

	/**
	 * The process name, argv[0] (Android names an app's process by its package); empty for a
	 * kernel thread or a process that has ended.
	 */
	public String getCommandLine() {
		String cmdline = read("/proc/" + pid + "/cmdline");
		int end = cmdline.indexOf('\0');
		return end < 0 ? cmdline : cmdline.substring(0, end);
	}

	/** User plus system CPU time in milliseconds; 0 when unreadable. */
	public long getCpuTime() {
		String stat = read("/proc/" + pid + "/stat");
		// The name in brackets may hold spaces: fields are counted after its closing bracket,
		// where utime and stime are the 12th and 13th.
		String[] fields = stat.substring(stat.lastIndexOf(')') + 1).trim().split("\\s+");
		if (fields.length < 13) return 0;
		long ticks = Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
		return ticks * 1000 / CLOCK_TICKS_PER_SECOND;
	}

	/** Resident memory not shared with other processes, in bytes; 0 when unreadable. */
	public long getResidentNonSharedMemory() {
		String[] pages = read("/proc/" + pid + "/statm").trim().split("\\s+");
		if (pages.length < 3) return 0;
		return (Long.parseLong(pages[1]) - Long.parseLong(pages[2])) * PAGE_SIZE;
	}

	/** The whole file as text, or "" when it cannot be read. */
	static String read(String path) {
		StringBuilder sb = new StringBuilder();
		InputStream in = null;
		try {
			in = new FileInputStream(path);
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) sb.append(new String(buffer, 0, n, "UTF-8"));
		} catch (IOException e) {
			return "";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return sb.toString();
	}
}
