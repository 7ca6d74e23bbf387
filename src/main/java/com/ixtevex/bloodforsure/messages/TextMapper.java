/*
 * RxJava mapping step that turns each CharSequence into a String through toString, so later
 * operators work on plain strings.
 */
package com.ixtevex.bloodforsure.messages;

import io.reactivex.functions.Function;

class TextMapper implements Function<CharSequence, String> {
    final TagResult result;

    TextMapper(TagResult result) {
        this.result = result;
    }

    @Override
    public String apply(CharSequence charSequence) throws Exception {
        return charSequence.toString();
    }
}
