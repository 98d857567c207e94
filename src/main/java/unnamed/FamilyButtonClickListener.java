/*
 * Handles a click on a family app's button by passing the adapter and that item to
 * FamilyAdapter.openOrInstallApp, which is the same call the row's own click listener makes.
 */
package unnamed;

import android.view.View;

import com.selnoto.phonecooler.coolermaster.adapter.FamilyAdapter;

public class FamilyButtonClickListener implements View.OnClickListener {

    final FamilyAdapter adapter;
    final AppInfo item;

    public FamilyButtonClickListener(FamilyAdapter adapter, AppInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        FamilyAdapter.openOrInstallApp(adapter, item);
    }

}
