/*
 * Base for fragments whose subclasses supply a layout id and a view setup step. onCreateView
 * inflates that layout without attaching it to the container, binds annotated fields through
 * ButterKnife, and then calls initViews. After that it stores the display size in screenSize. An
 * exception from inflate, bind or initViews is printed and swallowed, so the method can return
 * null even though screenSize is still filled.
 */
package com.selnoto.phonecooler.coolermaster.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    protected Point screenSize;

    protected BaseFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
            initViews(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so screenSize is set whether or not the view was built; it
        // needs an attached activity.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
        return view;
    }

    protected abstract Integer getLayoutId();

    protected abstract void initViews(View rootView);

    @Override
    public void startActivity(Intent intent) {
        getActivity().startActivity(intent);
    }
}
