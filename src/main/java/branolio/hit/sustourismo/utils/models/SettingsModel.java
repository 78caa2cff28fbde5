package branolio.hit.sustourismo.utils.models;

/**
 * One row of the settings list: its text and its drawable resource id.
 */
public class SettingsModel {
    private String text;
    private Integer img;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }
}
