/*
 * Counts down by posting one message at a time to a Handler on the main looper. Each message works
 * out the time left from an absolute stop time, so late messages do not stretch the countdown. The
 * cancelled and paused flags, guarded by the object's monitor, make leftover messages return
 * without effect. pause stores the remaining time, and resume turns it back into a new stop time.
 * A new timer counts as cancelled until start is called.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown like android.os.CountDownTimer that can also be paused and resumed. Ticks and the
 * finish arrive on the main thread; pause and resume do nothing on a cancelled or finished timer.
 */
public abstract class CountDownTimer2 {
    private static final int MSG = 1;

    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeInFuture;
    private long millisLeftAtPause;
    /**
     * Starting out as cancelled makes pause and resume do nothing before start.
     */
    private boolean cancelled = true;
    private boolean paused = false;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer2.this) {
                if (cancelled || paused) {
                    return;
                }
                long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    cancelled = true;
                    onFinish();
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                // onTick may cancel or pause the timer itself; checking again keeps the next tick
                // from being posted.
                if (cancelled || paused) {
                    return;
                }
                // The next tick comes one interval after this one started, or at the end.
                long delay = Math.min(millisLeft, countDownInterval) - (SystemClock.elapsedRealtime() - tickStart);
                // Example: with a 1000 ms interval, 2500 ms left and a 30 ms onTick, the delay is
                // 970. With 400 ms left it is 370, landing at the stop time so the next message
                // finishes. A slow onTick is clamped to 0.
                sendMessageDelayed(obtainMessage(MSG), Math.max(delay, 0));
            }
        }
    };

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountDownTimer2 start() {
        cancelled = false;
        paused = false;
        // A zero or negative duration calls onFinish at once, inside start, with no message
        // posted.
        if (millisInFuture <= 0) {
            cancelled = true;
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    public final synchronized void cancel() {
        cancelled = true;
        paused = false;
        handler.removeMessages(MSG);
    }

    public final synchronized void pause() {
        if (cancelled || paused) {
            return;
        }
        paused = true;
        // If the stop time has already passed, this is zero or less, and resume leads straight to
        // onFinish.
        millisLeftAtPause = stopTimeInFuture - SystemClock.elapsedRealtime();
        handler.removeMessages(MSG);
    }

    public final synchronized void resume() {
        if (cancelled || !paused) {
            return;
        }
        paused = false;
        // Example: paused with 3000 ms left and resumed 10 s later, the timer now finishes 3000 ms
        // after the resume.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeftAtPause;
        handler.sendMessage(handler.obtainMessage(MSG));
    }
}
