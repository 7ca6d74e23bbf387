/*
 * Plain data holder for one comment: author id, display name, time, text and image URL. The
 * no-argument constructor and public getters and setters let Firebase map database children to
 * instances, as CommentActivity's adapter does, and the Gson annotations give the same key names
 * for JSON.
 */
package com.ixtevex.bloodforsure.messages;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CommentModel {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("date")
    public long date;
    @Expose
    @SerializedName("comment")
    public String comment;
    @Expose
    @SerializedName("image")
    public String image;
public  CommentModel(){

}


    public String getComment() {
        return comment;
    }

    public long getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Argument order is id, name, date, comment, image, and CommentActivity passes the author's
     * Firebase uid as id.
     */
    public CommentModel(String id, String name, long date, String comment, String image) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.comment = comment;
        this.image = image;

    }
}
