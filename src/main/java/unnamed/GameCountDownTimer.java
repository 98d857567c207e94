package unnamed;

import com.selnoto.phonecooler.coolermaster.gg.GameColorActivity;

/**
 * The colour game's round clock: shows the whole seconds left and ends the game when the time is
 * up.
 */
public class GameCountDownTimer extends CountDownTimer2 {
    final GameColorActivity activity;

    public GameCountDownTimer(final GameColorActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mTime.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.mTime.setText("0");
        GameColorActivity.gameOver(activity);
    }
}
