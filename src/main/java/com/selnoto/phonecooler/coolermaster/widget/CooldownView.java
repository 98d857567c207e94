/*
 * Draws a four-second cooldown animation from one float, progress, which startAnimation runs from
 * 0 to 5. onSizeChanged takes the center and precomputes ring ticks, leaf outlines, gradient
 * bounds and chip positions, all scaled from half the background bitmap's width. onDraw layers
 * background, ring, leaves and chips. Each layer picks its transform by progress band: the
 * background grows below 1, the ring appears 1 to 2, the leaves 2 to 3, the ring fills and chips
 * pop 3 to 4, and the layers shrink away above 4.2. One Paint is shared, so each layer sets the
 * colour and alpha it needs.
 */
package com.selnoto.phonecooler.coolermaster.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.selnoto.phonecooler.coolermaster.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AnimationEventAdapter;
import unnamed.CooldownInterpolator;
import unnamed.CooldownViewUpdater;

public class CooldownView extends View {
    /**
     * A negative value means not started, and onDraw draws nothing.
     */
    private float progress = -1;
    private Bitmap bgBitmap;
    private int bgHalfWidth;
    private Random random = new Random();
    private List<Drawable> chips = new ArrayList<>();
    private static final int ACTIVE_COLOR = Color.parseColor("#38fffa");
    private static final int INACTIVE_COLOR = Color.parseColor("#1E88E5");
    private int centerX;
    private int centerY;
    private Paint paint;
    private Path path;
    private RectF ringBounds;
    private RectF innerBounds;
    private RectF outerBounds;
    private float ringRadius;
    /**
     * These hold the inner and outer endpoints of the 72 tick lines, filled by computeRingPoints.
     */
    private float[] innerXs = new float[72];
    private float[] innerYs = new float[72];
    private float[] outerXs = new float[72];
    private float[] outerYs = new float[72];
    /**
     * Each of the 8 leaves has two outer points, at even and odd indices.
     */
    private float[] leafXs = new float[16];
    private float[] leafYs = new float[16];
    private float arcSweep;
    private Bitmap pointBitmap;
    private Bitmap leafBitmap;
    private int leafHalfWidth;
    private Drawable gradientDrawable;
    private int pointHalfWidth;
    /**
     * This chip state is advanced by drawChips across frames and is reset only in startAnimation.
     */
    private int chipIndex = 0;
    private float nextChipThreshold = 3.2f;

    public CooldownView(Context context) {
        super(context);
        init(context);
    }

    public CooldownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CooldownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CooldownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Only the field is stored; nothing here requests a redraw. The argument is returned
     * unchanged.
     */
    public static float setProgress(CooldownView view, float progress) {
        view.progress = progress;
        return progress;
    }

    /**
     * Needs centerX, centerY and bgHalfWidth, so it runs from onSizeChanged after init. For
     * example, bgHalfWidth 200 gives ticks from radius 150 to 160, and the ring arc is drawn at
     * 160 so the tick ends touch it.
     */
    private void computeRingPoints() {
        double start = -4.590952645707964E08;
        // angle between two of the 72 ticks
        double step = 0.0872664675116539;
        float innerRadius = bgHalfWidth * 0.75f;
        ringRadius = bgHalfWidth * 0.8f;
        ringBounds.set(centerX - ringRadius, centerY - ringRadius,
                centerX + ringRadius, centerY + ringRadius);
        for (int i = 0; i < 72; i++) {
            start += step;
            innerXs[i] = (float) (innerRadius * Math.cos(start)) + centerX;
            innerYs[i] = (float) (innerRadius * Math.sin(start)) + centerY;
            outerXs[i] = (float) (ringRadius * Math.cos(start)) + centerX;
            outerYs[i] = (float) (ringRadius * Math.sin(start)) + centerY;
        }
    }

