/*
 * Debounced click handler that MainActivityBinding attaches to the drawer menu button; each click
 * that passes the debounce calls MainActivity.drawerClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

class DrawerClickListener extends DebouncingOnClickListener {
    final MainActivityBinding binding;
    final MainActivity activity;

    DrawerClickListener(MainActivityBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.drawerClick();
    }
}
