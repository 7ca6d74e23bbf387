/*
 * Callbacks used by the message list's click listeners. The click handlers treat likeMessage's
 * return as the new liked state.
 */
package com.ixtevex.bloodforsure.messages;

public interface MessageActionListener {
    void shareItem(int type, String text, String imageUrl);

    boolean likeMessage(String id, boolean like);

    void openImage(String imageUrl, String text);

    void playVideo(String videoUrl);

    void onItemClick2(MessageModel model, int position);
}
