/*
 * Binds the feedback activity's toolbar and content EditText, and wires the send button to
 * sendFeedback through a debouncing listener. The button reference is kept in a field so that
 * unbind can detach the listener.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;

public class FeedBackViewBinder<T extends com.selnoto.phonecooler.coolermaster.activities.FeedBackActivity> implements Unbinder {
  protected T target;

  private View sendButton;

  public FeedBackViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    // The button is not stored on the activity, since only its click listener needs it.
    sendButton = finder.findRequiredView(source, R.id.btn_send_feedback, "method 'sendFeedback'");
    sendButton.setOnClickListener(new FeedBackSendClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEdtContent = null;

    // Removing the listener drops the button's hold on the listener, and through it on this binder
    // and the activity, before the field is cleared.
    sendButton.setOnClickListener(null);
    sendButton = null;

    this.target = null;
  }
}
