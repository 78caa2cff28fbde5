/*
 * Pairs a BonusModel with two date strings. dateCreated and bonus have setters, but createdAt can
 * only be read because nothing in this class assigns it.
 */
package branolio.hit.sustourismo.utils.models;

public class BonusClaimed {
    String dateCreated;
    String createdAt;
    BonusModel bonus;


    public String getCreatedAt() {
        return createdAt;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public BonusModel getBonus() {
        return bonus;
    }

    public void setBonus(BonusModel bonus) {
        this.bonus = bonus;
    }
}
