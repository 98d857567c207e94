/*
 * Builds a new dialog on every call to show, fills its list with one text row per stored high
 * score in the order HighScoreManager returns them, and shows the empty-state view only when there
 * are none. The dialog field holds the last dialog shown, so dismiss can close it; calling dismiss
 * before any show does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Lists the stored high scores, best first, with the day each was made; a close button dismisses
 * it.
 */
public class HighScoreDialog {
    private final Activity activity;
    private Dialog dialog;

    public HighScoreDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(boolean cancelable) {
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(R.layout.game_high_score_dialog);
        dialog.setCancelable(cancelable);
        LinearLayout list = (LinearLayout) dialog.findViewById(R.id.game_high_score_list);
        List<HighScore> scores = HighScoreManager.getInstance().getScores();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        // The rank shown is i + 1, so the first score reads as rank 1. The date is the entry's
        // stored milliseconds in the device's short date format.
        for (int i = 0; i < scores.size(); i++) {
            TextView row = new TextView(activity);
            // These padding values are raw pixels, not density-independent units.
            row.setPadding(0, 8, 0, 8);
            row.setText(activity.getString(R.string.game_high_score_row, i + 1, scores.get(i).score,
                    dateFormat.format(new Date(scores.get(i).time))));
            list.addView(row);
        }
        dialog.findViewById(R.id.game_high_score_empty).setVisibility(scores.isEmpty() ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.game_high_score_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
