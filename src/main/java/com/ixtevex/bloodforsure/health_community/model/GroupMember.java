/*
 * Carries a picked user's name, number and uid between the group screens as a Parcelable. All
 * three fields are fixed at construction.
 */
package com.ixtevex.bloodforsure.health_community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked contact who is a user, handed between the group screens. The number is the phone the
 * group's member entry stores.
 */
public class GroupMember implements Parcelable {
    private final String name;
    private final String number;
    private final String uid;

    public GroupMember(String name, String number, String uid) {
        this.name = name;
        this.number = number;
        this.uid = uid;
    }

    /**
     * Reads the strings in the order writeToParcel writes them; changing one order without the
     * other swaps the fields.
     */
    protected GroupMember(Parcel in) {
        name = in.readString();
        number = in.readString();
        uid = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the objects from Intent extras, such as the list
     * CreateGroup reads.
     */
    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel in) {
            return new GroupMember(in);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the same value as getNumber; CreateGroup uses it as the member's phone.
     */
    public String getPhone() {
        return number;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(uid);
    }
}
