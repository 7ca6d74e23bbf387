package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import g.a.a_2;

/**
 * Each field takes the provider at the matching constructor position. The first goes to likesRef,
 * the second to commentsRef, the third to userLikesRef and the fourth to utility.
 */
public final class CommentActivityMembersInjector_Factory implements d.b_2<CommentActivity> {
    private final a_2<DatabaseReference> commentsRefProvider;
    private final a_2<DatabaseReference> likesRefProvider;
    private final a_2<DatabaseReference> userRefProvider;
    private final a_2<UserPreferences> sessionProvider;

    public CommentActivityMembersInjector_Factory(a_2<DatabaseReference> commentsRefProvider, a_2<DatabaseReference> likesRefProvider, a_2<DatabaseReference> userRefProvider, a_2<UserPreferences> sessionProvider) {
        this.commentsRefProvider = commentsRefProvider;
        this.likesRefProvider = likesRefProvider;
        this.userRefProvider = userRefProvider;
        this.sessionProvider = sessionProvider;
    }

    public static d.b_2<CommentActivity> create(a_2<DatabaseReference> commentsRefProvider, a_2<DatabaseReference> likesRefProvider, a_2<DatabaseReference> userRefProvider, a_2<UserPreferences> sessionProvider) {
        return new CommentActivityMembersInjector_Factory(commentsRefProvider, likesRefProvider, userRefProvider, sessionProvider);
    }

    @Override
    public void a(CommentActivity instance) {
        // A null target fails fast rather than leaving fields unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.likesRef = commentsRefProvider.get();
        instance.commentsRef = likesRefProvider.get();
        instance.userLikesRef = userRefProvider.get();
        instance.utility = sessionProvider.get();
    }
}
