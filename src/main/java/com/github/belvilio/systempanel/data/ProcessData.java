/*
 * Builds a serializable snapshot of one process from one of several sources through static
 * factories, since the constructor is private. The sources are a package name, a ProcessState with
 * optional service and package info, a bare process name, or a running app process with optional
 * task and service info. Each factory fills in the pid, the existence flag, the names, the icon
 * and a ProcessClass; forRunningAppProcessInfo tries its class rules in turn, and each rule only
 * replaces UNKNOWN. A static block builds shared, unmodifiable tables used for classing and by
 * getStatusText, and compareTo orders by class, then display name, then process name.
 */
package com.github.belvilio.systempanel.data;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.selnoto.phonecooler.coolermaster.R;
import com.github.belvilio.systempanel.SystemPanel;
import com.github.belvilio.systempanel.device.ProcessState;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** パッケージ単位のプロセス */
public class ProcessData implements Serializable, Comparable {
	
	/**
	 * Maps an importance value to a string resource id; an importance with no key gets no label in
	 * getStatusText.
	 */
	private static final Map<Integer,Integer> STATUS;
    /**
     * Importance constant read by reflection on SDK 9 and above; it is -1 on older platforms or
     * when the lookup throws.
     */
    public static final int SDK_9_IMPORTANCE_PERCEPTIBLE;
    /**
     * Process names that forRunningAppProcessInfo always classes as SYSTEM, even when their
     * package lookup succeeds.
     */
    private static Set<String> SPECIAL_INTERNAL_PROCESSES;
	
    static {
        if (SystemPanel.ANDROID_SDK >= Build.VERSION_CODES.GINGERBREAD) {
            int importance = -1;
            try {
                // Looking the constant up by name avoids a compile-time reference to it; any
                // exception below leaves importance at -1.
                Field field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("IMPORTANCE_PERCEPTIBLE");
                // getInt(null) reads the field as a static value, so no instance is needed.
                importance = field.getInt(null);
            } catch (SecurityException e) {
            } catch (NoSuchFieldException e) {
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
            // Each branch assigns the final field exactly once, as static initialisation requires.
            SDK_9_IMPORTANCE_PERCEPTIBLE = importance;
        }
        else {
            SDK_9_IMPORTANCE_PERCEPTIBLE = -1;
        }
        Log.d("SystemPanel", "Perceptible Value=" + SDK_9_IMPORTANCE_PERCEPTIBLE);
        
        
		// A fixed list of package names that are matched exactly; prefix matches are handled
		// separately in forRunningAppProcessInfo.
		Set<String> special = new HashSet<String>();
		special.add("com.htc.launcher");
		special.add("com.android.phone");
		special.add("com.motorola.blur.service.blur");
		special.add("com.motorola.blur.home");
		special.add("com.motorola.blur.providers.contacts");
		special.add("com.motorola.batterymanager");
		special.add("android.tts");
        special.add("com.motorola.usb");
        special.add("com.sec.android.app.twlauncher");
		
		SPECIAL_INTERNAL_PROCESSES=Collections.unmodifiableSet(special);
		
		Map<Integer,Integer> status=new HashMap<Integer,Integer>();
        status.put(RunningAppProcessInfo.IMPORTANCE_FOREGROUND, R.string.process_status_foreground);
        status.put(RunningAppProcessInfo.IMPORTANCE_VISIBLE, R.string.process_status_visible);
        status.put(RunningAppProcessInfo.IMPORTANCE_SERVICE, R.string.process_status_service);
        status.put(RunningAppProcessInfo.IMPORTANCE_BACKGROUND, R.string.process_status_background);
        status.put(RunningAppProcessInfo.IMPORTANCE_EMPTY, R.string.process_status_empty);
        // The entry is added only when reflection found the constant, so -1 never becomes a key.
        if (SDK_9_IMPORTANCE_PERCEPTIBLE != -1) {
            status.put(SDK_9_IMPORTANCE_PERCEPTIBLE, R.string.process_status_perceptible);
        }
		
		STATUS=Collections.unmodifiableMap(status);
	}
	
	private String displayName;
	private String processName;
	/**
	 * Transient, so the icon is not serialized and is null after deserialization.
	 */
	private transient Drawable icon;
	
	/**
	 * Set only by forRunningAppProcessInfo when the package lookup succeeds; in every other case
	 * it stays 0.
	 */
	private int importance;
	
	/**
	 * True once a pid source was found; getStatusText shows the finished label when it is false.
	 */
	private boolean exists=false;
	
	private ProcessData.ProcessClass processClass=ProcessData.ProcessClass.UNKNOWN;
	
	/**
	 * Stays -1 when no running process or ProcessState matched.
	 */
	private int pid=-1;
	
	private boolean runningTask=false;
	/**
	 * -1 means no task info was given; totalActivityCount uses the same sentinel.
	 */
	private int runningActivityCount=-1;
	
	private boolean service=false;
	private boolean serviceForeground=false;
	/**
	 * The service fields stay zero unless service info was given.
	 */
	private long serviceLastActivityTime;
	private long serviceStartTime;
	private int serviceCrashCount;
	private int serviceClientCount;
	
	private int totalActivityCount=-1;
	
	/**
	 * Private, so instances come only from the static factories.
	 */
	private ProcessData() {
	}
	
	/**
	 * Prefers a running app process whose name equals the package and delegates to
	 * forRunningAppProcessInfo; otherwise builds from a ProcessState lookup and the package label.
	 */
	public static ProcessData forPackageName(Context context,String packageName) {
		PackageManager pkgs=context.getPackageManager();
		ActivityManager mgr=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo running:mgr.getRunningAppProcesses()) {
			if (packageName.equals(running.processName)) {
				return forRunningAppProcessInfo(context,running,null,null);
			}
		}
		
		// processClass stays UNKNOWN on this path, which is ordinal 0 and so sorts first in
		// compareTo.
		ProcessData data=new ProcessData();
		data.processName=packageName;
		// A null result leaves pid at -1 and exists false.
		ProcessState state=ProcessState.forCommand(packageName);
		if (state!=null) {
			data.pid=state.getPid();
			data.exists=true;
		}
		
		try {
			data.displayName=String.valueOf(pkgs.getPackageInfo(packageName,0).applicationInfo.loadLabel(pkgs));
		}
		catch (NameNotFoundException e) {
			// An unknown package falls back to showing its name as the label.
			data.displayName=packageName;
		}
		return data;
	}
	
