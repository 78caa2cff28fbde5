/*
 * Gson target for one geocoding result: its list of address parts, and its coordinates, read
 * through getGeometry().getLocation().getLat() and getLng(). Keys absent from the JSON leave their
 * fields null, so any step of that chain can be null and must be checked before use.
 */
package branolio.hit.sustourismo.utils.models.geocoderModels;

import java.util.ArrayList;

/**
 * One geocoding result: its address parts and its position (geometry.location).
 */
public class GeocoderData {
    private ArrayList<AddressComponentsObject> address_components;
    private Geometry geometry;

    public ArrayList<AddressComponentsObject> getAddress_components() {
        return address_components;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private Double lat;
        private Double lng;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }
    }
}
