/*
 * Checks under Robolectric that clicking a tab moves the bound ViewPager to that page and selects
 * the tab. It also checks that a fresh strip restores the selection from saved hierarchy state
 * that has been round-tripped through a Parcel.
 */
package com.selnoto.phonecooler.coolermaster.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerSlidingTabStripTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Each call builds a separate three-page pager that starts on page 0, so in the restored strip
     * only the saved state can select tab 2.
     */
    private PagerSlidingTabStrip stripWithPager() {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public CharSequence getPageTitle(int position) { return "Tab " + position; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity);
        // Hierarchy state is keyed by view id, so the strip needs one; 7 is the key used in the
        // states array below.
        strip.setId(7);
        strip.setViewPager(pager);
        return strip;
    }

    private static View tab(PagerSlidingTabStrip strip, int position) {
        // Tabs are the children of the strip's first child, so position 2 is the third tab.
        return ((ViewGroup) strip.getChildAt(0)).getChildAt(position);
    }

    @Test
    public void tabClickMovesPagerAndPositionSurvivesSaveAndRestore() {
        PagerSlidingTabStrip strip = stripWithPager();
        tab(strip, 2).performClick();
        assertEquals(2, PagerSlidingTabStrip.getViewPager(strip).getCurrentItem());
        assertTrue(tab(strip, 2).isSelected());

        SparseArray<Parcelable> states = new SparseArray<>();
        strip.saveHierarchyState(states);
        // A Parcel round trip checks that the state is actually written and read back, not just
        // handed back in memory; the data position must be reset to 0 before reading.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(states.get(7), 0);
        parcel.setDataPosition(0);
        // The test's class loader lets readParcelable find the state's class.
        states.put(7, parcel.readParcelable(getClass().getClassLoader()));

        PagerSlidingTabStrip restored = stripWithPager();
        restored.restoreHierarchyState(states);
        assertTrue(tab(restored, 2).isSelected());
        assertFalse(tab(restored, 0).isSelected());
    }
}
