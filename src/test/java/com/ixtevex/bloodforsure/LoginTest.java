/*
 * Login tests start BackendServer, press LoginActivity's sign-in buttons, and check the result.
 * After LoginActivity finishes, UserPreferences must hold the logged-in state, the current
 * FirebaseAuth uid and, for Google, the email, and the next screen started must be HomeScreen. The
 * @Before method resets state, sets a device id and starts the backend before any activity is
 * created.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.auth.FirebaseAuth;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void backend() {
        CoreTestSupport.fresh();
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        BackendServer.start(app());
    }

    @Test
    public void googleSignInRegistersTheFirebaseUserWithTheBackendAndOpensHome() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // SignInButton passes the click of the button inside it on to its listener.
        login.login_button_google.getChildAt(0).performClick();
        // The Google button starts an activity for a result. Handing its own intent back with
        // RESULT_OK finishes the sign-in inside the test.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
        // The asserts wait until the activity is finishing, which is the point where it has
        // started HomeScreen.
        idleUntil(login::isFinishing);

        UserPreferences preferences = new UserPreferences(login);
        assertTrue(preferences.isUserLoggedIn());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), preferences.getFirebaseUid());
        // This address comes from the account the sign-in returns, not from anything typed in the
        // test.
        assertEquals("local.user@localhost", preferences.getEmail());
        assertEquals(HomeScreen.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void facebookAndTwitterSignInsEachReachHome() throws Exception {
        for (int button : new int[]{R.id.login_button, R.id.login_button_Twitter}) {
            // The preferences file is cleared before each button, so the second sign-in does not
            // start from the first one's saved login.
            app().getSharedPreferences("VMEDOPREF", 0).edit().clear().commit();
            LoginActivity login = start(LoginActivity.class);
            login.findViewById(button).performClick();
            idleUntil(login::isFinishing);
            assertTrue(new UserPreferences(login).isUserLoggedIn());
            // The stored uid must be the one of the user that this button's sign-in left current
            // in FirebaseAuth.
            assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), new UserPreferences(login).getFirebaseUid());
            assertEquals(HomeScreen.class.getName(), next(login).getComponent().getClassName());
        }
    }
}
