/*
 * Base class for a wave segment of the real-time view. It holds the start value, the end value, a
 * step counter and a list of pending increments, plus three fixed tables of four-increment rows
 * for subclasses to draw from. Subclasses fill pending and implement step. onStart and onFinish
 * are empty hooks.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.widget.RealTimeCacuView;

import java.util.LinkedList;

public abstract class RealTimeWave {
    final RealTimeCacuView view;
    private RealTimeCacuView owner;
    final double[][] stepsA = {
            {1.2d, -1.5d, -0.6d, -0.5d},
            {1.2d, 0.5d, -0.5d, 0.8d},
            {-0.1d, -0.4d, 0.5d, 0.2d},
            {-0.7d, 0.2d, 0.1d, 0.3d}
    };
    final double[][] stepsB = {
            {0.18d, 0.25d, 0.15d, 0.3d},
            {0.15d, 0.2d, 0.25d, 0.35d},
            {0.5d, 0.2d, 0.15d, 0.05d}
    };
    final double[][] stepsC = {
            {0.1d, -0.07d, 0.15d, 0.05d},
            {0.1d, 0.2d, 0.15d, 0.075d}
    };
    /**
     * Field initializers run in declaration order, so the tables already exist when their row
     * counts are taken: 4, 3 and 2.
     */
    final int countA = this.stepsA.length;
    final int countB = this.stepsB.length;
    final int countC = this.stepsC.length;
    int stepIndex;
    final LinkedList<Double> pending = new LinkedList();
    protected final double endValue;
    double currentValue;

    public abstract void step();

    RealTimeWave(RealTimeCacuView cacuView, RealTimeCacuView ownerView, double startValue, double targetValue) {
        this.view = cacuView;
        this.owner = ownerView;
        this.endValue = targetValue;
        this.stepIndex = 0;
        this.currentValue = startValue;
        // pending is already empty from its initializer, and it stays empty until the subclass
        // constructor fills it.
        this.pending.clear();
    }

    public void onStart() {
    }

    public void onFinish() {
    }
}
