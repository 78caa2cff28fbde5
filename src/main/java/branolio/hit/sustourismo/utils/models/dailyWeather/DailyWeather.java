package branolio.hit.sustourismo.utils.models.dailyWeather;

import java.util.ArrayList;

/**
 * Daily forecast reply of the weather service.
 */
public class DailyWeather {
    private ArrayList<EachDay> daily;

    public ArrayList<EachDay> getDaily() {
        return daily;
    }
}
