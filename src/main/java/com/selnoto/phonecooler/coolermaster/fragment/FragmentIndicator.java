/*
 * Draws one dot per page plus a moving highlight drawn over them. Attributes are read once in the
 * constructor: dot radius, spacing diameter and colors. The page count itself is fixed at 2 unless
 * setPageCount is called. onSizeChanged and setPageCount both call layoutDots, which computes the
 * dot centres. setIndicatorPosition stores a fractional page position and schedules a redraw.
 * onDraw paints the dots into an off-screen layer and then the selected dot with SRC_ATOP, so the
 * highlight only colors pixels where dots already are.
 */
package com.selnoto.phonecooler.coolermaster.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.selnoto.phonecooler.coolermaster.R;

import unnamed.DisplayUtils;

/**
 * Draws a number of small dots, one for each page, and a dot on top of them to show the current
 * position
 */
public class FragmentIndicator extends View {

    /**
     * Number of dots; it sets the length of dotCenters on the next layoutDots call.
     */
    private int pageCount;

    private PointF[] dotCenters;

    private int height;

    private float centerY;

    private int centerX;

    private int selectedColor;
    private int unselectedColor;

    private Paint dotPaint;
    private Paint selectedPaint;

    private int width;

    private int startX;

    /**
     * Fractional page index; 0 puts the highlight on the first dot and 1 on the second, and values
     * in between slide it across.
     */
    private float indicatorPosition;

    private PorterDuffXfermode xfermode;

    private int dotStep;
    private int totalWidth;

    private int dotDiameter;
    private int dotRadius;

    public FragmentIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutDots(w, h);
    }

    /**
     * Centres the row of dots horizontally and vertically. Example: dotDiameter 20px and dotRadius
     * 10px give dotStep 40. With 2 pages, totalWidth is 40. With w = 200, centerX is 100 and
     * startX is 80, so the dots sit at x = 80 and x = 120.
     */
    private void layoutDots(int w, int h) {
        this.width = w;
        this.height = h;

        this.centerX = w / 2;
        this.centerY = h / 2;

        // Centre-to-centre spacing, the sum of dotDiameter and the dot's own diameter.
        this.dotStep = dotDiameter + dotRadius * 2;
        // Distance from the first to the last centre; it is 0 for a single page.
        this.totalWidth = (pageCount - 1) * dotStep;

        this.startX = centerX - totalWidth / 2;

        this.dotCenters = new PointF[pageCount];

        for (int i = 0; i < dotCenters.length; i++) {
            this.dotCenters[i] = new PointF(startX + dotStep * i, centerY);
        }
    }

    private void initPaints(Context context) {
        this.selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(selectedColor);

        // SRC_ATOP keeps the source only where the destination already has pixels, so the selected
        // color shows only inside dots drawn earlier in the same layer.
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(unselectedColor);
    }

    private void init(Context context, AttributeSet attrs) {
        // Drawing is done in software for this view, so the saveLayer and Porter-Duff mode compose
        // in the view's own bitmap.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        readAttributes(context, attrs);

        initPaints(context);
    }

    private void drawIndicator(Canvas canvas) {
        // off screen rendering for transparent effect
        int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        // draw dots
        drawDots(canvas);

        // draw selected dot, only where it covers the dots already drawn
        drawSelectedDot(canvas);

        canvas.restoreToCount(saveCount);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FragmentIndicator);

        this.dotDiameter = typedArray.getDimensionPixelOffset(R.styleable.FragmentIndicator_main_dotDiameter,
                DisplayUtils.dpToPx(context, 10));
        this.dotRadius = typedArray.getDimensionPixelOffset(R.styleable.FragmentIndicator_main_dotRadius,
                DisplayUtils.dpToPx(context, 5));
        this.unselectedColor = typedArray.getColor(R.styleable.FragmentIndicator_main_unselectedColor, Color.WHITE);
        this.selectedColor = typedArray.getColor(R.styleable.FragmentIndicator_main_selectedColor,
                ContextCompat.getColor(context, R.color.colorAccent));
        // Not read from attributes; callers change it through setPageCount.
        this.pageCount = 2;

        typedArray.recycle();
    }

    private void drawDots(Canvas canvas) {
        for (PointF center : dotCenters) {
            canvas.drawCircle(center.x, center.y, dotRadius, dotPaint);
        }
    }

    private void drawSelectedDot(Canvas canvas) {
        selectedPaint.setXfermode(xfermode);
        // Uses the same startX and dotStep as layoutDots. Position 0.5 with startX 80 and dotStep
        // 40 draws at x = 100, halfway between the two dots.
        canvas.drawCircle(startX + indicatorPosition * dotStep, centerY, dotRadius, selectedPaint);
        // Cleared so the paint carries no blend mode outside this call.
        selectedPaint.setXfermode(null);
    }

    public void setIndicatorPosition(float position) {
        this.indicatorPosition = position;
        postInvalidate();
    }

    /**
     * Lays the dots out again using the last size seen. Before the first onSizeChanged, width and
     * height are 0, so onSizeChanged recomputes the layout with the real size.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        layoutDots(width, height);
    }

}
