/*
 * Handles a click on a whole family app row by calling FamilyAdapter.openOrInstallApp for its
 * item, so the row and its button act alike.
 */
package unnamed;

import android.view.View;

import com.selnoto.phonecooler.coolermaster.adapter.FamilyAdapter;

public class FamilyItemClickListener implements View.OnClickListener {

    final FamilyAdapter adapter;
    final AppInfo item;

    public FamilyItemClickListener(FamilyAdapter adapter, AppInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        FamilyAdapter.openOrInstallApp(adapter, item);

    }
}
