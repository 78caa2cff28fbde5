package branolio.hit.sustourismo.utils.models.currentWeather;

/**
 * One weather condition; icon is the code of its icon, e.g. "10d".
 */
public class Weather {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
