/*
 * Turns a post-list HTTP response into a MessageAdapter for TagResult. It reads the JSON body and
 * checks "status", then builds one MessageModel per entry of "response", filling in likes, tags,
 * type, date, id and the text and media URLs that depend on the type. It runs inside the map step
 * of TagResult.showPosts, on the io scheduler.
 */
package com.ixtevex.bloodforsure.messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import io.reactivex.functions.Function;

class MessageListParser implements Function<okhttp3.ResponseBody, MessageAdapter> {
    final TagResult tagResult;

    MessageListParser(TagResult tagResult) {
        this.tagResult = tagResult;
    }

    @Override
    public MessageAdapter apply(okhttp3.ResponseBody returnedData) throws Exception {

        // string() reads the whole body into memory, and an OkHttp body can be read only once.
        JSONObject responseObject = new JSONObject(returnedData.string());
        List<MessageModel> messages = new ArrayList<>();
        String statusResponse;

        statusResponse = responseObject.getString("status");

        // Any other status returns null, which RxJava 2's map turns into an error downstream
        // instead of an emitted value.
        if (statusResponse.equals("success")) {
            JSONArray jsonArray = responseObject.getJSONArray("response");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                MessageModel message = new MessageModel();

                try {
                    // getString gives the value as text, which Gson parses into a uid-to-flag map.
                    // If the "like" key is missing, the like map stays unset, the count is 0 and
                    // the post is not liked.
                    String likeString = jsonObject.getString("like");
                    HashMap<String, Boolean> likes = new Gson().fromJson(likeString, new LikeMapTypeToken(this).getType());
                    message.setLike(likes);
                    message.setLikeCount(likes.size());
                    // Liked means the current user's Firebase uid is one of the keys, the same key
                    // that TagResult.likeMessage writes.
                    message.setLiked(likes.containsKey(tagResult.session.getFirebaseUid()));
                } catch (JSONException e) {
                    message.setLikeCount(0);
                    message.setLiked(false);
                }

                // If the "tags" key is missing, tags stay unset and tagText is null, so the row
                // has no tag spans.
                try {
                    String tagsSring = jsonObject.getString("tags");
                    HashMap<String, Boolean> tags = new Gson().fromJson(tagsSring, new TagMapTypeToken(this).getType());
                    message.setTags(tags);
                    message.setTagText(tagResult.buildTagText(tags));
                } catch (JSONException e) {
                    message.setTagText(null);
                }

                // type, date and id are required: if any is missing, a JSONException leaves apply
                // and ends the stream.
                message.setType(jsonObject.getInt("type"));
                message.setDate(jsonObject.getLong("date"));
                message.setId(jsonObject.getString("id"));

                // Type 1 carries text, type 2 adds urlImage, and type 3 also adds urlVideo; any
                // other type gets none of these fields.
                if (message.getType() == 1) {
                    message.setText(jsonObject.getString("text"));
                } else if (message.getType() == 2) {
                    message.setText(jsonObject.getString("text"));
                    message.setUrlImage(jsonObject.getString("urlImage"));
                } else if (message.getType() == 3) {
                    message.setText(jsonObject.getString("text"));
                    message.setUrlImage(jsonObject.getString("urlImage"));
                    message.setUrlVideo(jsonObject.getString("urlVideo"));
                }

                messages.add(message);
            }
            return new MessageAdapter(tagResult, messages, tagResult);
        } else {
            return null;
        }

    }
}
