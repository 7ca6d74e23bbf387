/*
 * Fills the injected fields of a CommentActivity. create builds the injector from four providers.
 * injectMembers first rejects a null target, then sets three DatabaseReference fields and the
 * UserPreferences field, calling get() on each provider once per injection.
 */
package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentActivityMembersInjector_Factory implements MembersInjector<CommentActivity> {
    /**
     * The provider fields are final and set only in the constructor, so one injector can fill any
     * number of activities.
     */
    private final Provider<DatabaseReference> commentsRefProvider;
    private final Provider<DatabaseReference> likesRefProvider;
    private final Provider<DatabaseReference> userRefProvider;
    private final Provider<UserPreferences> sessionProvider;

    /**
     * Providers are only stored here; none is queried until injectMembers runs.
     */
    public CommentActivityMembersInjector_Factory(Provider<DatabaseReference> commentsRefProvider, Provider<DatabaseReference> likesRefProvider, Provider<DatabaseReference> userRefProvider, Provider<UserPreferences> sessionProvider) {
        this.commentsRefProvider = commentsRefProvider;
        this.likesRefProvider = likesRefProvider;
        this.userRefProvider = userRefProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static MembersInjector<CommentActivity> create(Provider<DatabaseReference> commentsRefProvider, Provider<DatabaseReference> likesRefProvider, Provider<DatabaseReference> userRefProvider, Provider<UserPreferences> sessionProvider) {
        return new CommentActivityMembersInjector_Factory(commentsRefProvider, likesRefProvider, userRefProvider, sessionProvider);
    }

    @Override
    public void injectMembers(CommentActivity instance) {
        // A null target fails with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.likesRef = commentsRefProvider.get();
        instance.commentsRef = likesRefProvider.get();
        instance.userLikesRef = userRefProvider.get();
        instance.utility = sessionProvider.get();
    }
}
