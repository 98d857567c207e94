/*
 * Click handler for one tab of the sliding tab strip. It moves the strip's view pager to the
 * position the tab was created with.
 */
package unnamed;

import android.view.View;

import com.selnoto.phonecooler.coolermaster.widget.PagerSlidingTabStrip;

public class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;
    final int position;

    public TabClickListener(PagerSlidingTabStrip tabStrip, int tabPosition) {
        this.strip = tabStrip;
        this.position = tabPosition;
    }

    @Override
    public void onClick(View view) {
        PagerSlidingTabStrip.getViewPager(this.strip).setCurrentItem(this.position);
    }
}
