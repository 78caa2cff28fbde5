package branolio.hit.sustourismo.utils.models;

/**
 * Holds the body of the trip dates request.
 */
public class TripDates {

    /**
     * The planned stay of a user in a city, from startDate to endDate.
     */
    public static class SetTrip {
        private String user;
        private String city;
        private String startDate;
        private String endDate;

        public SetTrip(String user, String city, String startDate, String endDate) {
            this.user = user;
            this.city = city;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }
}
