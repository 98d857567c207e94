/*
 * Runs a timed game of finding the odd tile. Each round fills a gridSize by gridSize grid with
 * tiles of one randomly chosen color, and one of them carries an alpha prefix that makes it
 * slightly see-through. Tile clicks go to a TileClickListener and timer ticks to a
 * GameCountDownTimer, both built with this activity. The static accessors expose the score, grid
 * size, odd index, next round and game-over steps to such helpers. initGame creates the timer
 * before the first round starts and then loads the native ad that the game-over dialog receives.
 */
package com.selnoto.phonecooler.coolermaster.gg;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.BaseActivity;
import com.selnoto.phonecooler.coolermaster.widget.MLinearLayout;
import com.facebook.ads.NativeAd;

import java.util.Random;

import unnamed.CountDownTimer2;
import unnamed.GameAdListener;
import unnamed.GameCountDownTimer;
import unnamed.GameOverDialog;
import unnamed.HighScore;
import unnamed.HighScoreManager;
import unnamed.TileClickListener;

public class GameColorActivity extends BaseActivity {

    @BindView(R.id.layout_pause)
    public View mLayoutPause;
    @BindView(R.id.view_game)
    public MLinearLayout mGameView;
    @BindView(R.id.game_time_left)
    public TextView mTime;
    @BindView(R.id.game_score)
    public TextView mTextPoint;
    @BindView(R.id.btn_close)
    public View closeBtn;
    private int score;
    /**
     * Tiles per side; the first round and every restart use 2.
     */
    private int gridSize = 2;
    private int backgroundRes = 0;
    /**
     * Position of the odd tile in row-major order, counting from 0.
     */
    private int oddTileIndex = 0;
    private LinearLayout currentRow = null;
    private String tileHex;
    /**
     * Two hex digits prepended as the alpha byte of the odd tile's ARGB color.
     */
    private String highlightAlphaHex;
    private Random random = new Random();
    private NativeAd nativeAd;
    private MediaPlayer sfxPlayer;
    private GameOverDialog gameOverDialog;

    /**
     * Six-digit RGB values without '#'; createTile adds the prefix before parsing.
     */
    private static final String[] colorHexes = new String[]{
            "F44336",
            "B71C1C",
            "B71C1C",
            "C2185B",
            "9C27B0",
            "673AB7",
            "3F51B5",
            "2196F3",
            "B388FF",
            "03A9F4",
            "00BCD4",
            "009688",
            "4CAF50",
            "8BC34A",
            "CDDC39",
            "FFEB3B",
            "FF9800",
            "FF5722",
            "795548",
            "9E9E9E",
            "E040FB",
            "607D8B",
            "EC407A"
    };
    
    /**
     * Created in initGame, which must run before startRound because each round cancels and
     * restarts it.
     */
    private CountDownTimer2 countDownTimer;

    /**
     * Static accessors let helper objects that hold this activity read and change game state and
     * trigger the next round or the game-over step.
     */
    public static int getScore(GameColorActivity act) {
        return act.score;
    }

    public static void setScore(GameColorActivity act, int score) {
        act.score = score;
    }

    public static int getGridSize(GameColorActivity act) {
        return act.gridSize;
    }

    public static int getOddTileIndex(GameColorActivity act) {
        return act.oddTileIndex;
    }

    public static void nextRound(GameColorActivity act, int gridSize) {
        act.startRound(gridSize);
    }

    public static void gameOver(GameColorActivity act) {
        act.onGameOver();
    }

    public static GameOverDialog getGameOverDialog(GameColorActivity act) {
        return act.gameOverDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_color;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGame();
    }

    @OnClick(R.id.btn_close)
    public void closeGame() {
        finish();
    }

    /**
     * Resets what onGameOver changes: the close button is shown again, and the score and grid
     * return to their start values before a new round begins.
     */
    public void init() {
        closeBtn.setVisibility(View.VISIBLE);
        score = 0;
        gridSize = 2;
        startRound(gridSize);
    }

