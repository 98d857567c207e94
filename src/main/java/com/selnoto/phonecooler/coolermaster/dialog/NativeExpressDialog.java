/*
 * Dialog that shows one fixed layout and closes when viewAds is tapped. A subclass can change the
 * layout by overriding getLayoutId; its Integer result makes the base class inflate it as a
 * resource id.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;

public class NativeExpressDialog  extends BaseActivityDialog {

    @Override
    protected Object getContentLayout() {
        return getLayoutId();
    }


    protected Integer getLayoutId() {
        return R.layout.native_express_result;
    }


    @OnClick(R.id.viewAds)
    public void endAds() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
