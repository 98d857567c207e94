/*
 * Forwards a click on the feedback send button to FeedBackActivity.sendFeedback. Extending Butter
 * Knife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap sends once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.FeedBackActivity;

class FeedBackSendClickListener extends DebouncingOnClickListener {
    final FeedBackViewBinder binder;

    final FeedBackActivity activity;

    FeedBackSendClickListener(FeedBackViewBinder binder, final FeedBackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.sendFeedback();
    }
}
