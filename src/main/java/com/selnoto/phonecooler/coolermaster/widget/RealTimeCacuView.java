package com.selnoto.phonecooler.coolermaster.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.selnoto.phonecooler.coolermaster.R;

import java.util.LinkedList;
import java.util.Random;

import unnamed.DisplayUtils;
import unnamed.RandomStepWave;
import unnamed.RealTimeAnimationUpdater;
import unnamed.RealTimeAnimatorListener;
import unnamed.RealTimeWave;
import unnamed.ValueCallback;

/**
 * Scrolling line chart of temperature readings. A new reading is reached in a few random steps,
 * which wait in a queue; each animation cycle scrolls the line one slot to the left while the first
 * queued value comes in at the right. With the queue empty the chart stands still.
 */
public class RealTimeCacuView extends View {
    /**
     * Slots across the width; the line holds one more value, and the incoming one is drawn beyond.
     */
    private static final int SLOTS = 6;
    private static final long CYCLE_MILLIS = 500;

    /**
     * Values waiting to be shown; the first is the one coming in during the running cycle.
     */
    private LinkedList<Double> points = new LinkedList<Double>();
    private final LinkedList<Double> line = new LinkedList<Double>();
    private final Random random = new Random();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private ValueCallback valueCallback;
    /**
     * The wave that last handed itself back after queueing all its steps.
     */
    private RealTimeWave wave;
    private double currentValue;
    private float offsetX;
    private float offsetY;
    private float baseOffsetY;
    private float amplitudeX;
    private float amplitudeY;
    private float phase;
    private float swing;
    private float markAlpha;
    /**
     * When the running series of cycles began; 0 while the chart stands still.
     */
    private long lastTime;
    private long startTime;
    private boolean detached;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RealTimeCacuView(Context context) {
        this(context, null);
    }

    public RealTimeCacuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DisplayUtils.dpToPx(context, 2));
        linePaint.setColor(accent);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.argb(60, Color.red(accent), Color.green(accent), Color.blue(accent)));
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setColor(Color.WHITE);
        amplitudeY = DisplayUtils.dpToPx(context, 4);
        animator.setDuration(CYCLE_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new RealTimeAnimationUpdater(this));
        animator.addListener(new RealTimeAnimatorListener(this));
    }

    public void setValueCallback(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * Feeds a new reading: a wave of random steps from the last value to it is queued. The first
     * reading fills the line; a still chart starts moving.
     */
    public void addValue(double value) {
        if (line.isEmpty()) {
            for (int i = 0; i <= SLOTS; i++) {
                line.add(value);
            }
            currentValue = value;
        }
        RealTimeWave next = new RandomStepWave(this, this, points.isEmpty() ? currentValue : points.getLast(), value);
        // The wave queues one value per step and hands itself back with its last one.
        while (wave != next) {
            next.step();
        }
        if (lastTime == 0L) {
            lastTime = System.currentTimeMillis();
            currentValue = points.getFirst();
            animator.start();
        }
    }

    public static LinkedList<Double> getPoints(RealTimeCacuView view) {
        return view.points;
    }

    public static void setPoints(RealTimeCacuView view, LinkedList<Double> points) {
        view.points = points;
        view.invalidate();
    }

    public static Random getRandom(RealTimeCacuView view) {
        return view.random;
    }

    public static ValueCallback getValueCallback(RealTimeCacuView view) {
        return view.valueCallback;
    }

    public static double getCurrentValue(RealTimeCacuView view) {
        return view.currentValue;
    }

    public static void setMarkAlpha(RealTimeCacuView view, float alpha) {
        view.markAlpha = alpha;
    }

    public static void setLastTime(RealTimeCacuView view, long time) {
        view.lastTime = time;
    }

    public static void setOffsetX(RealTimeCacuView view, float offsetX) {
        view.offsetX = offsetX;
        view.invalidate();
    }

    public static void setOffsetY(RealTimeCacuView view, float offsetY) {
        view.offsetY = offsetY;
    }

    public static float getBaseOffsetY(RealTimeCacuView view) {
        return view.baseOffsetY;
    }

    public static float getAmplitudeX(RealTimeCacuView view) {
        return view.amplitudeX;
    }

    public static float getAmplitudeY(RealTimeCacuView view) {
        return view.amplitudeY;
    }

    public static void setPhase(RealTimeCacuView view, float phase) {
        view.phase = phase;
    }

    public static void setStartTime(RealTimeCacuView view, long time) {
        view.startTime = time;
    }

    public static void setSwing(RealTimeCacuView view, float swing) {
        view.swing = swing;
    }

    public static void setWave(RealTimeCacuView view, RealTimeWave wave) {
        view.wave = wave;
    }

    /**
     * Called when a cycle has shown its value: the line takes it, and the next queued value comes
     * in with a new cycle; with none queued the chart stands still.
     */
    public static void advance(RealTimeCacuView view) {
        view.line.removeFirst();
        view.line.add(view.currentValue);
        if (view.points.isEmpty() || view.detached) {
            view.lastTime = 0L;
        } else {
            view.currentValue = view.points.getFirst();
            view.animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        detached = true;
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        amplitudeX = w / (float) SLOTS;
    }

    /**
     * Draws the line and the incoming value at its right end, lifted by offsetY, the area below,
     * and a marker on the newest value of the line whose halo fades out each cycle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (line.isEmpty() || amplitudeX == 0) {
            return;
        }
        double min = currentValue;
        double max = currentValue;
        for (Double value : line) {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        // At least four degrees from bottom to top, so small changes stay small.
        double middle = (min + max) / 2;
        double range = Math.max(max - min, 4.0);
        float height = getHeight();
        path.reset();
        float x = offsetX;
        float y;
        float markX = 0;
        float markY = 0;
        for (int i = 0; i <= line.size(); i++) {
            double value = i < line.size() ? line.get(i) : currentValue;
            x = i * amplitudeX + offsetX;
            y = (float) (height / 2 - (value - middle) / range * height * 0.8);
            if (i == line.size()) {
                y += offsetY;
            } else if (i == line.size() - 1) {
                markX = x;
                markY = y;
            }
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        path.lineTo(x, height);
        path.lineTo(offsetX, height);
        path.close();
        canvas.drawPath(path, fillPaint);
        float radius = linePaint.getStrokeWidth() * 2;
        markPaint.setAlpha((int) (255 * markAlpha) / 2);
        canvas.drawCircle(markX, markY, radius * 2, markPaint);
        markPaint.setAlpha(255);
        canvas.drawCircle(markX, markY, radius, markPaint);
    }
}
