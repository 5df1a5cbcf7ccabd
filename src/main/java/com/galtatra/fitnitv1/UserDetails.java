/*
 * Mutable value object with a getter and setter for each field and no validation, so the weights,
 * age and height accept any int, including negatives.
 */
package com.galtatra.fitnitv1;

public class UserDetails {
    /**
     * Holds a user's profile details
     * */

    String username;
    String gender;
    /**
     * The class does not fix units, so callers decide what the ints mean.
     */
    int currentweight;
    int goalweight;
    int age;
    int height;
    String activitylevel;

    /**
     * Leaves the strings null and the numbers zero until the setters are called.
     */
    public UserDetails(){

    }

    /**
     * Activity level is not a parameter, so it stays null until setActivitylevel is called.
     */
    public UserDetails(String username, String gender, int currentweight, int goalweight, int age, int height){
        this.username = username;
        this.gender = gender;
        this.currentweight = currentweight;
        this.goalweight = goalweight;
        this.age = age;
        this.height = height;

    }

    public String getUsername() {
        return this.username;
    }

    public String getGender() {
        return this.gender;
    }

    public int getCurrentweight() {
        return this.currentweight;
    }

    public int getGoalweight() {

        return this.goalweight;
    }

    public int getAge() {
        return this.age;
    }

    public int getHeight() {
        return this.height;
    }

    public String getActivitylevel() {
        return this.activitylevel;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCurrentweight(int currentweight) {
        this.currentweight = currentweight;
    }

    public void setGoalweight(int goalweight) {
        this.goalweight = goalweight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setActivitylevel(String activitylevel) {
        this.activitylevel = activitylevel;
    }
}
