/*
 * Rule tests built around HomeScreen. The profile gate asks for one missing item at a time: phone,
 * then blood group, then EditProfileNew for the address. Network tiles show an offline dialog with
 * a dial option. The feet-and-inches and centimetre conversions are checked, together with the
 * checks on the weight entry. Phone verification must refuse a number that another account has
 * verified, and a code that does not match the one sent.
 */
package com.ixtevex.bloodforsure;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.home;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevex.bloodforsure.api_model.LoginRequest;
import com.ixtevex.bloodforsure.find_blood.BloodActivity;
import com.ixtevex.bloodforsure.health_insurance.HealthInsuranceActivity;
import com.ixtevex.bloodforsure.profile.EditProfileNew;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void fresh() {
        CoreTestSupport.fresh();
    }

    @Test
    public void theProfileGateAsksForOneMissingItemAtATime() {
        UserPreferences preferences = signIn(false);
        HomeScreen home = home();
        View window = home.getWindow().getDecorView();
        // With no phone saved, the gated tile shows the phone dialog and starts no activity.
        home.health_insurance.performClick();
        assertNotNull(window.findViewById(R.id.phone_layout));
        assertNull(next(home));

        // The dialog is cancelled and its animation finished, so the next dialog is not shown on
        // top of the old one.
        window.findViewById(R.id.cancel).performClick();
        CoreTestSupport.finishAnimations(window);
        preferences.setPhone(9876543210L);
        // The gate is called directly after each preference is set, which shows the next thing it
        // asks for at each stage.
        home.profileGate.requireProfileComplete();
        assertNotNull(window.findViewById(R.id.bloodg_spinner));

        preferences.setBloodGroup("B+");
        // With phone and blood group set, the gate still returns false and starts EditProfileNew,
        // because the address is still missing.
        assertEquals(false, home.profileGate.requireProfileComplete());
        assertEquals(EditProfileNew.class.getName(), next(home).getComponent().getClassName());

        // With the address set as well, the same tile opens its own screen.
        preferences.setAddress("12 Main Road");
        home.health_insurance.performClick();
        assertEquals(HealthInsuranceActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void offlineTheNetworkTilesOfferTheHelplineInstead() {
        signIn(true);
        HomeScreen home = home();
        // A null active network is how the test takes the device offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findBlood.performClick();
        assertNull(next(home));
        View window = home.getWindow().getDecorView();
        assertEquals(home.getString(R.string.no_net_connection), ((TextView) window.findViewById(R.id.content)).getText().toString());
        // The offline dialog's "no" button starts a dial intent. Only its action is checked.
        window.findViewById(R.id.no).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).getNextStartedActivity().getAction());

        // With a connected Wi-Fi network back in place, the same tile opens BloodActivity.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
        home.findBlood.performClick();
        assertEquals(BloodActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void heightAndWeightEntriesAreCheckedAndConverted() {
        // Worked example: 152 cm is 59.84 in and 182.5 cm is 71.85 in (at 2.54 cm per inch). These
        // are expected as 5 ' 0 and 6 ' 0, so the inches round to 60 and 72 rather than being cut
        // down. In the other direction, 5'7 is 67 in × 2.54 = 170.18 cm.
        assertEquals("5 ' 0", HomeScreen.cmToFeetInches("152"));
        assertEquals("6 ' 0", HomeScreen.cmToFeetInches("182.5"));
        assertEquals(170.18, Double.parseDouble(HomeScreen.feetInchesToCm("5'7")), 1e-9);

        UserPreferences preferences = signIn(true);
        preferences.setHeightWeight(0, 0);
        HomeScreen home = home();
        home.start_weight.performClick();
        View window = home.getWindow().getDecorView();
        EditText weight = window.findViewById(R.id.weight_dialog);
        // Saving with an empty field puts an error on the TextInputLayout instead of showing a
        // toast.
        window.findViewById(R.id.save).performClick();
        assertEquals(home.getString(R.string.weight_track_set_error_enter_your_weight),
                String.valueOf(((android.support.design.widget.TextInputLayout) window.findViewById(R.id.weight_layout)).getError()));
        // 500 is refused with a toast, and the saved height and weight stay at 0 and 0.
        weight.setText("500");
        window.findViewById(R.id.save).performClick();
        assertEquals(home.getString(R.string.enter_valid_weight), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new Integer[]{0, 0}, preferences.getHeightWeight());
    }

    @Test
    public void aWrongCodeOrSomeoneElsesNumberLeavesThePhoneUnverified() throws Exception {
        BackendServer.start(app());
        UserPreferences preferences = signIn(false);
        HomeScreen home = home();
        home.apiService.loginRegister(new LoginRequest("Asha", "asha@example.com", UID, null, "d", "", null, null)).execute();
        // A second account verifies and saves 9000000001, so this user must be refused when
        // entering that number.
        home.apiService.loginRegister(new LoginRequest("Ravi", "ravi@example.com", "uid-other", null, "d", "", null, null)).execute();
        home.apiService.verifyPhone(new com.ixtevex.bloodforsure.api_model.PhoneUserRecord("uid-other", 9000000001L)).execute();
        home.apiService.updatePhone(new com.ixtevex.bloodforsure.api_model.PhoneUserRequest("uid-other", 9000000001L)).execute();
        View window = home.getWindow().getDecorView();

        home.health_insurance.performClick();
        ((EditText) window.findViewById(R.id.phone)).setText("9000000001");
        window.findViewById(R.id.save).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This number belongs to another account", ShadowToast.getTextOfLatestToast());

        ((EditText) window.findViewById(R.id.phone)).setText("9876543210");
        window.findViewById(R.id.save).performClick();
        idleUntil(() -> window.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        // The SMS retriever hands over a message whose code is not the one sent.
        String sent = BackendServer.outbox.get(BackendServer.outbox.size() - 1).text;
        // The wrong code always differs from the one sent. It is 1111 unless the sent text
        // contains 1111, and 2222 in that case.
        String wrong = sent.contains("1111") ? "2222" : "1111";
        // The broadcast copies an SMS retriever result with status code 0, which means success.
        // Its message puts the wrong code into the code field.
        app().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, new Status(0))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + wrong + " is your code"));
        idleUntil(() -> ((EditText) window.findViewById(R.id.otp)).getText().length() == 4);
        assertEquals(wrong, ((EditText) window.findViewById(R.id.otp)).getText().toString());
        assertEquals(home.getString(R.string.enter_valid_otp), ShadowToast.getTextOfLatestToast());
        // A phone of 0 means nothing was saved, so the number stays unverified.
        assertEquals(0, preferences.getPhone());
    }
}
