package unnamed;

import android.view.View;

import com.selnoto.phonecooler.coolermaster.gg.GameColorActivity;

/**
 * A tap on a colour tile. The tile's tag holds its index: the odd tile scores a point and starts
 * the next round one size larger; any other tile ends the game.
 */
public class TileClickListener implements View.OnClickListener {
    final GameColorActivity activity;

    public TileClickListener(final GameColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int tileIndex = Integer.parseInt((String) v.getTag());
        if (tileIndex == GameColorActivity.getOddTileIndex(activity)) {
            int score = GameColorActivity.getScore(activity) + 1;
            GameColorActivity.setScore(activity, score);
            activity.mTextPoint.setText(String.valueOf(score));
            GameColorActivity.nextRound(activity, GameColorActivity.getGridSize(activity) + 1);
        } else {
            GameColorActivity.gameOver(activity);
        }
    }
}
