package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;

/**
 * A country with its cities, read from the countries list; getters only.
 */
public class Country {
    private String name;
    private String nameEl;
    private String imgUrl;
    private ArrayList<City> cities;

    public String getName() {
        return name;
    }

    public String getNameEl() {
        return nameEl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public ArrayList<City> getCities() {
        return cities;
    }
}
