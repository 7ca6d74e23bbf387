package com.ixtevex.bloodforsure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Signs a user in as the login flow leaves it, and waits for work that comes back on the main thread. */
public final class CoreTestSupport {

    public static final String UID = "uid-core-1";

    private CoreTestSupport() {
    }

    /** Each test starts from an empty database with nobody signed in to Firebase. */
    public static void fresh() {
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signOut();
        Storage.getInstance(app()).clear();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What LoginResponseCallback stores, with a verified phone and a blood group when complete. */
    public static UserPreferences signIn(boolean profileComplete) {
        UserPreferences preferences = new UserPreferences(app());
        preferences.saveUser(profileComplete ? "12 Main Road" : null, profileComplete ? "O+" : null, "05-03-1990",
                "asha@example.com", "female", "Asha", null, profileComplete ? 9876543210L : 0, UID, 160, 55,
                profileComplete ? 1 : 0);
        return preferences;
    }

    /** The version the server announces; HomeScreen compares it with its own (70). */
    public static void serverVersion(int versionCode) {
        FirebaseDatabase.getInstance().getReference().child("new_database").child("app_version_code").setValue(versionCode);
    }

    /** The home screen of a signed-in user, past the Google Fit consent it asks for at once. */
    public static HomeScreen home() {
        serverVersion(70);
        HomeScreen home = start(HomeScreen.class);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the consent request
        }
        return home;
    }

    public static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /** The value at a database path, as the app's listeners would read it. */
    public static Object dbValue(String path) throws Exception {
        final Object[] value = {null, false};
        db(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idleUntil(() -> (Boolean) value[1]);
        return value[0];
    }

    /**
     * Ends the view animations under the view: Robolectric draws no frames, so a DialogPlus never
     * finishes closing (and no other one opens) until its animation is ended.
     */
    public static void finishAnimations(View view) {
        endAnimations(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void endAnimations(View view) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            animation.getTransformation(now, new Transformation());
            animation.getTransformation(now + 60000, new Transformation());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs the main looper until the condition holds (network replies arrive from other threads);
     * its clock moves on too, so animations such as a dialog's closing finish.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    public static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }
}
