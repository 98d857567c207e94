/*
 * Mutable pair of an int value and a text label, both held in public fields.
 */
package unnamed;

public class LabeledValue {
    public String label;
    public int value;

    public LabeledValue(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
