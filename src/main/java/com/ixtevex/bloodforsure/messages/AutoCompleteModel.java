/*
 * Holds one autocomplete entry: a string key and a map from strings to Boolean flags. toString
 * returns only the key, so an ArrayAdapter built over these models shows the key as each row's
 * text.
 */
package com.ixtevex.bloodforsure.messages;

import android.support.annotation.Keep;

import java.util.HashMap;

@Keep
public class AutoCompleteModel {
    private String key;
    private HashMap<String, Boolean> value;
    public AutoCompleteModel(HashMap<String, Boolean> value, String key) {
        this.value = value;
        this.key = key;
    }
    public String getKey() {
        return key;
    }

    public HashMap<String, Boolean> getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(HashMap<String, Boolean> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return key;
    }
}
