/*
 * Tests the 2048 game: Game2048Start's play button finishes it and opens G2048Activity. That
 * activity's 4 by 4 board is read cell by cell from the text of nested TextViews. Tests overwrite
 * the public board array with a known layout, then swipe left by sending a down and up touch pair
 * to the board view. They check the merged cells, the score field and text, the game-over view and
 * the scores stored in HighScoreManager. The last test checks the ordering in the high-score
 * dialog.
 */
package com.selnoto.phonecooler.coolermaster.gg2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.selnoto.phonecooler.coolermaster.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.HighScore;
import unnamed.HighScoreManager;

@RunWith(RobolectricTestRunner.class)
public class Game2048Test {

    private static G2048Activity play() {
        Game2048Start start = Robolectric.buildActivity(Game2048Start.class).setup().get();
        start.findViewById(R.id.play_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(G2048Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(G2048Activity.class, next).setup().get();
    }

    /**
     * Down at x 300 and up at x 50, 50 ms later, is a 250 px move left with only 10 px of vertical
     * drift, so the board reads it as a left swipe.
     */
    private static void swipeLeft(G2048Activity game) {
        View board = game.findViewById(R.id.game_2048_board);
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 110, 0));
    }

    /**
     * Each child of the board is taken as a row ViewGroup holding one TextView per column; empty
     * text means an empty cell.
     */
    private static String cell(G2048Activity game, int row, int col) {
        ViewGroup board = (ViewGroup) game.findViewById(R.id.game_2048_board);
        return ((TextView) ((ViewGroup) board.getChildAt(row)).getChildAt(col)).getText().toString();
    }

    @Test
    public void playOpensTheBoardWithTwoTiles() {
        G2048Activity game = play();
        int tiles = 0;
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                String text = cell(game, row, col);
                assertTrue(text.isEmpty() || text.equals("2") || text.equals("4"));
                tiles += text.isEmpty() ? 0 : 1;
            }
        }
        // A new game places exactly two tiles, each a 2 or a 4.
        assertEquals(2, tiles);
    }

    @Test
    public void swipeMergesEqualTilesOnceAndAddsToTheScore() {
        G2048Activity game = play();
        int[][] start = {{2, 2, 2, 2}, {4, 0, 4, 8}, {0, 0, 0, 0}, {0, 0, 0, 0}};
        for (int row = 0; row < 4; row++) {
            // Rows are cloned so the game can change its board without altering the start array.
            game.board[row] = start[row].clone();
        }
        swipeLeft(game);
        // Row 0, 2,2,2,2, becomes 4,4 because each tile merges at most once; row 1, 4,_,4,8,
        // becomes 8,8 as the two 4s meet across the gap and the 8 slides up beside them.
        assertEquals("4", cell(game, 0, 0));
        assertEquals("4", cell(game, 0, 1));
        assertEquals("8", cell(game, 1, 0));
        assertEquals("8", cell(game, 1, 1));
        // Sums every cell so the check can allow for the randomly placed new tile, which is a 2 or
        // a 4.
        int added = 0;
        for (int[] row : game.board) {
            for (int value : row) {
                added += value;
            }
        }
        // 4+4 + 8+8 from the swipe, plus the one new tile.
        assertTrue(added == 26 || added == 28);
        // The score grows by the value of each merged tile: 4 + 4 + 8 = 16.
        assertEquals(16, game.score);
        assertEquals("Score: 16", ((TextView) game.findViewById(R.id.game_2048_score)).getText().toString());
    }

    @Test
    public void fullBoardWithoutMovesStoresTheScore() {
        G2048Activity game = play();
        // Only the two 2s in the top-left can merge. After the swipe the top row is 4, 8, 16 with
        // the new tile in the only free cell, and no neighbours match in any direction, so the
        // game is over with a score of 4.
        int[][] start = {{2, 2, 8, 16}, {8, 16, 32, 64}, {16, 32, 64, 128}, {32, 64, 128, 256}};
        for (int row = 0; row < 4; row++) {
            game.board[row] = start[row].clone();
        }
        swipeLeft(game);
        assertArrayEquals(new int[]{4, 8, 16}, Arrays.copyOf(game.board[0], 3));
        assertEquals(View.VISIBLE, game.findViewById(R.id.game_2048_over).getVisibility());
        List<HighScore> scores = HighScoreManager.getInstance().getScores();
        assertEquals(1, scores.size());
        assertEquals(4, scores.get(0).score);

        // A further swipe changes nothing and stores nothing.
        swipeLeft(game);
        // The count stays at 1, so a board already over is not scored a second time.
        assertEquals(1, HighScoreManager.getInstance().getScores().size());
    }

    @Test
    public void highScoreButtonListsTheScoresBestFirst() {
        // The low score is added first, so the dialog's order reflects a sort rather than
        // insertion order.
        for (int score : new int[]{120, 560}) {
            HighScore highScore = new HighScore();
            highScore.time = System.currentTimeMillis();
            highScore.score = score;
            HighScoreManager.getInstance().addScore(highScore);
        }
        Game2048Start start = Robolectric.buildActivity(Game2048Start.class).setup().get();
        start.findViewById(R.id.high_score).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup list = (ViewGroup) dialog.findViewById(R.id.game_high_score_list);
        assertEquals(2, list.getChildCount());
        // Entries are numbered from 1, and each starts with its score.
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("1. 560"));
        assertTrue(((TextView) list.getChildAt(1)).getText().toString().startsWith("2. 120"));
        assertEquals(View.GONE, dialog.findViewById(R.id.game_high_score_empty).getVisibility());
    }
}
