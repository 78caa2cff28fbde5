/*
 * Bundles two AroundStation lists, userStations and eventStations. Both have getters only, and
 * this class declares no setter or constructor for them.
 */
package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;

public class Station {
    ArrayList<AroundStation> userStations;
    ArrayList<AroundStation> eventStations;

    public ArrayList<AroundStation> getEventStations() {
        return eventStations;
    }

    public ArrayList<AroundStation> getUserStations() {
        return userStations;
    }
}
