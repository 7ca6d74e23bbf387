/*
 * Plain bean for one group member, with a getter and a setter for each field. Gson uses
 * @SerializedName to fix each JSON key whatever the field is named. When Gson is built to require
 * @Expose, only the annotated fields are read and written. @Keep stops code shrinking from
 * renaming or removing the class, which the reflective mapping depends on.
 */
package com.ixtevex.bloodforsure.health_community.FirebaseModel;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a group's members. name is not stored; the member parsers fill it from the phone
 * book.
 */
@Keep
public class GroupMemberFbModel {

    @Expose
    @SerializedName("admin")
    private boolean admin;
    @Expose
    @SerializedName("image")
    private String image;
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * 0 while the invite is pending, 1 once accepted.
     */
    @Expose
    @SerializedName("status")
    private long status;
    @Expose
    @SerializedName("uid")
    private String uid;

    public boolean isAdmin() {
        return admin;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
