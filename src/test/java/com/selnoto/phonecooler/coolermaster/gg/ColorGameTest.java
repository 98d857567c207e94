/*
 * Plays the colour-tile game through its screens: the gift dialog's close button opens
 * GColorStartActivity, whose start button opens GameColorActivity. The tile helper tells the odd
 * tile apart by its ColorDrawable alpha. The tests click tiles, advance the main looper clock, and
 * read the game-over dialogs from ShadowDialog. Scores go through the HighScoreManager singleton,
 * so the counts checked assume the store holds only what each test adds. The last tests pause and
 * resume the game through its controller and replay from the game-over dialog.
 */
package com.selnoto.phonecooler.coolermaster.gg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.HomeGiftDialog;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.HighScore;
import unnamed.HighScoreManager;

@RunWith(RobolectricTestRunner.class)
public class ColorGameTest {

    /**
     * idle(0) runs tasks already due on the main looper without moving the clock, so posted click
     * results are applied.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getNextStartedActivity returns null when nothing was started, and the getComponent call then
     * throws before the assertion.
     */
    private static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The colour start screen, reached as the app does: the gift dialog's play button. */
    private static GColorStartActivity openStartScreen() {
        HomeGiftDialog gift = Robolectric.buildActivity(HomeGiftDialog.class).setup().get();
        click(gift, R.id.buttonClose);
        return startNext(gift, GColorStartActivity.class);
    }

    private static ActivityController<GameColorActivity> startGame() {
        GColorStartActivity start = openStartScreen();
        click(start, R.id.game_start);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(GameColorActivity.class.getName(), next.getComponent().getClassName());
        // Returns the controller rather than the activity, so a test can drive pause, stop and
        // restart itself.
        return Robolectric.buildActivity(GameColorActivity.class, next).setup();
    }

    /** The odd tile is the one drawn see-through; any other tile is opaque. */
    private static View tile(GameColorActivity game, boolean odd) {
        for (int r = 0; r < game.mGameView.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) game.mGameView.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                ImageView tile = (ImageView) row.getChildAt(c);
                boolean seeThrough = ((ColorDrawable) tile.getDrawable()).getAlpha() < 255;
                if (seeThrough == odd) {
                    return tile;
                }
            }
        }
        // Reached when no tile matches, for instance when every tile is opaque.
        throw new AssertionError("no such tile");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void startScreenShowsHighScoresStartsAndCloses() {
        HighScore stored = new HighScore();
        stored.time = System.currentTimeMillis();
        stored.score = 37;
        HighScoreManager.getInstance().addScore(stored);
        GColorStartActivity start = openStartScreen();

        click(start, R.id.btn_highscore);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup list = (ViewGroup) dialog.findViewById(R.id.game_high_score_list);
        assertEquals(1, list.getChildCount());
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().contains("37"));
        dialog.findViewById(R.id.game_high_score_close).performClick();
        assertFalse(dialog.isShowing());

        click(start, R.id.game_start);
        assertEquals(GameColorActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        click(start, R.id.btn_close);
        assertTrue(start.isFinishing());
    }

    @Test
    public void oddTileScoresAndGrowsTheGrid() {
        GameColorActivity game = startGame().get();
        // The first round is a grid of 2 rows.
        assertEquals(2, game.mGameView.getChildCount());

        tile(game, true).performClick();
        assertEquals("1", game.mTextPoint.getText().toString());
        // One correct hit raises the point text to 1 and rebuilds the grid as 3 rows of 3 tiles.
        assertEquals(3, game.mGameView.getChildCount());
        assertEquals(3, ((ViewGroup) game.mGameView.getChildAt(2)).getChildCount());
    }

    @Test
    public void wrongTileOrTimeUpEndsTheGameAndStoresTheScore() {
        GameColorActivity game = startGame().get();
        tile(game, true).performClick();
        tile(game, false).performClick();
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over.isShowing());
        assertEquals("1", text(over, R.id.game_over_score));
        assertEquals(View.GONE, game.closeBtn.getVisibility());
        // The ad loaded while the game ran is shown in the dialog.
        assertEquals(1, ((ViewGroup) over.findViewById(R.id.game_over_ad_layout)).getChildCount());

        // A second game in the same test: two hits make its score 2, and the earlier dialog stays
        // the latest for the next 30.5 s.
        GameColorActivity second = startGame().get();
        tile(second, true).performClick();
        tile(second, true).performClick();
        // No new dialog appears after 30.5 s, but one more second brings the clock to 0 and shows
        // the time-up dialog, which puts the round length between 30.5 and 31.5 s.
        idle(30500);
        assertTrue(ShadowDialog.getLatestDialog() == over);
        idle(1000);
        assertEquals("0", second.mTime.getText().toString());
        Dialog timeUp = ShadowDialog.getLatestDialog();
        assertTrue(timeUp != over && timeUp.isShowing());
        // Best shows 2, the higher of the two scores stored so far.
        assertTrue(text(timeUp, R.id.game_over_best).contains("2"));

        // Both game-overs stored a score, and the list comes back highest first: 2, then 1.
        List<HighScore> scores = HighScoreManager.getInstance().getScores();
        assertEquals(2, scores.size());
        assertEquals(2, scores.get(0).score);
        assertEquals(1, scores.get(1).score);
    }

    @Test
    public void leavingPausesTheClockAndContinueResumesIt() {
        ActivityController<GameColorActivity> controller = startGame();
        GameColorActivity game = controller.get();
        idle(5000);
        // Pause then stop freezes the time text; a minute later no game-over dialog has appeared,
        // so the clock did not run while the activity was away.
        controller.pause().stop();
        int atPause = Integer.parseInt(game.mTime.getText().toString());
        assertEquals(View.VISIBLE, game.mLayoutPause.getVisibility());
        idle(60000);
        assertNull(ShadowDialog.getLatestDialog());
        // After coming back, the pause layer stays up until the player taps continue.
        controller.restart().start().resume();
        assertEquals(View.VISIBLE, game.mLayoutPause.getVisibility());

        click(game, R.id.btn_continue_game);
        assertEquals(View.GONE, game.mLayoutPause.getVisibility());
        // Continue resumes from the frozen value, and one second later it has dropped by exactly
        // 1.
        assertEquals(String.valueOf(atPause), game.mTime.getText().toString());
        idle(1000);
        assertEquals(String.valueOf(atPause - 1), game.mTime.getText().toString());
    }

    @Test
    public void replayStartsOver() {
        GameColorActivity game = startGame().get();
        tile(game, true).performClick();
        tile(game, true).performClick();
        // The score is 2 before the wrong tile, so replay must reset the point text to 0, the grid
        // to 2 rows and show the close button again.
        tile(game, false).performClick();
        Dialog over = ShadowDialog.getLatestDialog();

        over.findViewById(R.id.game_over_replay).performClick();
        idle(0);
        assertFalse(over.isShowing());
        assertEquals("0", game.mTextPoint.getText().toString());
        assertEquals(2, game.mGameView.getChildCount());
        assertEquals(View.VISIBLE, game.closeBtn.getVisibility());
        // A fresh round clock (31 s, the first tick a few ms after the start).
        assertTrue(Integer.parseInt(game.mTime.getText().toString()) >= 30);
    }
}
