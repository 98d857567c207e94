package unnamed;

import com.selnoto.phonecooler.coolermaster.R;

/**
 * Attribute sets of the project's own views, in ascending id order as obtainStyledAttributes
 * needs.
 */
public final class Styleable {
    /**
     * 0 dot diameter, 1 dot radius, 2 selected colour, 3 unselected colour.
     */
    public static final int[] FragmentIndicator = R.styleable.FragmentIndicator;

    private Styleable() {
    }
}
