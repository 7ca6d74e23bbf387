/*
 * Subclass that lets Gson read the HashMap<String, Boolean> type of tag maps.
 */
package com.ixtevex.bloodforsure.messages;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TagMapTypeToken extends TypeToken<HashMap<String, Boolean>> {
    final MessageListParser owner;

    TagMapTypeToken(MessageListParser owner) {
        this.owner = owner;
    }
}
