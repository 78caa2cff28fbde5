package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;

/**
 * The request bodies of login, sign-up, profile changes and forgot-password, and the reply of
 * login, sign-up and the profile. Each constructor fills only the fields of its request; Gson
 * leaves the null ones out of the body.
 */
public class User {
    private String id;
    private String token;
    private String email;
    private String password;
    private String rePassword;
    private String gender;
    private String cityOfResidence;
    private String age;
    private Boolean termsAccepted;
    /**
     * Set only when the server refuses a request that it still answers with 200.
     */
    private Boolean success;
    private City cityVisited;
    private Integer totalPoints;
    private ArrayList<Wallet> wallet;

    public User() {
    }

    public User(String email) {
        this.email = email;
    }

    public User(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public User(String cityOfResidence, String gender, String age) {
        this.cityOfResidence = cityOfResidence;
        this.gender = gender;
        this.age = age;
    }

    public User(String email, String password, String rePassword, String gender, String cityOfResidence, String age, Boolean termsAccepted) {
        this.email = email;
        this.password = password;
        this.rePassword = rePassword;
        this.gender = gender;
        this.cityOfResidence = cityOfResidence;
        this.age = age;
        this.termsAccepted = termsAccepted;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCityOfResidence() {
        return cityOfResidence;
    }

    public void setCityOfResidence(String cityOfResidence) {
        this.cityOfResidence = cityOfResidence;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Boolean getSuccess() {
        return success;
    }

    public City getCityVisited() {
        return cityVisited;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public ArrayList<Wallet> getWallet() {
        return wallet;
    }
}
