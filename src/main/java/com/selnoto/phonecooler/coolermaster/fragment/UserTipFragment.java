/*
 * Shows one tip page built from resource ids. newInstance writes the layout, icon, title, text ids
 * and an edit flag into the arguments bundle. onCreate copies them into fields, and onCreateView
 * inflates the given layout and binds its title, content and icon views. The text and icon are set
 * from the stored ids only when the flag is true; otherwise the layout's own contents are shown.
 */
package com.selnoto.phonecooler.coolermaster.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnoto.phonecooler.coolermaster.R;

public class UserTipFragment extends Fragment {
    @BindView(R.id.title)
    public TextView mTextTitle;
    @BindView(R.id.content)
    public TextView mTextContent;
    @BindView(R.id.icon)
    public ImageView mIcon;

    private int titleRes;
    private int describableRes;
    private int layoutId;
    private int iconRes;
    private boolean editMode;


    /**
     * Values go through the arguments bundle because the system restores a fragment's arguments
     * when it recreates it. The string keys must match those read in onCreate.
     */
    public static UserTipFragment newInstance(int layoutId, int iconRes,
                                              int titleId, int describableId,
                                              boolean isEdit) {
        Bundle args = new Bundle();
        UserTipFragment fragment = new UserTipFragment();
        args.putInt("layout", layoutId);
        args.putInt("icon", iconRes);
        args.putInt("title", titleId);
        args.putInt("describable", describableId);
        args.putBoolean("isEdit", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Requires the fragment to have been created through newInstance so that arguments exist;
        // a key that is absent reads as 0 or false.
        titleRes = bundle.getInt("title");
        describableRes = bundle.getInt("describable");
        layoutId = bundle.getInt("layout");
        iconRes = bundle.getInt("icon");
        editMode = bundle.getBoolean("isEdit");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(layoutId, container, false);
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In edit mode the layout must contain views with the title, content and icon ids, because
        // those bound fields are written here.
        if (editMode) {
            mTextTitle.setText(getString(titleRes));
            mTextContent.setText(getString(describableRes));
            mIcon.setImageResource(iconRes);
        }
        return view;
    }
}
