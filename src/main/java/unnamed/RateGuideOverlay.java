package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.rate.GplayRatingStar;

/**
 * Guide shown over the store page after the rate button: a long toast holding the row of five
 * stars (GplayRatingStar), which fade in while it shows.
 */
public class RateGuideOverlay {
    private final Activity activity;

    public RateGuideOverlay(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        View guide = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.side_rate_guide, null);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(guide);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
        ((GplayRatingStar) guide.findViewById(R.id.side_rating_star)).animateStars();
    }
}
