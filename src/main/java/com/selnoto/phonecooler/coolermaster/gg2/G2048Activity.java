/*
 * Builds the 4x4 grid of GTextView cells in code and turns each pair of ACTION_DOWN and ACTION_UP
 * into a direction for move. move rewrites every line of the board, adds one random tile if
 * anything changed, calls render to copy the board into the cells and then calls canMove. board,
 * score and over are shared by all of these. While over is set, swipes are ignored until a tap on
 * gameOverView calls newGame.
 */
package com.selnoto.phonecooler.coolermaster.gg2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.BaseActivity;

import java.util.Random;

import unnamed.DisplayUtils;
import unnamed.HighScore;
import unnamed.HighScoreManager;

/**
 * The 2048 game: a 4x4 board where a swipe slides every tile that way, equal neighbours merge
 * once per swipe into their sum (added to the score), and a new 2 or 4 appears after each move
 * that changed the board. When no move is left the score goes to HighScoreManager.
 */
public class G2048Activity extends BaseActivity {
    /**
     * SIZE sizes both arrays and every loop, and rowOf and colOf depend on it for reversed lines.
     */
    static final int SIZE = 4;
    static final int LEFT = 0;
    static final int RIGHT = 1;
    static final int UP = 2;
    static final int DOWN = 3;
    /**
     * Entry k colours the value 2 to the power k; empty cells use entry 0 and larger values clamp
     * to the last entry.
     */
    private static final String[] TILE_COLORS = {"#CDC1B4", "#EEE4DA", "#EDE0C8", "#F2B179", "#F59563",
            "#F67C5F", "#F65E3B", "#EDCF72", "#EDCC61", "#EDC850", "#EDC53F", "#EDC22E", "#3C3A32"};

