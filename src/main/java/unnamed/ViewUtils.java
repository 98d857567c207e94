package unnamed;

import android.view.View;

/**
 * View lookups typed by the caller's target.
 */
public class ViewUtils {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
