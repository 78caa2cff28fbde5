/*
 * Gathers, for one cityId, point and step totals and the lists behind them: steps as
 * CountingStepsModel entries, EvaluationModel evaluations, ParticipationModel entries,
 * BonusClaimed items and ProposalOrComplaintModel complaints and proposals. The class has only
 * getters, and nothing here computes totalPoints or totalSteps from the lists, so the totals are
 * whatever values were stored and need not match the list contents.
 */
package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;

public class Wallet {
    private String cityId;

    public ArrayList<CountingStepsModel> getSteps() {
        return steps;
    }

    private ArrayList<CountingStepsModel> steps;

    public String getCityId() {
        return cityId;
    }

    private Integer totalPoints;

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public Integer getTotalSteps() {
        return totalSteps;
    }

    private Integer totalSteps;
    private ArrayList<EvaluationModel> evaluations;
    private ArrayList<ParticipationModel> participation;
    private ArrayList<BonusClaimed> bonusClaimed;



    private ArrayList<ProposalOrComplaintModel> complainAndProposals;

    public ArrayList<EvaluationModel> getEvaluations() {
        return evaluations;
    }

    public ArrayList<ParticipationModel> getParticipation() {
        return participation;
    }

    public ArrayList<BonusClaimed> getBonusClaimed() {
        return bonusClaimed;
    }  public ArrayList<ProposalOrComplaintModel> getComplainAndProposals() {
        return complainAndProposals;
    }



}