    /**
     * board[row][column]; 0 is an empty cell.
     */
    final int[][] board = new int[SIZE][SIZE];
    int score;
    private boolean over;
    private final GTextView[][] cells = new GTextView[SIZE][SIZE];
    private final Random random = new Random();
    private TextView scoreView;
    private View gameOverView;
    /**
     * The touch-down point is kept until ACTION_UP, when the swipe's direction is measured from
     * it.
     */
    private float downX;
    private float downY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_2048;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreView = (TextView) findViewById(R.id.game_2048_score);
        gameOverView = findViewById(R.id.game_2048_over);
        gameOverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newGame();
            }
        });
        LinearLayout boardView = (LinearLayout) findViewById(R.id.game_2048_board);
        int margin = DisplayUtils.dpToPx(this, 4);
        for (int row = 0; row < SIZE; row++) {
            LinearLayout rowView = new LinearLayout(this);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            // Height 0 with weight 1 makes the four rows share the board height equally.
            boardView.addView(rowView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            for (int col = 0; col < SIZE; col++) {
                GTextView cell = new GTextView(this);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(22);
                cell.setTypeface(cell.getTypeface(), Typeface.BOLD);
                // Width 0 with weight 1 gives each cell a quarter of the row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(margin, margin, margin, margin);
                rowView.addView(cell, params);
                cells[row][col] = cell;
            }
        }
        boardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onSwipeEvent(event);
            }
        });
        newGame();
    }

    private void newGame() {
        for (int[] row : board) {
            java.util.Arrays.fill(row, 0);
        }
        score = 0;
        over = false;
        gameOverView.setVisibility(View.GONE);
        // Two tiles are placed before the first render, so a new game never starts empty.
        addRandomTile();
        addRandomTile();
        render();
    }

    private boolean onSwipeEvent(MotionEvent event) {
        // Only DOWN and UP are used, so a drag counts once, when the finger lifts.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // A swipe must travel at least 24 dp; shorter touches are taps.
            if (!over && Math.max(Math.abs(dx), Math.abs(dy)) >= DisplayUtils.dpToPx(this, 24)) {
                // The larger axis wins and ties go vertical; dx of -80 and dy of 30 give LEFT.
                if (Math.abs(dx) > Math.abs(dy)) {
                    move(dx > 0 ? RIGHT : LEFT);
                } else {
                    move(dy > 0 ? DOWN : UP);
                }
            }
        }
        // Consuming ACTION_DOWN is what makes the view deliver the later ACTION_UP.
        return true;
    }

    // The k-th cell of a line, counted from the side the tiles move to.
    private static int rowOf(int direction, int line, int k) {
        return direction == UP ? k : direction == DOWN ? SIZE - 1 - k : line;
    }

    private static int colOf(int direction, int line, int k) {
        return direction == LEFT ? k : direction == RIGHT ? SIZE - 1 - k : line;
    }

    void move(int direction) {
        boolean changed = false;
        for (int line = 0; line < SIZE; line++) {
            // The new array starts as zeros, so cells past count end up empty.
            int[] result = new int[SIZE];
            int count = 0;
            // pending holds the last tile not yet merged; clearing it after a merge stops a merged
            // tile merging again.
            int pending = 0;
            for (int k = 0; k < SIZE; k++) {
                int value = board[rowOf(direction, line, k)][colOf(direction, line, k)];
                if (value == 0) {
                    continue;
                }
                // Left on 2,2,4,0 gives 4,4,0,0 and adds 4 to the score; on 2,2,2,2 it gives
                // 4,4,0,0 and adds 8.
                if (pending == value) {
                    result[count++] = value * 2;
                    score += value * 2;
                    pending = 0;
                } else {
                    if (pending != 0) {
                        result[count++] = pending;
                    }
                    pending = value;
                }
            }
            // The last unmerged tile is flushed into the next free slot.
            if (pending != 0) {
                result[count] = pending;
            }
            for (int k = 0; k < SIZE; k++) {
                int row = rowOf(direction, line, k);
                int col = colOf(direction, line, k);
                // Comparing cell by cell both writes the line and detects whether the swipe moved
                // anything.
                if (board[row][col] != result[k]) {
                    board[row][col] = result[k];
                    changed = true;
                }
            }
        }
        // A swipe that moves nothing adds no tile and cannot end the game.
        if (!changed) {
            return;
        }
        addRandomTile();
        render();
        // The check runs after the new tile, since that tile may fill the last gap.
        if (!canMove()) {
            onGameOver();
        }
    }

    private void addRandomTile() {
        int empty = 0;
        for (int[] row : board) {
            for (int value : row) {
                if (value == 0) {
                    empty++;
                }
            }
        }
        if (empty == 0) {
            return;
        }
        // target picks one of the empty cells with equal chance.
        int target = random.nextInt(empty);
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                // target is only decremented on empty cells; it reaches 0 once, so exactly one
                // tile is placed.
                if (board[row][col] == 0 && target-- == 0) {
                    // One new tile in ten is a 4.
                    board[row][col] = random.nextInt(10) == 0 ? 4 : 2;
                }
            }
        }
    }

    private boolean canMove() {
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                int value = board[row][col];
                // Checking only the right and lower neighbours covers every adjacent pair once.
                if (value == 0
                        || (col + 1 < SIZE && board[row][col + 1] == value)
                        || (row + 1 < SIZE && board[row + 1][col] == value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void render() {
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                int value = board[row][col];
                // The trailing zeros of a power of two give its exponent, so 8 maps to 3. Empty
                // cells are treated as 1 and map to 0, and 8192 clamps to 12.
                int colorIndex = Math.min(Integer.numberOfTrailingZeros(Math.max(value, 1)), TILE_COLORS.length - 1);
                cells[row][col].setText(value == 0 ? "" : String.valueOf(value));
                cells[row][col].setBackgroundColor(Color.parseColor(TILE_COLORS[colorIndex]));
                cells[row][col].setTextColor(value <= 4 ? Color.parseColor("#776E65") : Color.WHITE);
            }
        }
        scoreView.setText(getString(R.string.game_2048_score, score));
    }

    private void onGameOver() {
        // Setting over blocks further swipes until newGame clears it.
        over = true;
        gameOverView.setVisibility(View.VISIBLE);
        // As in the colour game, a score of zero is not stored.
        if (score != 0) {
            HighScore highScore = new HighScore();
            highScore.time = System.currentTimeMillis();
            highScore.score = score;
            HighScoreManager.getInstance().addScore(highScore);
        }
    }
}
