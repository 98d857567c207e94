package unnamed;

import android.widget.ListView;

/**
 * An adapter that is told the list it serves before the list is given it.
 */
public interface ListAttachable {
    void attachTo(ListView listView);
}
