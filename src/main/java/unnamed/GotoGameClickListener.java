/*
 * Debounced click handler that MainActivityBinding attaches to the gift view; each click that
 * passes the debounce calls MainActivity.gotoGame.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

class GotoGameClickListener extends DebouncingOnClickListener {
    final MainActivityBinding binding;
    final MainActivity activity;

    GotoGameClickListener(MainActivityBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.gotoGame();
    }
}
