/*
 * Wraps a single city string that is set only through the constructor and read back with
 * getCityVisited.
 */
package branolio.hit.sustourismo.utils.models;

public class CityVisited {

    public CityVisited(String cityVisited) {
        this.cityVisited = cityVisited;
    }

    public String getCityVisited() {
        return cityVisited;
    }

    private String cityVisited;
}
