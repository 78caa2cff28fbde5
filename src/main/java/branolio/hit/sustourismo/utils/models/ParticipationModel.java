package branolio.hit.sustourismo.utils.models;

/**
 * A participation in a touristic package, as listed in a wallet; getters only.
 */
public class ParticipationModel {
    String dateCreated;
    String createdAt;
    Integer points;

    public String getDateCreated() {
        return dateCreated;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getPoints() {
        return points;
    }
}
