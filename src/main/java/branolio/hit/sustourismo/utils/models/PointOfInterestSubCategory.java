/*
 * Holds one subcategory's id, names in two languages, image URL and order, with no setters. Its
 * static comparator lets lists of subcategories be sorted by order.
 */
package branolio.hit.sustourismo.utils.models;

import java.util.Comparator;

/**
 * A subcategory of a point of interest category; getters only.
 */
public class PointOfInterestSubCategory {
    private String id;
    private String name;
    private String nameEl;
    private String imgUrl;
    private Integer order;

    /**
     * Sorts by order, ascending. A null order sorts last.
     */
    public static Comparator<PointOfInterestSubCategory> ordering = new Comparator<PointOfInterestSubCategory>() {
        public int compare(PointOfInterestSubCategory o1, PointOfInterestSubCategory o2) {
            try {
                // Throws NullPointerException when either order is null; the catch handles that
                // case.
                return o1.getOrder().compareTo(o2.getOrder());
            } catch (Exception e) {
                // For example, orders 3 and null give -1, null and 3 give 1, and two nulls give 0.
                return o1.getOrder() == null ? (o2.getOrder() == null ? 0 : 1) : -1;
            }
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEl() {
        return nameEl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getOrder() {
        return order;
    }
}
