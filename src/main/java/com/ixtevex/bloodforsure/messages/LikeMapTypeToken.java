/*
 * Subclass that lets Gson read the HashMap<String, Boolean> type of like maps.
 */
package com.ixtevex.bloodforsure.messages;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LikeMapTypeToken extends TypeToken<HashMap<String, Boolean>> {
    final MessageListParser owner;

    LikeMapTypeToken(MessageListParser owner) {
        this.owner = owner;
    }
}
