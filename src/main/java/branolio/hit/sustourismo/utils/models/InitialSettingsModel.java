/*
 * Carries aboutUs and termsOfService text, each with an El variant, and numeric settings: a daily
 * steps limit, points for daily steps, participation, complaints or proposals and evaluations,
 * plus evaluationPointsRadio. Only getters are exposed, and the no-argument constructor leaves
 * every field null, so a caller that unboxes one of the Integer or Double values must check it for
 * null first.
 */
package branolio.hit.sustourismo.utils.models;

public class InitialSettingsModel {

    public String getAboutUsEl() {
        return aboutUsEl;
    }

    String aboutUsEl;
    String aboutUs;
    String termsOfService;
    String termsOfServiceEl;
    Double evaluationPointsRadio;

    Integer stepsDailyLimit;
    Integer pointsFromDailySteps;
    Integer participationPoints;
    Integer complainProposalPoints;
    Integer evaluationPoints;
    public InitialSettingsModel() {
    }

    public String getTermsOfService() {
        return termsOfService;
    }

    public String getTermsOfServiceEl() {
        return termsOfServiceEl;
    }

    public Double getEvaluationPointsRadio() {
        return evaluationPointsRadio;
    }

    public String getAboutUs() {
        return aboutUs;
    }


    public Integer getStepsDailyLimit() {
        return stepsDailyLimit;
    }

    public Integer getPointsFromDailySteps() {
        return pointsFromDailySteps;
    }

    public Integer getParticipationPoints() {
        return participationPoints;
    }

    public Integer getComplainProposalPoints() {
        return complainProposalPoints;
    }

    public Integer getEvaluationPoints() {
        return evaluationPoints;
    }

}
