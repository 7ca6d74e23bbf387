/*
 * RxJava filter that lets a character sequence through only when its length is above zero; a
 * sequence of spaces still passes, since nothing is trimmed.
 */
package com.ixtevex.bloodforsure.messages;

import io.reactivex.functions.Predicate;

class NonEmptyPredicate implements Predicate<CharSequence> {
    final TagResult result;

    NonEmptyPredicate(TagResult result) {
        this.result = result;
    }

    @Override
    public boolean test(CharSequence charSequence) throws Exception {
        return charSequence.length() > 0;
    }
}
