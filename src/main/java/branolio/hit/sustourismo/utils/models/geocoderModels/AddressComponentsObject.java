package branolio.hit.sustourismo.utils.models.geocoderModels;

import java.util.ArrayList;

/**
 * One address part, e.g. long_name "Beograd" with types ["locality", "political"].
 */
public class AddressComponentsObject {
    private String long_name;
    private ArrayList<String> types;

    public String getLong_name() {
        return long_name;
    }

    public ArrayList<String> getTypes() {
        return types;
    }
}
