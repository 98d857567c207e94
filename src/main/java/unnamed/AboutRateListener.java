/*
 * Routes a debounced click on the about screen's rate control to the activity's rateLayout method;
 * the debouncing base class is what calls doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.AboutActivity;

class AboutRateListener extends DebouncingOnClickListener {
    final AboutActivity activity;
    final AboutActivityBinding binder;

    AboutRateListener(AboutActivityBinding binding, AboutActivity aboutActivity) {
        this.binder = binding;
        this.activity = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.rateLayout();
    }
}
