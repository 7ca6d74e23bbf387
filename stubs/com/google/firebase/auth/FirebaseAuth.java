// Stand-in for Firebase Auth: signs in at once with a local user for each credential (the same
// user for the same or a linked credential) and keeps it until signOut.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    /** Users by provider and token; a linked credential maps to the user it was linked to. */
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String key = credential.provider + "|" + credential.token;
        FirebaseUser user = accounts.get(key);
        if (user == null) {
            user = newUser(credential, key);
            accounts.put(key, user);
        }
        currentUser = user;
        FirebaseUser signedIn = user;
        return Tasks.<AuthResult>forResult(() -> signedIn);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        accounts.put(credential.provider + "|" + credential.token, user);
        return Tasks.<AuthResult>forResult(() -> user);
    }

    /**
     * A Google ID token in JWT form gives the profile in its claims (name, email, picture); other
     * credentials give a local name and address made from the uid.
     */
    private static FirebaseUser newUser(AuthCredential credential, String key) {
        String uid = uidFor(key);
        String name = "User " + uid.substring(0, 6);
        String email = uid.substring(0, 10).toLowerCase() + "@example.com";
        Uri photo = null;
        String[] parts = String.valueOf(credential.token).split("\\.");
        if (parts.length >= 2) {
            try {
                JSONObject claims = new JSONObject(new String(
                        Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
                name = claims.optString("name", name);
                email = claims.optString("email", email);
                photo = claims.has("picture") ? Uri.parse(claims.getString("picture")) : null;
            } catch (Exception notJwt) {
                // Not a JWT: keep the local profile.
            }
        }
        return new FirebaseUser(uid, name, email, photo);
    }

    /** 28 letters and digits, fixed for a given provider and token. */
    private static String uidFor(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                uid.append(alphabet.charAt((hash[i] & 0xff) % alphabet.length()));
            }
            return uid.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
