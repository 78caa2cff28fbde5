/*
 * Holds one proposal or complaint: date, category, separate proposal and complaint opinion texts,
 * user and city strings, and dateCreated and points. The six-argument constructor fills every
 * field except dateCreated and points. No code in this class assigns those two, so they can only
 * be read.
 */
package branolio.hit.sustourismo.utils.models;

public class ProposalOrComplaintModel {



    String date;
    String category;
    String proposalOpinion;
    String complaintOpinion;
    String user;
    String dateCreated;
    String city;
    Integer points;

    public ProposalOrComplaintModel(String date, String category, String proposalOpinion, String complaintOpinion, String user, String city) {
        this.date = date;
        this.category = category;
        this.proposalOpinion = proposalOpinion;
        this.complaintOpinion = complaintOpinion;
        this.user = user;
        this.city = city;
    }

    /**
     * The empty constructor leaves every field null. Setters cover category, both opinions, user
     * and city, but date has no setter, so only the six-argument constructor can set it.
     */
    public ProposalOrComplaintModel() {
    }

    public String getDateCreated() {
        return dateCreated;
    }
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDate() {
        return date;
    }

    public Integer getPoints() {
        return points;
    }

    public String getCategory() {
        return category;
    }

    public String getProposalOpinion() {
        return proposalOpinion;
    }

    public String getComplaintOpinion() {
        return complaintOpinion;
    }

    public String getUser() {
        return user;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setProposalOpinion(String proposalOpinion) {
        this.proposalOpinion = proposalOpinion;
    }

    public void setComplaintOpinion(String complaintOpinion) {
        this.complaintOpinion = complaintOpinion;
    }

    public void setUser(String user) {
        this.user = user;
    }


}
