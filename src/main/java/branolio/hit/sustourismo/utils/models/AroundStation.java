/*
 * Holds one station's name, nameEl, url, stopsRoutes text and latitude and longtitude as Double
 * values. The class has only getters, so no code in it assigns any field.
 */
package branolio.hit.sustourismo.utils.models;

public class AroundStation {
    private String name;
    private String nameEl;
    private String url;
    private String stopsRoutes;
    private Double latitude;
    private Double longtitude;

    public String getUrl() {
        return url;
    }

    public String getStopsRoutes() {
        return stopsRoutes;
    }

    public String getName() {
        return name;
    }

    public String getNameEl() {
        return nameEl;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongtitude() {
        return longtitude;
    }

}
