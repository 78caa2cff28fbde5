/*
 * Describes a point-of-interest category with name, nameEl, image url, id, an order used for
 * sorting, a hasChild flag and a list of PointOfInterestSubCategory items. The static ordering
 * comparator sorts by order and puts null orders last, in the same way as
 * CityMainCategory.ordering.
 */
package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;
import java.util.Comparator;

public class PointOfInterestCategory {
    private Boolean hasChild;
    private String name;
    private String nameEl;
    private Integer order;
    private String imgUrl;


    /**
     * Returns the subCategories field under the name SubCategoriesItems. hasChild is a separate
     * flag, and nothing here checks it against whether this list is null or empty.
     */
    public ArrayList<PointOfInterestSubCategory> getSubCategoriesItems() {
        return subCategories;
    }

    public void setSubCategoriesItems(ArrayList<PointOfInterestSubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    private ArrayList<PointOfInterestSubCategory> subCategories;
    private String id;

    public String getId() {
        return id;
    }

    public Boolean getHasChild() {
        return hasChild;
    }

    public void setHasChild(Boolean hasChild) {
        this.hasChild = hasChild;
    }

    /**
     * This is the only constructor, so every instance starts with only imgUrl set. Every other
     * field starts null, including id, which has no setter.
     */
    public PointOfInterestCategory(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Sorts by order, ascending. A null order on either side makes compareTo throw, and the null
     * order then sorts last.
     */
    public static Comparator<PointOfInterestCategory> ordering = new Comparator<PointOfInterestCategory>() {
        public int compare(PointOfInterestCategory o1, PointOfInterestCategory o2) {
            try {
            return o1.getOrder().compareTo(o2.getOrder());
        }catch (Exception e){
            // Example: orders 2, null, 0 sort to 0, 2, null, and two null orders compare as equal.
            return o1.getOrder() == null ? (o2.getOrder() == null ? 0 : 1) : -1;
        }}
    };

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
    public String getImgUrl() {
        return imgUrl;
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
}
