package unnamed;

import java.util.List;

/** Temperature readings with the times they were taken, oldest first. */
public class TemperatureHistory {
    public List<Long> timestamps;
    public List<Double> temperatures;
}
