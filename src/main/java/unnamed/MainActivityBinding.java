/*
 * View binder for MainActivity: the constructor finds each required view in the source through
 * Finder, stores it in the activity's fields, and attaches debounced click listeners to the gift,
 * drawer menu and detect views. unbind reverses this by nulling those fields and detaching the
 * listeners. It can run only once, because it throws once target has been cleared.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.MainActivity;
import com.selnoto.phonecooler.coolermaster.widget.RealTimeCacuView;

public class MainActivityBinding<T extends MainActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind call checks that.
     */
    protected T target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View drawerMenuButton;
    private View detectButton;
    private View giftView;

    public MainActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The description string names the field in the error Finder raises when the view is
        // missing or has the wrong type.
        target.realTimeCacuView = finder.findRequiredViewAsType(source, R.id.real_time, "field 'realTimeCacuView'", RealTimeCacuView.class);
        target.mTimeText = finder.findRequiredViewAsType(source, R.id.time, "field 'mTimeText'", TextView.class);
        target.mProgressRAM = finder.findRequiredViewAsType(source, R.id.arc_progress_ram, "field 'mProgressRAM'", ProgressBar.class);
        target.mProgressCPU = finder.findRequiredViewAsType(source, R.id.arc_progress_cpu, "field 'mProgressCPU'", ProgressBar.class);
        target.mTextRam = finder.findRequiredViewAsType(source, R.id.text_ram_percent, "field 'mTextRam'", TextView.class);
        target.mTextCPU = finder.findRequiredViewAsType(source, R.id.text_cpu_percent, "field 'mTextCPU'", TextView.class);
        target.mTempUnit = finder.findRequiredViewAsType(source, R.id.cpu_temp_unit, "field 'mTempUnit'", TextView.class);
        target.mTemp = finder.findRequiredViewAsType(source, R.id.cpu_temp, "field 'mTemp'", TextView.class);
        target.mNavigationView = finder.findRequiredViewAsType(source, R.id.left_drawer, "field 'mNavigationView'", ListView.class);
        target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);

        // One lookup serves both the mLayoutGift field and the gotoGame click target.
        View view = finder.findRequiredView(source, R.id.view_gift, "field 'mLayoutGift' and method 'gotoGame'");
        target.mLayoutGift = view;
        giftView = view;
        view.setOnClickListener(new GotoGameClickListener(this, target));

        target.mGiftIcon = finder.findRequiredView(source, R.id.gift_icon, "field 'mGiftIcon'");

        view = finder.findRequiredView(source, R.id.drawer_menu, "method 'drawerClick'");
        drawerMenuButton = view;
        drawerMenuButton.setOnClickListener(new DrawerClickListener(this, target));

        view = finder.findRequiredView(source, R.id.detect_btn, "method 'detectApp'");
        detectButton = view;
        detectButton.setOnClickListener(new DetectAppClickListener(this, target));
    }

    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of touching views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.realTimeCacuView = null;
        target.mTimeText = null;
        target.mProgressRAM = null;
        target.mProgressCPU = null;
        target.mTextRam = null;
        target.mTextCPU = null;
        target.mTempUnit = null;
        target.mTemp = null;
        target.mNavigationView = null;
        target.mDrawerLayout = null;
        target.mLayoutGift = null;
        target.mGiftIcon = null;

        // Detaching the listeners means the views no longer hold listeners that reference the
        // activity.
        this.giftView.setOnClickListener(null);
        this.giftView = null;

        this.drawerMenuButton.setOnClickListener(null);
        this.drawerMenuButton = null;

        this.detectButton.setOnClickListener(null);
        this.detectButton = null;

        this.target = null;
    }
}
