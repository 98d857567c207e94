/*
 * Base for activities shown as dialogs. onCreate removes the title bar, sets the content the
 * subclass returns from getContentLayout, binds ButterKnife fields and then stores the display
 * size in screenSize. Subclasses must call super.onCreate before using bound views or screenSize,
 * because both are set there.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

public abstract class BaseActivityDialog extends AppCompatActivity {
    protected Point screenSize;

    /**
     * An Integer result is used as a layout resource id and anything else is cast to View; any
     * exception from the cast or from setting the content is rethrown as
     * UnsupportedOperationException naming the concrete class.
     */
    private void applyContentLayout() {
        Object content = getContentLayout();
        try {
            if (content instanceof Integer) {
                setContentView((int) content);
            } else {
                setContentView((View) content);
            }
        } catch (Exception e) {
            throw new UnsupportedOperationException("Unsupported: " + this.getClass().getName());
        }
        // Binding has to follow setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
    }

    protected abstract Object getContentLayout();

    protected void openActivity(Class<?> activityClazz) {
        Intent intent = new Intent(this, activityClazz);
        startActivity(intent);
    }


    /**
     * The body is empty, so calls to it have no effect unless a subclass overrides it.
     */
    protected void logEvent(String event, Bundle bundle) {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is set, so this comes before
        // applyContentLayout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        applyContentLayout();
        Display display = getWindowManager().getDefaultDisplay();
        // Size in pixels of the default display; HomeGiftDialog uses its height to size the ad
        // media.
        screenSize = new Point();
        display.getSize(screenSize);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
