package unnamed;

import com.selnoto.phonecooler.coolermaster.R;

/**
 * Styleable of BTextView: one enum attribute (fontFace, 0 to 4) choosing its font file.
 */
public final class FontStyleable {
    public static final int[] FontText = R.styleable.FontText;

    private FontStyleable() {
    }
}