	public static ProcessData forProcessState(Context context,ProcessState state,ActivityManager.RunningServiceInfo serviceInfo,PackageInfo pkg) {
		ProcessData data=new ProcessData();
		data.displayName=data.processName=state.getCommandLine();
		// A null pkg means LINUX and a non-null pkg means ACTIVE; service info below overrides
		// both with SERVICE_ONLY.
		data.processClass=(pkg==null) ? ProcessData.ProcessClass.LINUX : ProcessData.ProcessClass.ACTIVE;
		
		if (state!=null) {
			data.pid=state.getPid();
			data.exists=true;
		}
		
		if (pkg!=null) {
			PackageManager pkgs=context.getPackageManager();
			CharSequence appName=pkg.applicationInfo.loadLabel(pkgs);
			// The label replaces the command line only when it is non-null.
			if (appName!=null) data.displayName=String.valueOf(appName);
			data.icon=pkg.applicationInfo.loadIcon(pkgs);
		}
		
		if (serviceInfo!=null) {
			data.service=true;
			data.serviceLastActivityTime=serviceInfo.lastActivityTime;
			data.serviceStartTime=serviceInfo.activeSince;
			data.serviceForeground=serviceInfo.foreground;
			data.serviceCrashCount=serviceInfo.crashCount;
			data.serviceClientCount=serviceInfo.clientCount;
			data.processClass=ProcessData.ProcessClass.SERVICE_ONLY;
		}
		return data;
	}
	
