/*
 * A wave segment that moves a value in four random increments before landing on its end value. The
 * constructor copies one random row of stepsA into pending. Each of the first four step calls
 * removes a random remaining increment, adds it to the current value and appends the result to the
 * owner's point list. The fifth call appends endValue and hands this wave to the owner through
 * setWave.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.widget.RealTimeCacuView;

public class RandomStepWave extends RealTimeWave {
    final RealTimeCacuView cacuView;
    private RealTimeCacuView owner;

    public RandomStepWave(RealTimeCacuView cacuView, RealTimeCacuView ownerView, double startValue, double targetValue) {
        super(cacuView, ownerView, startValue, targetValue);
        this.cacuView = cacuView;
        this.owner = ownerView;
        // The row is picked with the owner's Random, and every row holds four increments, one per
        // step. For example, the row {1.2, -1.5, -0.6, -0.5} moves the value by -1.4 in total.
        double[] steps = this.stepsA[RealTimeCacuView.getRandom(this.owner).nextInt(this.countA)];
        for (int j = 0; j < steps.length; j++) {
            this.pending.add(Double.valueOf(steps[j]));
        }
    }

    // Adds one randomly chosen step per call; after four steps the end value is added and the wave is handed back
    @Override
    public void step() {
        if (this.stepIndex < 4) {
            // Removing by random index uses each increment exactly once, so the value after four
            // steps is the start plus the row sum, whatever the order.
            this.currentValue = (this.pending.remove(RealTimeCacuView.getRandom(this.owner).nextInt(this.pending.size())).doubleValue() + this.currentValue);
            RealTimeCacuView.getPoints(this.owner).add(Double.valueOf(this.currentValue));
        } else {
            RealTimeCacuView.getPoints(this.owner).add(Double.valueOf(this.endValue));
            RealTimeCacuView.setWave(this.owner, this);
        }
        this.stepIndex += 1;
    }
}
