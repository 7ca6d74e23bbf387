/*
 * One end-to-end run of the profile gate against BackendServer, for a signed-in user whose profile
 * is not complete. The user taps a gated tile and enters a phone number, then types the code found
 * in the backend's outbox, then picks a blood group and blood-donation consent. The test then
 * checks the saved phone, the blood group, state 1, and the start of EditProfileNew. The user is
 * registered through apiService first, so the backend knows the uid before the phone is sent.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.finishAnimations;
import static com.ixtevex.bloodforsure.CoreTestSupport.home;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.ixtevex.bloodforsure.api_model.LoginRequest;
import com.ixtevex.bloodforsure.profile.EditProfileNew;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import backend.BackendServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileCompletionTest {

    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    @Test
    public void phoneCodeThenBloodGroupCompleteTheProfileThroughTheBackend() throws Exception {
        BackendServer.start(app());
        UserPreferences preferences = signIn(false);
        HomeScreen home = home();
        // This call runs synchronously through execute(), so the registration is done before the
        // tile is tapped.
        home.apiService.loginRegister(new LoginRequest("Asha", "asha@example.com", UID, null, "device", "", null, null)).execute();
        View window = home.getWindow().getDecorView();

        // A gated tile asks for the phone first.
        home.health_insurance.performClick();
        ((EditText) window.findViewById(R.id.phone)).setText("9876543210");
        window.findViewById(R.id.save).performClick();
        // The code field only becomes visible after the backend has answered the phone request.
        idleUntil(() -> window.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);

        // Typing the code from the SMS checks it and verifies the phone; the blood group follows.
        String sms = BackendServer.outbox.get(BackendServer.outbox.size() - 1).text;
        Matcher code = Pattern.compile("\\d{4}").matcher(sms);
        code.find();
        ((EditText) window.findViewById(R.id.otp)).setText(code.group());
        // Animations are finished so that the phone dialog gives way before the test looks for the
        // blood group spinner.
        finishAnimations(window);
        idleUntil(() -> window.findViewById(R.id.bloodg_spinner) != null);
        // The phone is only saved once the code is accepted, so this confirms that verification
        // worked.
        assertEquals(9876543210L, preferences.getPhone());

        ((Spinner) window.findViewById(R.id.bloodg_spinner)).setSelection(3);
        ((RadioGroup) window.findViewById(R.id.radio_group)).check(R.id.cb_yes);
        window.findViewById(R.id.save).performClick();
        // The blood group is saved after the backend replies, so the test waits until it is no
        // longer null.
        idleUntil(() -> preferences.getBloodGroup() != null);
        assertEquals("A+", preferences.getBloodGroup());
        assertEquals(1, preferences.getState());
        // The move to EditProfileNew comes after the save, so the test waits for a started
        // activity before reading it.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(EditProfileNew.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