	/**
	 * Always classed LINUX; the name serves as both label and process name.
	 */
	public static ProcessData forLinuxSystemProcess(Context context,String processName) {
		ProcessData data=new ProcessData();
		data.displayName=processName;
		data.processName=processName;
		data.processClass=ProcessData.ProcessClass.LINUX;
		
		ProcessState state=ProcessState.forCommand(processName);
		if (state!=null) {
			data.pid=state.getPid();
			data.exists=true;
		}
		return data;
	}
	
	/**
	 * Settles the class in this precedence: package not found gives SYSTEM; special or
	 * launcher/IME names give SYSTEM; task info gives ACTIVE; service info gives SERVICE_ONLY;
	 * otherwise INACTIVE. For example, a process with both task and service info becomes ACTIVE,
	 * but both sets of fields are still filled.
	 */
	public static ProcessData forRunningAppProcessInfo(Context context,RunningAppProcessInfo appInfo,RunningTaskInfo taskInfo,ActivityManager.RunningServiceInfo serviceInfo) {
		PackageManager pkgs=context.getPackageManager();
		
		ProcessData data=new ProcessData();
		data.pid=appInfo.pid;
		data.exists=true;
		data.processName=appInfo.processName;
		try {
			PackageInfo pkg=pkgs.getPackageInfo(appInfo.processName,0);
			data.displayName=String.valueOf(pkg.applicationInfo.loadLabel(pkgs));
			data.icon=pkg.applicationInfo.loadIcon(pkgs);
			// Importance is copied only here, so a process classed SYSTEM by a failed lookup keeps
			// 0.
			data.importance=appInfo.importance;
		} catch (NameNotFoundException e) {
			data.displayName=appInfo.processName;
			// Any process name that is not also a package name ends up here.
			data.processClass=ProcessData.ProcessClass.SYSTEM;
		}
		if (data.processClass==ProcessData.ProcessClass.UNKNOWN) {
			// String.valueOf turns a null name into the text "null", so the checks below cannot
			// throw.
			String procName=String.valueOf(data.processName);
			if (SPECIAL_INTERNAL_PROCESSES.contains(procName)) { // 特殊なプロセス
				data.processClass=ProcessData.ProcessClass.SYSTEM;
			}
			else if (procName.startsWith("com.android.launcher")) { // ランチャー関連
				data.processClass=ProcessData.ProcessClass.SYSTEM;
			}
			else if (procName.startsWith("com.android.inputmethod")) { // IME関連
				data.processClass=ProcessData.ProcessClass.SYSTEM;
			}
		}
		
		if (taskInfo!=null) {
			data.runningTask=true;
			data.totalActivityCount=taskInfo.numActivities;
			data.runningActivityCount=taskInfo.numRunning;
			// ACTIVE is set only while the class is still UNKNOWN, so a SYSTEM process keeps
			// SYSTEM.
			if (data.processClass==ProcessData.ProcessClass.UNKNOWN) data.processClass=ProcessData.ProcessClass.ACTIVE;
		}
		
		if (serviceInfo!=null) {
			data.service=true;
			data.serviceLastActivityTime=serviceInfo.lastActivityTime;
			data.serviceStartTime=serviceInfo.activeSince;
			data.serviceForeground=serviceInfo.foreground;
			data.serviceCrashCount=serviceInfo.crashCount;
			data.serviceClientCount=serviceInfo.clientCount;
			if (data.processClass==ProcessData.ProcessClass.UNKNOWN) data.processClass=ProcessData.ProcessClass.SERVICE_ONLY;
		}
		
		// Nothing matched: the process runs with no task or service info.
		if (data.processClass==ProcessData.ProcessClass.UNKNOWN) {
			data.processClass=ProcessData.ProcessClass.INACTIVE;
		}
		return data;
	}
	
