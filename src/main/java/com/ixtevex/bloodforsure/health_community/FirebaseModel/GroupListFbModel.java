/*
 * Carries one group entry: id, name, image, a count, a status and whether the user is admin. With
 * no constructor declared, Java supplies the public no-argument one that reflection-based mappers
 * use, and every field is filled through its setter.
 */
package com.ixtevex.bloodforsure.health_community.FirebaseModel;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GroupListFbModel {


    /**
     * Primitive fields read as false or 0 when they are never set.
     */
    @Expose
    @SerializedName("admin")
    private boolean admin;
    /**
     * count is a long here, while UserGroupFbModel keeps it as an int.
     */
    @Expose
    @SerializedName("count")
    private long count;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("groupImage")
    private String groupImage;
    @Expose
    @SerializedName("groupName")
    private String groupName;
    @Expose
    @SerializedName("status")
    private int status;

    public long getCount() {
        return count;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
