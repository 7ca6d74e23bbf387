/*
 * Describes a group to be stored: its name, creation time, image and a map of members. Each member
 * carries a phone, uid, admin flag, status and a set of notification switches. All fields are
 * public and also have getters and setters, and all three classes have no-argument constructors
 * for reflection-based mapping. Member is an inner class of the group model and Notification an
 * inner class of Member, so each instance needs an enclosing one.
 */
package com.ixtevex.bloodforsure.health_community.FirebaseModel;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@Keep
public class CreateGroupFbModel {


    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    @Expose
    @SerializedName("createdDate")
    public long createdDate;

    @Expose
    @SerializedName("groupImage")
    public String groupImage;

    @Expose
    @SerializedName("groupName")
    public String groupName;

    /**
     * Maps a string key to each Member; the constructor keeps the map passed in rather than
     * copying it.
     */
    @Expose
    @SerializedName("members")
    public HashMap<String,Member> members;


    public CreateGroupFbModel() {

    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public String getGroupName() {
        return groupName;
    }




    public HashMap<String, Member> getMembers() {
        return members;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMembers(HashMap<String, Member> members) {
        this.members = members;
    }

    /**
     * Not static, so code creates one through a group instance, as in group.new Member(...).
     */
    @Keep
    public class Member{
        @Expose
        @SerializedName("admin")
        public boolean admin;


        /**
         * Left null by the four-argument constructor; set it separately when the switches are
         * needed.
         */
        @Expose
        @SerializedName("notification")
        public Notification notification;

        @Expose
        @SerializedName("phone")
        public String phone;

        /**
         * A primitive int, so an unset status reads as 0.
         */
        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("uid")
        public String uid;

        public Member() {
        }

        public Notification getNotification() {
            return notification;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }

        public void setNotification(Notification notification) {
            this.notification = notification;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * The argument order phone, admin, status, uid differs from the field order, and
         * notification is not touched.
         */
        public Member(String phone, boolean admin, int status, String uid) {
            this.phone = phone;
            this.admin = admin;
            this.status = status;
            this.uid = uid;
        }

        @Keep
        public class Notification{

            /**
             * Boxed Booleans, so a switch that was never set stays null instead of false.
             */
            @Expose
            @SerializedName("birthday")
            public Boolean birthday;

            @Expose
            @SerializedName("pedometerLeader")
            public Boolean pedometerLeader;

            @Expose
            @SerializedName("pedometerTargetAchieved")
            public Boolean pedometerTargetAchieved;

            @Expose
            @SerializedName("userAcceptation")
            public Boolean userAcceptation;

            public Notification() {
            }

            public Boolean getBirthday() {
                return birthday;
            }

            public Boolean getPedometerLeader() {
                return pedometerLeader;
            }

            public Boolean getPedometerTargetAchieved() {
                return pedometerTargetAchieved;
            }

            public Boolean getUserAcceptation() {
                return userAcceptation;
            }

            public void setBirthday(Boolean birthday) {
                this.birthday = birthday;
            }

            public void setPedometerLeader(Boolean pedometerLeader) {
                this.pedometerLeader = pedometerLeader;
            }

            public void setPedometerTargetAchieved(Boolean pedometerTargetAchieved) {
                this.pedometerTargetAchieved = pedometerTargetAchieved;
            }

            public void setUserAcceptation(Boolean userAcceptation) {
                this.userAcceptation = userAcceptation;
            }

            /**
             * userAcceptation comes first here, unlike the field order, so positional calls must
             * follow this order.
             */
            public Notification(Boolean userAcceptation, Boolean birthday, Boolean pedometerLeader, Boolean pedometerTargetAchieved) {
                this.userAcceptation = userAcceptation;
                this.birthday = birthday;
                this.pedometerLeader = pedometerLeader;
                this.pedometerTargetAchieved = pedometerTargetAchieved;
            }

        }

    }

    /**
     * Stores the members map by reference, so later changes to that map show up in this model.
     */
    public CreateGroupFbModel(String groupName, long createdDate, String groupImage, HashMap<String, Member> members) {
        this.groupName = groupName;
        this.createdDate = createdDate;
        this.groupImage = groupImage;
        this.members = members;
    }
}
