/*
 * Carries one item's texts as pairs of default and El variants, along with contact details, an
 * image, a gallery, coordinates and a distance. It has only getters and the implicit no-argument
 * constructor, so nothing in this class changes a field. The choice between a text and its El
 * variant is left to the caller.
 */
package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;

/**
 * An event or point of interest. distance is in km from the position sent with the request, or
 * -1 when none was sent; the boxed coordinates may be null.
 */
public class PointOfInterestSubCategoryItem {
    private String id;
    private String title;
    private String titleEl;
    private String subtitle;
    private String subtitleEl;
    private String description;
    private String descriptionEl;
    private String openingHours;
    private String openingHoursEl;
    private String imgUrl;
    private ArrayList<String> gallery;
    private String website;
    private String phone;
    private String email;
    /**
     * Boxed so that missing coordinates can be null; unboxing a null result into a double throws
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Holds -1 rather than null when no position was sent, so a check for null alone does not
     * catch that case.
     */
    private Double distance;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEl() {
        return titleEl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleEl() {
        return subtitleEl;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEl() {
        return descriptionEl;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getOpeningHoursEl() {
        return openingHoursEl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this item too.
     */
    public ArrayList<String> getGallery() {
        return gallery;
    }

    public String getWebsite() {
        return website;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getDistance() {
        return distance;
    }
}
