package branolio.hit.sustourismo.utils.models;

/**
 * A bonus or gift of a city and what it costs in points. The two-argument constructor builds the
 * claim body: the scanned QR code and the "date | time" of the claim.
 */
public class BonusModel {
    String title;
    String titleEl;
    String description;
    String descriptionEl;
    String imgUrl;
    Integer points;
    String QRcode;
    String date;

    public BonusModel(String QRcode, String date) {
        this.QRcode = QRcode;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEl() {
        return titleEl;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEl() {
        return descriptionEl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getPoints() {
        return points;
    }

    public String getQRcode() {
        return QRcode;
    }
}
