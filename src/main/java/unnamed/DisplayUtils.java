package unnamed;

import android.content.Context;

public class DisplayUtils {
    /**
     * Density-independent pixels to pixels, rounded: 10 dp at density 1.5 gives 15 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
