/*
 * Holds one message. Its annotated fields map by name to stored keys: type, text, image and video
 * URLs, id, like and tag maps, date and comment count. The liked, likeCount and tagText fields
 * carry no annotations and are filled only through their setters. @Keep keeps the class from being
 * stripped or renamed during code shrinking, so name-based reflection still finds its members.
 */
package com.ixtevex.bloodforsure.messages;

import android.support.annotation.Keep;
import android.text.SpannableStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@Keep
public class MessageModel {
    /**
     * MessageAdapter maps 1 to a text row, 2 to an image row and 3 to a video row; any other
     * value, including the default 0, is shown as text.
     */
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("urlImage")
    public String urlImage;
    @Expose
    @SerializedName("urlVideo")
    public String urlVideo;
    @Expose
    @SerializedName("id")
    public String id;
    /**
     * Keys map to Boolean flags, read through the LikeMapTypeToken type.
     */
    @Expose
    @SerializedName("like")
    public HashMap<String,Boolean> like;
    @Expose
    @SerializedName("tags")
    public HashMap<String,Boolean> tags;
    /**
     * Epoch milliseconds, formatted by the adapters' formatDate.
     */
    @Expose
    @SerializedName("date")
    public long date;
    /**
     * Despite its name, this holds a comment count, read and written through getComnments and
     * setComnments.
     */
    @Expose
    @SerializedName("messages")
    public long messages;
    public boolean liked;
    public long likeCount;
    /**
     * A null value makes the adapter hide the tags label.
     */
    public SpannableStringBuilder tagText;

    /**
     * The empty constructor lets reflection-based mappers create an instance before filling its
     * fields.
     */
    public MessageModel() {
    }
    /**
     * Leaves messages, liked, likeCount and tagText at their defaults of 0, false, 0 and null.
     */
    public MessageModel(int type, String text, String urlImage, String urlVideo, String id, HashMap<String, Boolean> like, HashMap<String, Boolean> tags, long date) {
        this.type = type;
        this.text = text;
        this.urlImage = urlImage;
        this.urlVideo = urlVideo;
        this.id = id;
        this.like = like;
        this.tags = tags;
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public String getId() {
        return id;
    }

    public HashMap<String, Boolean> getLike() {
        return like;
    }

    public HashMap<String, Boolean> getTags() {
        return tags;
    }

    public long getDate() {
        return date;
    }

    /**
     * Returns the messages field, which the adapters show as the comment count.
     */
    public long getComnments() {
        return messages;
    }

    public boolean isLiked() {
        return liked;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(HashMap<String, Boolean> like) {
        this.like = like;
    }

    public void setTags(HashMap<String, Boolean> tags) {
        this.tags = tags;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setComnments(long messages) {
        this.messages = messages;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public SpannableStringBuilder getTagText() {
        return tagText;
    }

    public void setTagText(SpannableStringBuilder tagText) {
        this.tagText = tagText;
    }
}
