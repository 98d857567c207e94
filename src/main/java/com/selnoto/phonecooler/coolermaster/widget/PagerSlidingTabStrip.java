/*
 * Builds one centred TextView tab per page of the pager's adapter inside a horizontal
 * LinearLayout, and keeps the selected page in currentPosition. That one field drives the tab
 * colours, the scroll position and the indicator bar that onDraw paints. Page changes reported by
 * the pager reach selectTab through a listener added in setViewPager. The selected position is
 * also saved and restored with the view's instance state. setViewPager uses the pager's adapter
 * directly, so the adapter must be set before that call.
 */
package com.selnoto.phonecooler.coolermaster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DisplayUtils;
import unnamed.SavedStateCreator;
import unnamed.TabClickListener;

/**
 * A row of tabs, one for each page of a ViewPager, with a line under the current one. A tab click
 * moves the pager to its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");
    private static final int NORMAL_COLOR = Color.parseColor("#757575");
    private LinearLayout tabsContainer;
    private ViewPager pager;
    private int currentPosition;
    private Paint indicatorPaint;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab row to the strip's full width when the tabs together are narrower than
        // the viewport.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this line the indicator bar would never be
        // painted.
        setWillNotDraw(false);
        indicatorPaint = new Paint();
        indicatorPaint.setColor(SELECTED_COLOR);
        tabsContainer = new LinearLayout(context);
        // The container is the scroll view's only child, and every tab is added to it.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns the pager from the last setViewPager call, or null before the first one.
     */
    public static ViewPager getViewPager(PagerSlidingTabStrip strip) {
        return strip.pager;
    }

    public void setViewPager(ViewPager viewPager) {
        this.pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Clears the tabs from any earlier call, so a second call rebuilds the row instead of
        // appending to it.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = DisplayUtils.dpToPx(getContext(), 16);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new TabClickListener(this, i));
            // Each tab is as wide as its title plus 16 dp on each side, and as tall as the strip.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // The first highlight follows the page the pager is already showing, not page 0.
        selectTab(viewPager.getCurrentItem());
    }

    /**
     * Only the tab at position is marked selected and coloured blue; all others are grey. For
     * example, position 2 of four tabs turns tab 2 blue and tabs 0, 1 and 3 grey. The strip then
     * scrolls so that tab's left edge sits at the left of the viewport.
     */
    private void selectTab(int position) {
        currentPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        View tab = tabsContainer.getChildAt(position);
        // getChildAt gives null for a position with no tab, for example during a restore before
        // any tabs are built. In that case the scroll is skipped.
        if (tab != null) {
            smoothScrollTo(tab.getLeft(), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            // The bar is 3 dp tall (6 px at density 2), sits flush with the bottom, and spans the
            // selected tab's left to right edges. It is drawn in content coordinates, so it
            // scrolls along with the tabs.
            canvas.drawRect(tab.getLeft(), getHeight() - DisplayUtils.dpToPx(getContext(), 3), tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentPosition = currentPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state was produced by onSaveInstanceState of this class.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        selectTab(saved.currentPosition);
    }

    public static class SavedState extends BaseSavedState {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        int currentPosition;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Must read in the order writeToParcel writes: the super state first, then the position
         * int.
         */
        public SavedState(Parcel in) {
            super(in);
            currentPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPosition);
        }
    }
}
