package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Best scores of the games, kept in shared preferences so they outlive the app. Holds at most
 * MAX_SCORES entries, best first (an older entry before a newer one of the same score).
 */
public class HighScoreManager {
    private static final String PREFS_NAME = "game_high_scores";
    private static final String KEY_SCORES = "KEY_SCORES";
    private static final int MAX_SCORES = 10;
    private static HighScoreManager instance;

    private HighScoreManager() {
    }

    public static HighScoreManager getInstance() {
        if (instance == null) {
            instance = new HighScoreManager();
        }
        return instance;
    }

    // Read each time through the current application, so no stale context is kept.
    private SharedPreferences getPrefs() {
        return AppHolder.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized void addScore(HighScore highScore) {
        List<HighScore> scores = getScores();
        scores.add(highScore);
        Collections.sort(scores, new Comparator<HighScore>() {
            @Override
            public int compare(HighScore a, HighScore b) {
                if (a.score != b.score) {
                    return a.score > b.score ? -1 : 1;
                }
                return Long.compare(a.time, b.time);
            }
        });
        StringBuilder saved = new StringBuilder();
        for (int i = 0; i < scores.size() && i < MAX_SCORES; i++) {
            saved.append(scores.get(i).time).append(',').append(scores.get(i).score).append(';');
        }
        getPrefs().edit().putString(KEY_SCORES, saved.toString()).commit();
    }

    /**
     * The stored scores, best first.
     */
    public synchronized List<HighScore> getScores() {
        List<HighScore> scores = new ArrayList<>();
        for (String entry : getPrefs().getString(KEY_SCORES, "").split(";")) {
            String[] parts = entry.split(",");
            if (parts.length == 2) {
                HighScore highScore = new HighScore();
                highScore.time = Long.parseLong(parts[0]);
                highScore.score = Integer.parseInt(parts[1]);
                scores.add(highScore);
            }
        }
        return scores;
    }

    public int getBestScore() {
        List<HighScore> scores = getScores();
        return scores.isEmpty() ? 0 : scores.get(0).score;
    }
}
