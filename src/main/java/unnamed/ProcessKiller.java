/*
 * Kills the background processes of installed apps according to a mode from 1 to 5; higher modes
 * apply fewer filters. killAll walks every running process and keeps those whose command line
 * matches an installed package name. Each match goes through killProcess's protection checks and
 * its mode switch, and killAll then handles this app's own package by mode. The protected names
 * come from the package_not_kill resource array, which is held both here and in ProcessLoader's
 * shared list.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.selnoto.phonecooler.coolermaster.R;
import com.github.belvilio.systempanel.data.Exclusions;
import com.github.belvilio.systempanel.data.PackageHome;
import com.github.belvilio.systempanel.data.ProcessData;
import com.github.belvilio.systempanel.device.ProcessState;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ProcessKiller {
    private static Set protectedPackages;
    private final Context context;
    private final ActivityManager activityManager;
    private final String ownPackage;

    static {
        // Reads resources through AppHolder.context, so that context must be set before this class
        // is first loaded. The resulting set cannot be modified.
        HashSet set = new HashSet();
        Collections.addAll(set, AppHolder.context.getResources().getStringArray(R.array.package_not_kill));
        protectedPackages = Collections.unmodifiableSet(set);
    }

    public ProcessKiller(Context context) {
        this.context = context;
        String packageName = context.getPackageName();
        // A null package name becomes "" so the equals check in killProcess cannot throw.
        this.ownPackage = packageName == null ? "" : packageName;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    private void killProcess(String packName, ProcessData.ProcessClass processClass, int level, int mode) {
        String appPackage = PackageUtils.getAppPackage(this.context);
        // Never touch this app, protected packages or system processes
        if (this.ownPackage.equals(packName) || protectedPackages.contains(packName) || packName.contains("com.android.") || packName.contains("android.system") || packName.contains(appPackage) || ProcessLoader.protectedPackages.contains(packName)) {
            return;
        }
        // Mode 1 kills only at level 500 when the package is not excluded by the user. Mode 2 also
        // kills at level 400. Mode 3 kills any class except SYSTEM if not excluded. Mode 4 ignores
        // exclusions. Mode 5 kills without conditions. Any other mode does nothing.
        switch (mode) {
            case 1:
                if (level == 500 && !Exclusions.isExcluded(this.context, packName)) {
                    this.activityManager.killBackgroundProcesses(packName);
                    return;
                }
                return;
            case 2:
                if ((level == 500 || level == 400) && !Exclusions.isExcluded(this.context, packName)) {
                    this.activityManager.killBackgroundProcesses(packName);
                    return;
                }
                return;
            case 3:
                if (processClass != ProcessData.ProcessClass.SYSTEM && !Exclusions.isExcluded(this.context, packName)) {
                    this.activityManager.killBackgroundProcesses(packName);
                    return;
                }
                return;
            case 4:
                if (processClass != ProcessData.ProcessClass.SYSTEM) {
                    this.activityManager.killBackgroundProcesses(packName);
                    return;
                }
                return;
            case 5:
                this.activityManager.killBackgroundProcesses(packName);
                return;
            default:
                return;
        }
    }

    public void killAll(int mode) {
        String packName = this.context.getPackageName();
        if (packName == null) {
            packName = "";
        }
        Map<String, PackageInfo> installedPackage = PackageHome.getInstalledPackages(this.context, true);
        Iterator it = ProcessState.all().iterator();
        while (it.hasNext()) {
            String commandLine = ((ProcessState) it.next()).getCommandLine();
            // Passes level 0 and a null class. As a result, modes 1 and 2 kill nothing in this
            // loop, while modes 3 and 4 pass the class check because null never equals SYSTEM.
            if (installedPackage.get(commandLine) != null) {
                killProcess(commandLine, null, 0, mode);
            }
        }
        // killProcess always skips this app's own package, so this switch is the only place it is
        // handled. It is killed in mode 3 unless excluded, and always in modes 4 and 5.
        switch (mode) {
            case 3:
                if (!Exclusions.isExcluded(this.context, packName)) {
                    this.activityManager.killBackgroundProcesses(packName);
                    return;
                }
                return;
            case 4:
            case 5:
                this.activityManager.killBackgroundProcesses(packName);
                return;
            default:
                return;
        }
    }
}
