/*
 * Collects one trip's origin, destination, time, date, purpose, transport mode, rating, comments
 * and questionnaire, with the user and city, in plain fields with getters and setters. The full
 * constructor fills every field except points. Points has a getter but no setter, so nothing in
 * this class assigns it. The no-argument constructor leaves everything null for the setters to
 * fill.
 */
package branolio.hit.sustourismo.utils.models;

import java.util.ArrayList;

/**
 * A recorded trip (evaluation) as sent to the server; the reply carries the points it won.
 */
public class TripRecordingModel {
    String origin;
    String destination;
    String time;
    String date;
    String purpose;
    String transportMode;
    /**
     * Boxed, so a trip built with the no-argument constructor has a null rating rather than 0.
     */
    Integer rating;
    String user;
    String comments;
    ArrayList<Question> questions;
    String city;
    /**
     * Has no setter and is skipped by both constructors; its only value is the one the object was
     * filled with from outside this class.
     */
    Integer points;

    /**
     * Leaves every field null until the setters fill them one by one.
     */
    public TripRecordingModel() {
    }

    public TripRecordingModel(String origin, String destination, String time, String date, String purpose, String transportMode, Integer rating, String user, String comments, ArrayList<Question> questions, String city) {
        this.origin = origin;
        this.destination = destination;
        this.time = time;
        this.date = date;
        this.purpose = purpose;
        this.transportMode = transportMode;
        this.rating = rating;
        this.user = user;
        this.comments = comments;
        // Stores the caller's list itself, so adding to that list later changes this trip's
        // questions.
        this.questions = questions;
        this.city = city;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    /**
     * Like the constructor, this keeps the given list rather than a copy of it.
     */
    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Null on any trip built here, since no constructor or setter assigns points.
     */
    public Integer getPoints() {
        return points;
    }
}
