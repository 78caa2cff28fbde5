package branolio.hit.sustourismo.utils.models.geocoderModels;

import java.util.ArrayList;

/**
 * Reply of the geocoding service; the best match comes first.
 */
public class GeocoderResult {
    private ArrayList<GeocoderData> results;

    public ArrayList<GeocoderData> getResults() {
        return results;
    }
}
