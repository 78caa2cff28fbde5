/*
 * Describes a package offer with titles, subtitles and descriptions and their El variants,
 * website, email and phone, image url, two form urls, points, a QR code string and a date. The
 * only constructor takes QRcode and date, and those two are the only fields with setters. The rest
 * have getters alone and are assigned nowhere in this class.
 */
package branolio.hit.sustourismo.utils.models;

public class TouristicPackage  {
    String title;
    String titleEl;
    String imgUrl;
    String description;
    String descriptionEl;
    String website;
    String email;
    String phone;
    String subtitle;
    String subtitleEl;

    public String getGoogleInterestFormUrl() {
        return googleInterestFormUrl;
    }

    String googleInterestFormUrl;

    String googleAssessFormUrl;

    public String getGoogleAssessFormUrl() {
        return googleAssessFormUrl;
    }

    public Integer getPoints() {
        return points;
    }

    Integer points;

    /**
     * Declaring this constructor removes the default no-argument one. Every other field starts
     * null, so getPoints can return null.
     */
    public TouristicPackage(String QRcode, String date) {
        this.QRcode = QRcode;
        this.date = date;
    }

    String QRcode;

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    String date;



    public String getImgUrl() {
        return imgUrl;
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

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleEl() {
        return subtitleEl;
    }
}
