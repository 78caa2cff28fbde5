package branolio.hit.sustourismo.utils.models;

import java.util.Comparator;

/**
 * One wallet row of any kind (steps, trip, proposal, participation, gift): title, the date shown,
 * the server's creation stamp used for sorting, and the points.
 */
public class AllPointsModel {
    private String title;
    private String date;
    private String createdAt;
    private Integer points;

    public AllPointsModel(String title, String date, String createdAt, Integer points) {
        this.title = title;
        this.date = date;
        this.createdAt = createdAt;
        this.points = points;
    }

    /**
     * Newest first: sorts by the creation stamp, descending. A null stamp on either side makes
     * the pair compare as equal.
     */
    public static Comparator<AllPointsModel> sortByCreatedAt = new Comparator<AllPointsModel>() {
        public int compare(AllPointsModel o1, AllPointsModel o2) {
            try {
                return o2.createdAt.compareTo(o1.createdAt);
            } catch (Exception e) {
                return 0;
            }
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public Integer getPoints() {
        return points;
    }
}