    private void startRound(int gridSize) {
        // The countdown is cancelled and started again at each round.
        countDownTimer.cancel();
        countDownTimer.start();
        // Bigger grids get a higher alpha, so the odd tile looks more like the others. B3 is used
        // at size 2 and F2 at size 7 and above.
        switch (gridSize) {
            case 2:
                highlightAlphaHex = "B3";
                break;
            case 3:
                highlightAlphaHex = "BF";
                break;
            case 4:
                highlightAlphaHex = "CC";
                break;
            case 5:
                highlightAlphaHex = "D9";
                break;
            case 6:
                highlightAlphaHex = "E6";
                break;
            default:
                highlightAlphaHex = "F2";
                break;
        }
        this.gridSize = gridSize;
        // Example: gridSize 3 gives 9 tiles and an odd index in 0..8.
        int tileNum = gridSize * gridSize;
        // The index is in 0..tileNum-1; for a 2x2 grid that is 0..3.
        oddTileIndex = random.nextInt(tileNum);
        tileHex = colorHexes[random.nextInt(colorHexes.length)];
        mGameView.removeAllViews();
        for (int i = 0; i < tileNum; i++) {
            // A new row starts every gridSize tiles. Index 0 always starts one, so currentRow is
            // set before the first addView. Each row has weight 1 in the vertical space and a
            // weight sum of gridSize, so the tiles are square-ish cells that share the width
            // equally.
            if (i % gridSize == 0) {
                currentRow = new LinearLayout(this);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                rowParams.weight = 1;
                currentRow.setLayoutParams(rowParams);
                currentRow.setOrientation(LinearLayout.HORIZONTAL);
                currentRow.setWeightSum(gridSize);
                mGameView.addView(currentRow);
            }
            currentRow.addView(createTile(i));
        }
    }

    private View createTile(int tileIndex) {
        ImageView imgTile = new ImageView(this);
        if (backgroundRes != 0) {
            imgTile.setBackgroundResource(backgroundRes);
        }

        imgTile.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams.weight = 1;

        imgTile.setLayoutParams(linearParams);
        // The tag carries the tile index as a string, for the click listener to compare with the
        // odd index.
        imgTile.setTag(String.valueOf(tileIndex));
        imgTile.setOnClickListener(new TileClickListener(this));
        imgTile.setPadding(2, 2, 2, 2);

        ColorDrawable colorDrawable;
        if (oddTileIndex == tileIndex) {
            // Example: alpha "B3" and color "F44336" give "#B3F44336", parsed as ARGB. The other
            // tiles parse "#F44336" and are fully opaque.
            colorDrawable = new ColorDrawable(Color.parseColor("#" + highlightAlphaHex + tileHex));
        } else {
            colorDrawable = new ColorDrawable(Color.parseColor("#" + tileHex));
        }
        imgTile.setImageDrawable(colorDrawable);

        return imgTile;
    }

    private void initGame() {
        // Resolves the theme's selectableItemBackground to a resource id for tile touch feedback.
        // It stays 0 if the attribute is not found, and createTile then sets no background.
        int[] attrs = new int[]{R.attr.selectableItemBackground /* index 0*/};
        TypedArray typedArray = obtainStyledAttributes(attrs);
        backgroundRes = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        // 31000 ms in total with a tick every 1000 ms.
        countDownTimer = new GameCountDownTimer(this, 31000L, 1000L);

        startRound(gridSize);
        initAd();
    }

    private void initAd() {
        nativeAd = new NativeAd(this, "");
        nativeAd.setAdListener(new GameAdListener(this));
        nativeAd.loadAd();
    }

    private void onGameOver() {
        try {
            // Any earlier player is released before a new one is created, so repeated game overs
            // do not keep old players.
            if (sfxPlayer != null) {
                sfxPlayer.release();
            }
            sfxPlayer = MediaPlayer.create(this, R.raw.sfx_die);
            sfxPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The close button stays hidden until init shows it again.
        closeBtn.setVisibility(View.GONE);
        countDownTimer.cancel();
        gameOverDialog = new GameOverDialog(this, nativeAd);
        gameOverDialog.show(false);

        // A score of zero is not recorded.
        if (score != 0) {
            HighScore highScore = new HighScore();
            highScore.time = System.currentTimeMillis();
            highScore.score = score;
            HighScoreManager.getInstance().addScore(highScore);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops timer callbacks and closes the dialog so neither outlives the activity's window,
        // and releases the sound and the ad.
        countDownTimer.cancel();
        if (gameOverDialog != null) {
            gameOverDialog.dismiss();
        }
        if (sfxPlayer != null) {
            sfxPlayer.release();
        }
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pausing stops the countdown and shows the pause overlay. onResume does not restart the
        // timer; only the continue button does that in playGame.
        super.onPause();
        countDownTimer.pause();
        mLayoutPause.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_continue_game)
    public void playGame() {
        mLayoutPause.setVisibility(View.GONE);
        countDownTimer.resume();
    }
}
