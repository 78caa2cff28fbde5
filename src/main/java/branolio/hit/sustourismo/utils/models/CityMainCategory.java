/*
 * Groups PointOfInterestCategory items under a main category with name, nameEl, image url,
 * external url, typeId, id and an order. The static ordering comparator sorts lists of these by
 * order. Only order, name, nameEl, imgUrl and categories have setters; typeId, id and externalUrl
 * can only be read.
 */
package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;
import java.util.Comparator;

public class CityMainCategory {
 String name;

 String nameEl;
 ArrayList<PointOfInterestCategory> categories;
 String externalUrl;

    public Integer getTypeId() {
        return typeId;
    }

    public ArrayList<PointOfInterestCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<PointOfInterestCategory> categories) {
        this.categories = categories;
    }

    Integer typeId;

    public String getId() {
        return id;
    }

    String id;

    /**
     * Sorts by order, ascending. If either order is null, compareTo throws and the catch puts
     * the null order last, so that every pair compares the same way in any sort.
     */
    public static Comparator<CityMainCategory> ordering = new Comparator<CityMainCategory>() {
        public int compare(CityMainCategory o1, CityMainCategory o2) {
            try {
                return o1.getOrder().compareTo(o2.getOrder());
            }catch (Exception e){
                // Integer.compareTo throws on a null argument and the call throws on a null
                // receiver, so every null case lands here. Example: orders 3, null, 1 sort to 1,
                // 3, null; null against 5 returns 1, 5 against null returns -1, and null against
                // null returns 0.
                return o1.getOrder() == null ? (o2.getOrder() == null ? 0 : 1) : -1;
            }
        }
    };

    public String getExternalUrl() {
        return externalUrl;
    }

    Integer order;

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    String imgUrl;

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
