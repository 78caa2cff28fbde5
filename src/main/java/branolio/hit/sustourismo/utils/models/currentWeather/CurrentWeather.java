package branolio.hit.sustourismo.utils.models.currentWeather;

import java.util.ArrayList;

/**
 * Current weather reply of the weather service: main.temp and the weather entries.
 */
public class CurrentWeather {
    private Main main;
    private ArrayList<Weather> weather;

    public Main getMain() {
        return main;
    }

    public ArrayList<Weather> getWeather() {
        return weather;
    }

    public static class Main {
        private Double temp;

        public Double getTemp() {
            return temp;
        }
    }
}
