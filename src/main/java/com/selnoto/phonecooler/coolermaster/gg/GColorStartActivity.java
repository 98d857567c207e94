/*
 * Start screen for the color game. ButterKnife click handlers close the screen, show the high
 * score dialog, or launch GameColorActivity. The last two also log a named event through
 * BaseActivity.
 */
package com.selnoto.phonecooler.coolermaster.gg;

import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.BaseActivity;

import unnamed.HighScoreDialog;

public class GColorStartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_color_start;
    }

    @OnClick(R.id.btn_close)
    public void closeGame() {
        finish();
    }

    @OnClick(R.id.btn_highscore)
    public void goHighScore() {
        HighScoreDialog dialog = new HighScoreDialog(this);
        dialog.show(false);
        // The string key names the user action passed to logEvent.
        logEvent("USER_VIEW_HIGHSCORE", null);
    }

    @OnClick(R.id.game_start)
    public void startGame() {
        launchActivity(GameColorActivity.class);
        logEvent("USER_START_GAME", null);
    }
}
