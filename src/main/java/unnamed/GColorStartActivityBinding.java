/*
 * Butter Knife view binding for the colour game's start screen. The constructor finds three
 * required views in source and sets debounced listeners that call the activity's matching methods.
 * No field of the activity is assigned. unbind removes the three listeners, drops the views and
 * clears the target. A second unbind throws.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.gg.GColorStartActivity;

/**
 * Binds the three buttons of the colour game's start screen to closeGame, goHighScore and
 * startGame.
 */
public class GColorStartActivityBinding<T extends GColorStartActivity> implements Unbinder {
  protected T target;

  private View closeView;

  private View highScoreView;

  private View startView;

  public GColorStartActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the bound method in the error raised when the view id is
    // missing.
    closeView = finder.findRequiredView(source, R.id.btn_close, "method 'closeGame'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGame();
      }
    });
    highScoreView = finder.findRequiredView(source, R.id.btn_highscore, "method 'goHighScore'");
    highScoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHighScore();
      }
    });
    startView = finder.findRequiredView(source, R.id.game_start, "method 'startGame'");
    startView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGame();
      }
    });
  }

  @Override
  public void unbind() {
    // Only listeners were set, so there are no activity fields to null here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    closeView.setOnClickListener(null);
    closeView = null;
    highScoreView.setOnClickListener(null);
    highScoreView = null;
    startView.setOnClickListener(null);
    startView = null;

    this.target = null;
  }
}
