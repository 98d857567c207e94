/*
 * Builds the pages of a swipeable tip walkthrough, one UserTipFragment per page, from the resource
 * ids at the same index of four parallel arrays. getCount takes the page count from the layout
 * array alone, so all four arrays must keep the same length. getItem gives the first page false as
 * the last flag and every later page true. Because this is a FragmentStatePagerAdapter, pages that
 * scroll out of range may be dropped and built again through getItem.
 */
package com.selnoto.phonecooler.coolermaster.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.fragment.UserTipFragment;

public class UserTipPagerAdapter extends FragmentStatePagerAdapter {


    /**
     * Index i of each array describes page i; the first page has its own layout and pages two to
     * five share one.
     */
    private static final int[] layoutIds = new int[]{
            R.layout.user_tips_1,
            R.layout.user_tips_2,
            R.layout.user_tips_2,
            R.layout.user_tips_2,
            R.layout.user_tips_2,
    };
    private static final int[] imageIds = new int[]{
            R.drawable.tip1,
            R.drawable.tip2,
            R.drawable.tip3,
            R.drawable.tip4,
            R.drawable.tip5,
    };
    private static final int[] titleIds = new int[]{
            R.string.user_tip_1_title,
            R.string.user_tip_2_title,
            R.string.user_tip_3_title,
            R.string.user_tip_4_title,
            R.string.user_tip_5_title,
    };
    private static final int[] descriptionIds = new int[]{
            R.string.user_tip_1_des,
            R.string.user_tip_2_des,
            R.string.user_tip_3_des,
            R.string.user_tip_4_des,
            R.string.user_tip_5_des,
    };


    public UserTipPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // With five entries per array this returns 5; a longer layoutIds than the other arrays
        // would make getItem throw ArrayIndexOutOfBoundsException for the extra positions.
        return layoutIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 passes false as the final argument; positions 1 to 4 pass true.
        if (position == 0) {
            return UserTipFragment.newInstance(layoutIds[position], imageIds[position], titleIds[position], descriptionIds[position], false);
        } else {
            return UserTipFragment.newInstance(layoutIds[position], imageIds[position], titleIds[position], descriptionIds[position], true);
        }
    }
}
