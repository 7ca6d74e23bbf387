/*
 * Holds a contact's name, number, checked flag and integer id, each mapped by Gson to a JSON key
 * of the same name. Only the checked flag has a setter, so the other fields are fixed after
 * construction.
 */
package com.ixtevex.bloodforsure.profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * A boxed Boolean, so it stays null when the key is absent from JSON or the empty constructor
     * is used; a caller that unboxes getChecked() then gets a NullPointerException.
     */
    @SerializedName("checked")
    @Expose
    private Boolean checked;
    @SerializedName("id")
    @Expose
    private int id;

    public ContactModel(String name, String number, Boolean checked, int id) {
        this.name = name;
        this.number = number;
        this.checked = checked;
        this.id = id;
    }

    public ContactModel() {
    }

    public Boolean getChecked() {
        return checked;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }


}
