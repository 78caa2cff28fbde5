/*
 * Describes a city by name, nameEl, image url and id, and carries its CityMainCategory list and
 * its UsefulLinkModel list. Each setter stores the given reference as is and each getter returns
 * it as is, so a list passed in is shared with the caller rather than copied.
 */
package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;

public class City {
    private String name;
    private String nameEl;
    private String imgUrl;
    private String id;
    private ArrayList<CityMainCategory> mainCategories;
    private ArrayList<UsefulLinkModel> usefulLinks;

    public ArrayList<UsefulLinkModel> getUsefulLinks() {
        return usefulLinks;
    }

    public void setUsefulLinks(ArrayList<UsefulLinkModel> usefulLinks) {
        this.usefulLinks = usefulLinks;
    }

    public ArrayList<CityMainCategory> getMainCategories() {
        return mainCategories;
    }

    public void setMainCategories(ArrayList<CityMainCategory> mainCategories) {
        this.mainCategories = mainCategories;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The no-argument constructor leaves every field null, including both lists, until a setter
     * runs.
     */
    public City() {
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEl() {
        return nameEl;
    }

    public void setNameEl(String nameEl) {
        this.nameEl = nameEl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
