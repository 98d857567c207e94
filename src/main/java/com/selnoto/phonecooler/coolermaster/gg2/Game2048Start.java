/*
 * The start screen for the 2048 game. The play button opens G2048Activity and finishes this
 * screen, so this screen is not in the back stack. The high-score button opens a dialog.
 */
package com.selnoto.phonecooler.coolermaster.gg2;

import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.BaseActivity;

import unnamed.HighScoreDialog;

public class Game2048Start extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_2048_start;
    }

    @OnClick(R.id.play_game)
    public void playGame() {
        launchActivity(G2048Activity.class);
        finish();
    }

    @OnClick(R.id.high_score)
    public void highScore() {
        new HighScoreDialog(this).show(false);
    }
}
