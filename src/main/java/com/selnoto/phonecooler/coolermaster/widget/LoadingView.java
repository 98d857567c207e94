/*
 * A RelativeLayout that inflates layout_loading and fills itself with it. Callers then switch
 * between a spinner state and a message state. Each show method makes the whole view visible and
 * flips the message layout and progress bar opposite ways. hide collapses the entire view. The
 * child views are looked up once in initView, so the show methods assume construction has
 * finished.
 */
package com.selnoto.phonecooler.coolermaster.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;

import unnamed.ViewUtils;

public class LoadingView extends RelativeLayout {
    private TextView messageText;
    private ImageView iconView;
    private ProgressBar progressBar;
    private View messageLayout;

    public LoadingView(Context context) {
        super(context);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView()
    {
        // The layout is inflated with no parent, so its root layout params are dropped. The
        // explicit MATCH_PARENT params below make it fill this view.
        View contentView = inflate(getContext(),R.layout.layout_loading,null);
        messageText = ViewUtils.findView(contentView,R.id.loading_message);
        progressBar = ViewUtils.findView(contentView,R.id.progres_loading);
        messageLayout = ViewUtils.findView(contentView,R.id.layout_message);
        iconView = ViewUtils.findView(contentView,R.id.icon_loading);

        LayoutParams rootParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(contentView,rootParams);
    }

    /**
     * The message layout is hidden so only the progress bar shows.
     */
    public void showLoading()
    {
        setVisibility(VISIBLE);
        messageLayout.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * resId is an image resource set on the icon, and message replaces the shown text.
     */
    public void showMessage(int resId,String message)
    {
        setVisibility(VISIBLE);
        messageLayout.setVisibility(VISIBLE);
        messageText.setText(message);
        iconView.setImageResource(resId);
        progressBar.setVisibility(GONE);
    }

    /**
     * The progress bar is hidden and the message layout shown again, keeping whatever text and
     * icon were last set.
     */
    public void showMessageOnly()
    {
        setVisibility(VISIBLE);
        messageLayout.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void hide()
    {
        setVisibility(GONE);
    }
}
