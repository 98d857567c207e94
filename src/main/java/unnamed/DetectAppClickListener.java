/*
 * Debounced click handler that MainActivityBinding attaches to the detect button; each click that
 * passes the debounce calls MainActivity.detectApp.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

class DetectAppClickListener extends DebouncingOnClickListener {
    final MainActivityBinding binding;
    final MainActivity activity;

    DetectAppClickListener(MainActivityBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.detectApp();
    }
}
