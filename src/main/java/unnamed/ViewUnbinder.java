/*
 * Binds the 2048 start screen's two buttons to debounced calls of playGame() and highScore() on
 * the target. The views are kept only here, so that unbind can clear their listeners. No target
 * fields are set, and a second unbind throws because target is null.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.gg2.Game2048Start;

/**
 * Binds the 2048 start screen: play_game calls playGame and high_score calls highScore.
 */
public class ViewUnbinder<T extends Game2048Start> implements Unbinder {
  protected T target;

  private View playView;

  private View highScoreView;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public ViewUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    playView = finder.findRequiredView(source, R.id.play_game, "method 'playGame'");
    playView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playGame();
      }
    });
    highScoreView = finder.findRequiredView(source, R.id.high_score, "method 'highScore'");
    highScoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.highScore();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    playView.setOnClickListener(null);
    playView = null;
    highScoreView.setOnClickListener(null);
    highScoreView = null;

    this.target = null;
  }
}
