package unnamed;

/**
 * One finished game: when it ended (wall-clock milliseconds) and its score.
 */
public class HighScore {
    public long time;
    public int score;
}
