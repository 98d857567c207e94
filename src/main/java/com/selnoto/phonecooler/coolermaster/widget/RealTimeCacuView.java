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
 * Scrolling line chart of temperature readings. Each animation cycle scrolls the line one slot to
 * the left; at its end the first point is dropped and the current wave adds the next one, so a new
 * reading is reached in a few random steps.
 */
public class RealTimeCacuView extends View {
    /**
     * Slots across the width; two more points than slots keep the line filled while it scrolls.
     */
    private static final int SLOTS = 6;
    private static final long CYCLE_MILLIS = 800;

    private LinkedList<Double> points = new LinkedList<Double>();
    private final Random random = new Random();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private ValueCallback valueCallback;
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
     * When the last reading came in; 0 while the chart stands still.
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
     * Feeds a new reading: a wave of random steps leads from the last point to it. The first
     * reading fills the chart and starts it.
     */
    public void addValue(double value) {
        if (points.isEmpty()) {
            for (int i = 0; i < SLOTS + 2; i++) {
                points.add(value);
            }
            currentValue = value;
        }
        wave = new RandomStepWave(this, this, points.getLast(), value);
        boolean idle = lastTime == 0L;
        lastTime = System.currentTimeMillis();
        if (idle && !animator.isStarted()) {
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

    public static void setAlpha(RealTimeCacuView view, float alpha) {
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
     * Lets the wave add the next point, takes the value now coming into view as the current one
     * and starts the next cycle.
     */
    public static void advance(RealTimeCacuView view) {
        if (view.wave != null) {
            view.wave.step();
        }
        if (!view.points.isEmpty()) {
            view.currentValue = view.points.get(Math.min(SLOTS, view.points.size() - 1));
        }
        if (!view.detached) {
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
     * Draws the line over the slots, the newest point lifted by offsetY, the area below it, and a
     * marker on the point at the right edge whose halo fades out each cycle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() < 2 || amplitudeX == 0) {
            return;
        }
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (Double value : points) {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        // At least four degrees from bottom to top, so small changes stay small.
        double middle = (min + max) / 2;
        double range = Math.max(max - min, 4.0);
        float height = getHeight();
        path.reset();
        float markX = 0;
        float markY = 0;
        int index = 0;
        for (Double value : points) {
            float x = index * amplitudeX + offsetX;
            float y = (float) (height / 2 - (value - middle) / range * height * 0.8);
            if (index == points.size() - 1) {
                y += offsetY;
            }
            if (index == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (index == SLOTS) {
                markX = x;
                markY = y;
            }
            index++;
        }
        canvas.drawPath(path, linePaint);
        path.lineTo((points.size() - 1) * amplitudeX + offsetX, height);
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
