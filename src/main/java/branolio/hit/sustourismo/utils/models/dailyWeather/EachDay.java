/*
 * Gson target for one entry of the daily forecast list: the nested Temp maps the JSON keys "max"
 * and "min" onto maxTemp and minTemp. Any key missing from the JSON leaves its field null, so
 * callers must check before unboxing.
 */
package branolio.hit.sustourismo.utils.models.dailyWeather;

import branolio.hit.sustourismo.utils.models.currentWeather.Weather;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One forecast day: dt in Unix seconds, its temperatures and weather entries.
 */
public class EachDay {
    /**
     * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date or Calendar
     * time from it.
     */
    private Long dt;
    private Temp temp;
    private ArrayList<Weather> weather;

    public Long getDt() {
        return dt;
    }

    public Temp getTemp() {
        return temp;
    }

    public ArrayList<Weather> getWeather() {
        return weather;
    }

    public static class Temp {
        @SerializedName("max")
        private Float maxTemp;
        @SerializedName("min")
        private Float minTemp;

        public Float getMaxTemp() {
            return maxTemp;
        }

        public Float getMinTemp() {
            return minTemp;
        }
    }
}
