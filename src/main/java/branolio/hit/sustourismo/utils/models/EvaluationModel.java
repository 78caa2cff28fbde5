package branolio.hit.sustourismo.utils.models;

/**
 * A recorded trip in a wallet: date is the one the user entered, dateCreated the server's stamp.
 */
public class EvaluationModel {
    String date;
    String dateCreated;
    Integer points;

    public String getDate() {
        return date;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public Integer getPoints() {
        return points;
    }
}