    /**
     * Bitmaps are decoded once. Each half width is used for both the x and y offsets when the
     * bitmap is centered on the view.
     */
    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        ringBounds = new RectF();
        innerBounds = new RectF();
        outerBounds = new RectF();
        leafBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shortcut_anim_leaf);
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shortcut_anim_bg);
        pointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shortcut_anim_point);
        gradientDrawable = ContextCompat.getDrawable(context, R.drawable.shortcut_gradient_bg);
        leafHalfWidth = leafBitmap.getWidth() / 2;
        bgHalfWidth = bgBitmap.getWidth() / 2;
        pointHalfWidth = pointBitmap.getWidth() / 2;
    }

    private void drawLeaves(Canvas canvas) {
        if (progress >= 2) {
            canvas.save();
            // The colour is set before the fade-in alpha, since setColor also resets the alpha.
            paint.setColor(INACTIVE_COLOR);
            if (progress < 3) {
                float p = progress - 2;
                canvas.scale(p, p, centerX, centerY);
                paint.setAlpha((int) (255 * p));
            } else if (progress < 4) {
                // The rotation is 1080 degrees across progress 3 to 4, which is three full turns.
                canvas.rotate(90 * 12 * (progress - 3), centerX, centerY);
            } else if (progress > 4.2f) {
                // The scale runs from 1 at progress 4.2 to 0 at 5.
                float p = (5 - progress) / 0.8f;
                canvas.scale(p, p, centerX, centerY);
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < 8; i++) {
                path.reset();
                path.moveTo(leafXs[i * 2], leafYs[i * 2]);
                // With forceMoveTo false, arcTo first draws a line from the outer point to the
                // inner arc's start. At 0.98 of the 45-degree sweep, each arc covers 44.1 degrees,
                // leaving a 0.9-degree gap between leaves.
                path.arcTo(innerBounds, i * arcSweep, arcSweep * 0.98f);
                path.lineTo(leafXs[i * 2 + 1], leafYs[i * 2 + 1]);
                path.arcTo(outerBounds, i * arcSweep, arcSweep * 0.98f, true);
                canvas.drawPath(path, paint);
            }
            // During the spin the canvas is restored before the gradient and leaf bitmap. Only the
            // leaf outlines rotate; the center art stays upright.
            if (progress < 4 && progress > 3) {
                canvas.restore();
            }
            gradientDrawable.draw(canvas);
            canvas.drawBitmap(leafBitmap, centerX - leafHalfWidth, centerY - leafHalfWidth, null);
            if (progress <= 3 || progress >= 4) {
                canvas.restore();
            }
        }
    }

    /**
     * Each leaf gets two outer points: one at angle, and one at nextAngle, which is offset from it
     * and advanced by the same 45-degree step. With bgHalfWidth 200, leaves span radius 52 to 130
     * and the gradient fills a 200 by 200 square at the center.
     */
    private void computeLeafPoints() {
        double angle = -4.60524945E08;
        double nextAngle = -0.015707963353962517;
        // angle between two of the 8 leaves
        double step = 0.7853981852531433;
        float leafRadius = bgHalfWidth * 0.65f;
        float leafInnerRadius = bgHalfWidth * 0.26f;

        innerBounds.set(centerX - leafInnerRadius, centerY - leafInnerRadius,
                centerX + leafInnerRadius, centerY + leafInnerRadius);
        outerBounds.set(centerX - leafRadius, centerY - leafRadius,
                centerX + leafRadius, centerY + leafRadius);

        for (int i = 0; i < 8; i++) {
            angle += step;
            nextAngle += step;
            leafXs[i * 2] = (float) (leafRadius * Math.cos(angle)) + centerX;
            leafYs[i * 2] = (float) (leafRadius * Math.sin(angle)) + centerY;

            leafXs[i * 2 + 1] = (float) (leafRadius * Math.cos(nextAngle)) + centerX;
            leafYs[i * 2 + 1] = (float) (leafRadius * Math.sin(nextAngle)) + centerY;
        }
        // This is integer division, which gives exactly 45, the sweep in degrees per leaf.
        arcSweep = 360 / 8;
        int gradientRadius = (int) (bgHalfWidth * 0.5f);
        gradientDrawable.setBounds(centerX - gradientRadius, centerY - gradientRadius,
                centerX + gradientRadius, centerY + gradientRadius);
    }

    private void drawRing(Canvas canvas) {
        if (progress > 1) {
            int activeLines = 0;
            canvas.save();
            if (progress <= 2) {
                float p = progress - 1;
                canvas.scale(p, p, centerX, centerY);
                // This alpha sets the fade for the ring arc and ticks drawn below. The later
                // setColor calls reset it, so it is saved and reapplied per tick.
                paint.setAlpha((int) (255 * p));
            } else if (progress > 4.2f) {
                float p = (5 - progress) / 0.8f;
                canvas.scale(p, p, centerX, centerY);
            } else {
                paint.setAlpha(0xFF);
            }
            // Kept for the ticks, whose setColor resets the alpha.
            int alpha = paint.getAlpha();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f);
            float ringProgress = progress - 3;
            if (progress > 3 && progress <= 4) {
                // For example, progress 3.5 gives 36 of 72 ticks active and a 180-degree arc.
                activeLines = (int) (72 * ringProgress);
                paint.setColor(ACTIVE_COLOR);

                // The arc starts at -90 degrees, the top, and sweeps clockwise.
                canvas.drawArc(ringBounds, -90, 360 * ringProgress, false, paint);
                // This is the arc's end in radians, shifted by -π/2 to match the top start, so the
                // point bitmap sits centered on the leading edge.
                float angle = (float) Math.PI * 2 * ringProgress - (float) Math.PI / 2;
                canvas.drawBitmap(pointBitmap,
                        (float) (ringRadius * Math.cos(angle)) + centerX - pointHalfWidth,
                        (float) (ringRadius * Math.sin(angle)) + centerY - pointHalfWidth, null);
            } else if (progress > 4) {
                paint.setColor(ACTIVE_COLOR);
                canvas.drawArc(ringBounds, 0, 360, false, paint);
            }
            for (int i = 0; i < 72; i++) {
                if (progress <= 3) {
                    paint.setColor(INACTIVE_COLOR);
                } else if (progress > 3 && progress < 4) {
                    paint.setColor(activeLines > i ? ACTIVE_COLOR : INACTIVE_COLOR);
                } else {
                    paint.setColor(ACTIVE_COLOR);
                }
                paint.setAlpha(alpha);
                canvas.drawLine(innerXs[i], innerYs[i], outerXs[i], outerYs[i], paint);
            }
            canvas.restore();
        }
    }

    private void drawBackground(Canvas canvas) {
        canvas.save();
        if (progress <= 1) {
            canvas.scale(progress, progress, centerX, centerY);
            paint.setAlpha((int) (255 * progress));
        } else if (progress > 3 && progress < 4) {
            // The background turns a quarter turn over progress 3 to 4, slower than the leaves.
            canvas.rotate(90 * (progress - 3), centerX, centerY);
        } else if (progress >= 4) {
            if (progress <= 4.2f) {
                // The background grows from scale 1 to 1.2 between progress 4 and 4.2.
                float p = progress - 3;
                canvas.scale(p, p, centerX, centerY);
            } else {
                // The scale falls from 1.2 at progress 4.2 to 0 at 5, continuing from the growth
                // above.
                float p = (5 - progress) / 0.8f * 1.2f;
                canvas.scale(p, p, centerX, centerY);
            }
        }
        // Only the grow-in draws with the paint, whose alpha fades the background in.
        canvas.drawBitmap(bgBitmap, centerX - bgHalfWidth, centerY - bgHalfWidth, progress <= 1 ? paint : null);
        canvas.restore();
    }

    /**
     * Each chip is centered on a circle of radius 1.2 times bgHalfWidth, and each side is 2 times
     * bgHalfWidth over 5. With bgHalfWidth 100, that means 40-pixel squares 120 pixels from
     * center. When called before the first size change, the center is still 0,0, but onSizeChanged
     * lays the chips out again.
     */
    private void layoutChips() {
        if (chips == null || chips.isEmpty()) {
            return;
        }
        float radius = bgHalfWidth * 1.2f;
        int edge = bgHalfWidth / 5;
        for (int i = 0; i < chips.size(); i++) {
            // A new random angle is chosen on every call, so chips move each time the size or the
            // chip list changes.
            double angle = random.nextFloat() * (float) Math.PI * 2;
            int x = (int) (radius * Math.cos(angle)) + centerX;
            int y = (int) (radius * Math.sin(angle)) + centerY;
            chips.get(i).setBounds(x - edge, y - edge, x + edge, y + edge);
        }
    }

    private void drawChips(Canvas canvas) {
        if (progress > 3 && progress < 4) {
            // One chip shows for each 0.2 of progress: chip 0 from 3.0 to 3.2, chip 1 up to 3.4,
            // and so on, so at most five show. Within each window s falls from 1 to 0. For
            // example, progress 3.3 with threshold 3.4 gives s 0.5 and alpha 127.
            // A frame may skip whole windows, so the threshold catches up past progress.
            while (progress > nextChipThreshold) {
                nextChipThreshold += 0.2f;
                chipIndex++;
            }
            if (chipIndex < chips.size()) {
                Drawable drawable = chips.get(chipIndex);
                float s = (nextChipThreshold - progress) * 5;
                drawable.setAlpha((int) (s * 255));
                // The chip scales toward the view center and turns up to 90 degrees about its own
                // center as s falls from 1 to 0.
                canvas.scale(s, s, centerX, centerY);
                Rect bounds = drawable.getBounds();
                canvas.rotate(90 * s, bounds.centerX(), bounds.centerY());
                drawable.draw(canvas);
            }
        }
    }

    /**
     * Resetting the chip state lets a replay start again from chip 0. The listener is optional.
     */
    public void startAnimation(AnimationEventAdapter animationEventListener) {
        chipIndex = 0;
        nextChipThreshold = 3.2f;
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 5f);
        valueAnimator.setDuration(4000);
        valueAnimator.addUpdateListener(new CooldownViewUpdater(this));
        valueAnimator.setInterpolator(new CooldownInterpolator(this));
        if (animationEventListener != null) {
            valueAnimator.addListener(animationEventListener);
        }
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are drawn in this order, so later ones paint over earlier ones.
        if (progress >= 0) {
            drawBackground(canvas);
            drawRing(canvas);
            drawLeaves(canvas);
            drawChips(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The center is found by halving the width and height. All three geometry passes depend on
        // it, which is why they run after it.
        centerX = w >> 1;
        centerY = h >> 1;
        computeRingPoints();
        computeLeafPoints();
        layoutChips();
    }

    /**
     * A null list is ignored. Otherwise the view copies the given drawables into its own list,
     * replacing the old ones, and lays them out again.
     */
    public void setChips(List<Drawable> chips) {
        if (chips == null) {
            return;
        }
        this.chips.clear();
        this.chips.addAll(chips);
        layoutChips();
    }
}
