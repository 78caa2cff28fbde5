package branolio.hit.sustourismo.utils.models;

/**
 * Body of a contact message: the subject and the text the user typed.
 */
public class Contact {
    private String subject;
    private String message;

    public Contact(String subject, String message) {
        this.subject = subject;
        this.message = message;
    }
}
