package unnamed;

import android.app.Application;

import com.selnoto.phonecooler.coolermaster.service.ReminderService;

/**
 * Start-up work that follows the database set-up: arms the cooling reminder.
 */
public class AppInitializer {
    public static void initialize(Application application) {
        ReminderService.scheduleNotify(application);
    }
}
