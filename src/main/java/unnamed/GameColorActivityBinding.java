/*
 * Looks up the colour game activity's views by id and writes them into its fields, wires two
 * debounced click handlers, and undoes all of it in unbind. btn_close is stored both as
 * target.closeBtn and in a local field, so its listener can still be cleared after the target's
 * field is nulled. btn_continue_game is kept only locally, because the target has no field for it.
 * unbind may run only once: a second call finds target null and throws.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.gg.GameColorActivity;
import com.selnoto.phonecooler.coolermaster.widget.MLinearLayout;

/**
 * Binds the colour game's views; btn_close is both a field and the closeGame click, and
 * btn_continue_game calls playGame.
 */
public class GameColorActivityBinding<T extends GameColorActivity> implements Unbinder {
  protected T target;

  private View closeView;

  private View continueView;

  public GameColorActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLayoutPause = finder.findRequiredView(source, R.id.layout_pause, "field 'mLayoutPause'");
    target.mGameView = finder.findRequiredViewAsType(source, R.id.view_game, "field 'mGameView'", MLinearLayout.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.game_time_left, "field 'mTime'", TextView.class);
    target.mTextPoint = finder.findRequiredViewAsType(source, R.id.game_score, "field 'mTextPoint'", TextView.class);
    // The lookup is required, so a layout without btn_close throws, and the description names both
    // the field and the method that depend on it.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'closeBtn' and method 'closeGame'");
    target.closeBtn = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGame();
      }
    });
    continueView = finder.findRequiredView(source, R.id.btn_continue_game, "method 'playGame'");
    continueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playGame();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mLayoutPause = null;
    target.mGameView = null;
    target.mTime = null;
    target.mTextPoint = null;
    target.closeBtn = null;

    // The local fields are used here because target.closeBtn was nulled just above; removing the
    // listeners drops the anonymous classes that capture the target.
    closeView.setOnClickListener(null);
    closeView = null;
    continueView.setOnClickListener(null);
    continueView = null;

    this.target = null;
  }
}
