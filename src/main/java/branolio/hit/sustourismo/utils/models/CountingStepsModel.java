/*
 * Records a step count together with points and date strings. One constructor sets steps alone and
 * the other sets steps and date, and setSteps and setDate change them later. points, dateCreated
 * and createdAt are assigned nowhere in this class, so they stay null unless filled from outside
 * it.
 */
package branolio.hit.sustourismo.utils.models;

public class CountingStepsModel {



    Integer steps;

    Integer points;
    public CountingStepsModel(Integer steps) {
        this.steps = steps;
    }



    public String getDateCreated() {
        return dateCreated;
    }



    String dateCreated;

    public void setDate(String date) {
        this.date = date;
    }

    String date;

    public CountingStepsModel(Integer steps, String date) {
        this.steps = steps;
        this.date = date;
    }



    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Integer getPoints() {
        return points;
    }
    String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }


}
