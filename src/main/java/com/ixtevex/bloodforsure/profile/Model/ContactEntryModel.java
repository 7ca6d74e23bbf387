/*
 * Holds one contact's phone number and name as a Gson-mapped pair with JSON keys "number" and
 * "name". A no-argument constructor lets deserializers build it, and setters change either field.
 */
package com.ixtevex.bloodforsure.profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactEntryModel {
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("name")
    @Expose
    private String name;


    /**
     * Takes the number first, then the name, which is the reverse of ContactModel's constructor
     * order.
     */
    public ContactEntryModel(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public ContactEntryModel() {
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
