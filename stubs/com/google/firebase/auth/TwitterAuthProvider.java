// Stand-in for Firebase Auth's TwitterAuthProvider: makes a credential from a Twitter token and
// secret.
package com.google.firebase.auth;

public class TwitterAuthProvider {

    private TwitterAuthProvider() {
    }

    public static AuthCredential getCredential(String token, String secret) {
        return new AuthCredential("twitter.com", token + ":" + secret);
    }
}
