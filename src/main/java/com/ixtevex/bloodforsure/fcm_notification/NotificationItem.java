/*
 * Holds one notification's title and description as plain strings read back through getters; the
 * Gson annotations map them to JSON keys of the same names, and the no-argument constructor leaves
 * both null.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem {

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("title")
    private String title;


    public NotificationItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public NotificationItem() {
    }
}
