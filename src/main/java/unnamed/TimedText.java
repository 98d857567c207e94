/*
 * Immutable pair of a long time and a text, set in the constructor and read through getters.
 */
package unnamed;

public class TimedText {
    private String text;
    private long time;

    public TimedText(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public long getTime() {
        return this.time;
    }

    public String getText() {
        return this.text;
    }
}
