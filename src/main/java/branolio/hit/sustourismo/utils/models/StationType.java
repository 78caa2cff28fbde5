/*
 * Describes a station type by id, name and nameEl, which can each be read and written. It also
 * holds external urls and extra information text, each in a plain and an El variant, which have
 * getters only. No constructor is declared, so the default one leaves every field null.
 */
package branolio.hit.sustourismo.utils.models;

public class StationType {
    private String id;
    private String name;


    private String nameEl;
    private String externalUrlEl;
    private String externalUrl;
    private String extraInformationEl;
    private String extraInformation;


    public String getExtraInformation() {
        return extraInformation;
    }

    public String getExtraInformationEl() {
        return extraInformationEl;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getExternalUrlEl() {
        return externalUrlEl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getNameEl() {
        return nameEl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEl(String nameEl) {
        this.nameEl = nameEl;
    }
}
