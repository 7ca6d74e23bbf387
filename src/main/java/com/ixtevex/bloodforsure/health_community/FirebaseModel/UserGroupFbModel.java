/*
 * Holds a group entry for a user: name, creation time, group id, status, admin flag and a count.
 * The three constructors differ in what they fill: the six-argument one sets every field, the
 * three-argument one only name, date and id, and the no-argument one none. Reflection-based
 * mappers use the no-argument constructor.
 */
package com.ixtevex.bloodforsure.health_community.FirebaseModel;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Per-user group entry. status, admin and count have getters only, so only the six-argument
 * constructor or reflection sets them.
 */
@Keep
public class UserGroupFbModel {


    /**
     * All fields but the two strings are primitives, so any left unset read as 0 or false.
     */
    @Expose
    @SerializedName("createdDate")
    private long createdDate;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("groupName")
    private String groupName;

    @Expose
    @SerializedName("status")
    private long status;

    @Expose
    @SerializedName("admin")
    private boolean admin;

    /**
     * count is an int here, while GroupListFbModel stores a long.
     */
    @Expose
    @SerializedName("count")
    private int count;

    public UserGroupFbModel(String groupName, long createdDate, String groupId, long status,boolean admin,int count) {
        this.groupName = groupName;
        this.createdDate = createdDate;
        this.groupId = groupId;
        this.status=status;
        this.admin=admin;
        this.count=count;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getStatus() {
        return status;
    }

    public boolean isAdmin() {
        return admin;
    }

    public int getCount() {
        return count;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Leaves status and count at 0 and admin at false.
     */
    public UserGroupFbModel(String groupName, long createdDate, String groupId) {
        this.groupName = groupName;
        this.createdDate = createdDate;
        this.groupId = groupId;

    }
    public UserGroupFbModel() {

    }
}
