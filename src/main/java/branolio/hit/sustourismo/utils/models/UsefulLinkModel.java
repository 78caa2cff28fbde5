/*
 * Holds a link entry with title, titleEl, three url fields (url, url2, url3), image url, phone and
 * an Integer order. Every field is read only through a getter, and no code in the class sets any
 * of them.
 */
package branolio.hit.sustourismo.utils.models;

public class UsefulLinkModel {
    String title;
    String titleEl;
    String url;
    String url2;

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }

    String url3;
    String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getTitleEl() {
        return titleEl;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getOrder() {
        return order;
    }

    String phone;
    Integer order;

}
