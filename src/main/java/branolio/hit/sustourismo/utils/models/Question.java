package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A trip questionnaire question as the server sends it (texts, options, order), and the same
 * class carries the user's answer back inside a TripRecordingModel.
 */
public class Question {
    String questionText;
    String questionTextEl;
    String answer;
    String answerEl;
    ArrayList<String> options;
    ArrayList<String> optionsEl;
    Integer order;

    /**
     * Sorts by order, ascending. A null order sorts last.
     */
    public static Comparator<Question> ordering = new Comparator<Question>() {
        public int compare(Question o1, Question o2) {
            try {
                return o1.order.compareTo(o2.order);
            } catch (Exception e) {
                return o1.order == null ? (o2.order == null ? 0 : 1) : -1;
            }
        }
    };

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionTextEl() {
        return questionTextEl;
    }

    public void setQuestionTextEl(String questionTextEl) {
        this.questionTextEl = questionTextEl;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerEl(String answerEl) {
        this.answerEl = answerEl;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public ArrayList<String> getOptionsEl() {
        return optionsEl;
    }
}
