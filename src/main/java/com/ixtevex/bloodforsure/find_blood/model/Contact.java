/*
 * Gson-mapped phone contact holding a name, a number and a checked flag; name and number have no
 * setters, so only the checked state can change after construction.
 */
package com.ixtevex.bloodforsure.find_blood.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contact {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * Boxed Boolean, so it is null when the JSON omits it; unboxing getChecked() then throws.
     */
    @SerializedName("checked")
    @Expose
    private Boolean checked;

    public Contact(String name, String number, Boolean checked) {
        this.name = name;
        this.number = number;
        this.checked = checked;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;

    }

    /**
     * @return The number
     */
    public String getNumber() {
        return number;
    }

}