	/**
	 * Any non-ProcessData argument gives -1. Classes are compared by ordinal difference only when
	 * SystemPanel reports process retrieval support; for example SYSTEM (1) against LINUX (5)
	 * gives -4, so SYSTEM sorts first. Equal classes fall through to a case-insensitive
	 * display-name comparison, then a case-sensitive process-name comparison.
	 */
	public int compareTo(Object another) {
		if (!(another instanceof ProcessData)) return -1;
		ProcessData other=(ProcessData)another;
		if (SystemPanel.isActivityManagerProcessRetrievalSupported() && (getProcessClass()!=other.getProcessClass())) return getProcessClass().ordinal()-other.getProcessClass().ordinal();
		
		int cmp=String.valueOf(displayName).compareToIgnoreCase(String.valueOf(other.displayName));
		if (cmp!=0) 
            return cmp;
        else 
            return String.valueOf(processName).compareTo(String.valueOf(other.processName));
	}
	
	
	public boolean exists() {
		return exists;
	}
	
	public CharSequence getDisplayName() {
		return displayName;
	}
	
	public Drawable getIcon() {
		return icon;
	}

	/**
	 * Returns the given drawable unchanged when it is non-null. Otherwise it picks by name: names
	 * starting with "(" get one resource, names starting with "android." or "com.android." or
	 * equal to "system" get a second, and all others, including a null name, get a third.
	 */
	public static Drawable getIcon(String processName, Resources res, Drawable drawable) {
		if (drawable == null) {

			if (processName != null && processName.startsWith("(")) {
				drawable = res.getDrawable(R.drawable.abc_edit_text_material);
			} else if (processName != null && (processName.startsWith("android.") || processName.startsWith("com.android.") || processName.equals("system"))) {
				drawable = res.getDrawable(R.drawable.abc_dialog_material_background);
			} else {
				drawable = res.getDrawable(R.drawable.abc_cab_background_top_mtrl_alpha);
			}
		}
		return drawable;
	}
	
	/**
	 * {@link RunningAppProcessInfo#importance} 値を取得します。
	 * @return importance 値
	 */
	public int getImportance() {
		return importance;
	}
	
	public int getPid() {
		return pid;
	}
	
	public ProcessData.ProcessClass getProcessClass() {
		return processClass;
	}
	
	/** プロセス名を取得します。 */
	public String getProcessName() {
		return processName.toString();
	}
	
	public int getRunningActivityCount() {
		return runningActivityCount;
	}
	
	public int getServiceClientCount() {
		return serviceClientCount;
	}
	
	public int getServiceCrashCount() {
		return serviceCrashCount;
	}
	
	public long getServiceLastActivityTime() {
		return serviceLastActivityTime;
	}
	
	public long getServiceStartTime() {
		return serviceStartTime;
	}
	
	/**
	 * Picks a label id: from STATUS when the process exists, or the finished label when it does
	 * not. Outside debug mode it returns null when there is no label. In debug mode it appends the
	 * raw importance; for example importance 123 with no STATUS entry gives "[123]".
	 */
	public String getStatusText(Resources res,boolean debugMode) {
		Integer status;
		if (exists) {
			status=STATUS.get(importance);
			// 0 marks "no label" for the checks below.
			if (status==null) status=0;
		}
		else {
			status=R.string.process_status_finished;
		}
		
		// debug のみで表示するようにする
		if ((status==0) && (!debugMode)) return null;
		
		// ともに有効な場合のみ区切り文字を付ける
		StringBuilder sb=new StringBuilder();
		if (status!=0) sb.append(res.getString(status));
		if (debugMode) {
			// The separator is added only when a label precedes the bracketed value.
			if (status!=0) sb.append(" ");
			sb.append("[").append(importance).append("]");
		}
		return sb.toString();
	}
	
	public int getTotalActivityCount() {
		return totalActivityCount;
	}
	
	
	public boolean isRunningTask() {
		return runningTask;
	}
	
	
	public boolean isService() {
		return service;
	}
	
	
	public boolean isServiceForeground() {
		return serviceForeground;
	}
	
	/** How a process is classed; the declaration order is the sort order of compareTo. */
	public enum ProcessClass {
		/**
		 * UNKNOWN remains only when forPackageName finds no matching running process; the other
		 * factories always set one of the other values.
		 */
		UNKNOWN, SYSTEM, ACTIVE, SERVICE_ONLY, INACTIVE, LINUX
	}
}
