/*
 * Butter Knife click listener for the about screen. A debounced click calls the activity's
 * policyLayout. The binding is stored next to the activity, but doClick never reads it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.AboutActivity;

/**
 * Debounced click handler that forwards to AboutActivity.policyLayout.
 */
class AboutPolicyClickListener extends DebouncingOnClickListener {
    final AboutActivity activity;
    final AboutActivityBinding binder;

    AboutPolicyClickListener(AboutActivityBinding binding, AboutActivity aboutActivity) {
        this.binder = binding;
        this.activity = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.policyLayout();
    }
}
