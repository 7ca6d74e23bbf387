/*
 * Robolectric tests of the first-aid screens after sign-in. The grid's 21 tiles each open
 * FirstAidKit with their index, the search filters the grid, and the shortcuts start the dial,
 * hospital list and training form intents. FirstAidKit speaks its text into an audio file through
 * TextToSpeech. Back is held until the audio is ready, or until the engine fails to start. The
 * training form checks the phone length and stores one enquiry under the user.
 */
package com.ixtevex.bloodforsure.first_aid;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.first_aid.adapter.EmergencyAdapter;
import com.ixtevex.bloodforsure.pharmacy.PlacesList;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class FirstAidTest {

    @Before
    public void setUp() {
        signInWithBackend();
    }

    @Test
    public void everyTileOpensItsStepsTheSearchFiltersAndTheShortcutsWork() throws Exception {
        FirstAidActivity aid = Robolectric.buildActivity(FirstAidActivity.class).setup().get();
        EmergencyAdapter grid = (EmergencyAdapter) aid.rv.getAdapter();
        assertEquals(21, grid.getItemCount());
        // The adapter picks the screen by the tile's text: each of the 21 names must match.
        for (int i = 0; i < 21; i++) {
            // Each tile is created and bound by hand, so all 21 positions are clicked whether or
            // not they are laid out on screen.
            EmergencyAdapter.ViewHolder tile = grid.onCreateViewHolder(aid.rv, 0);
            grid.onBindViewHolder(tile, i);
            tile.itemView.performClick();
            // The extra "a" carries the tile's index as a string, e.g. position 2 gives "2".
            assertEquals(String.valueOf(i), next(aid).getStringExtra("a"));
        }
        // false only filters and does not submit; "burn" leaves one tile.
        aid.sv.setQuery("burn", false);
        idleUntil(() -> grid.getItemCount() == 1);
        // items holds the filtered list, not the full 21.
        assertEquals("BURNS", grid.items.get(0).getName());

        aid.call.performClick();
        // This dial URI keeps the space after "tel:".
        assertEquals("tel: " + aid.getString(R.string.vmedo_emergency_number), next(aid).getData().toString());
        aid.hospital_layout.performClick();
        Intent hospitals = next(aid);
        assertEquals(PlacesList.class.getName(), hospitals.getComponent().getClassName());
        // The hospital shortcut reuses the places list with Type "hospital".
        assertEquals("hospital", hospitals.getStringExtra("Type"));
        aid.med_id_cardview.performClick();
        // The card with this id opens the training sign-up form.
        assertEquals(FirstAidTrainingRegisterActivity.class.getName(), next(aid).getComponent().getClassName());
    }

    @Test
    public void theStepsAreSpokenIntoAudioThatPlaysAndBackWaitsForIt() {
        // Index "2" with file name BURNS, matching the burns tile.
        Intent burns = new Intent(app(), FirstAidKit.class).putExtra("a", "2").putExtra("fileName", "BURNS");
        FirstAidKit kit = Robolectric.buildActivity(FirstAidKit.class, burns).setup().get();
        assertTrue(((TextView) kit.findViewById(R.id.first_aid_text)).getText().toString().startsWith("Burns."));
        // Audio is not ready yet, so back is held and the screen stays.
        kit.onBackPressed();
        assertFalse(kit.isFinishing());

        ShadowTextToSpeech tts = shadowOf(kit.task.tts);
        // Fakes a successful engine start; the kit then synthesizes categoryText into audioFile.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(kit.categoryText, tts.getLastSynthesizeToFileText());
        assertEquals(kit.audioFile, tts.getLastSynthesizeToFile());
        // Completion is handed to the main thread, so the looper must idle before play shows.
        tts.getUtteranceProgressListener().onDone("utteranceId");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, kit.play.getVisibility());
        kit.play.performClick();
        assertTrue(kit.player.isPlaying());
        kit.pause.performClick();
        assertFalse(kit.player.isPlaying());
        kit.onBackPressed();
        // Once the audio exists, back leaves.
        assertTrue(kit.isFinishing());
    }

    @Test
    public void aSpeechEngineThatFailsToStartShowsPlayAndLetsBackLeave() {
        Intent burns = new Intent(app(), FirstAidKit.class).putExtra("a", "2").putExtra("fileName", "BURNS");
        FirstAidKit kit = Robolectric.buildActivity(FirstAidKit.class, burns).setup().get();
        // A failed start hides the progress bar and shows play, so the user is not stuck waiting.
        shadowOf(kit.task.tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, kit.bar.getVisibility());
        assertEquals(View.VISIBLE, kit.play.getVisibility());
        kit.onBackPressed();
        assertTrue(kit.isFinishing());
    }

    @Test
    public void trainingSignUpNeedsATenDigitPhoneAndIsStoredAsAFirstAidEnquiry() throws Exception {
        FirstAidTrainingRegisterActivity form = Robolectric.buildActivity(FirstAidTrainingRegisterActivity.class).setup().get();
        // The name is prefilled from the signed-in profile.
        assertEquals("Asha", form.name_text.getText().toString());
        // Five digits fail the ten-digit check; the error is set on the field and the form stays
        // open.
        form.phone_text.setText("98765");
        form.register.performClick();
        assertEquals(form.getString(R.string.enter_valid_phone), form.phone_text.getError().toString());

        form.phone_text.setText("9000011111");
        form.city_text.setText("Bengaluru");
        form.register.performClick();
        assertTrue(form.isFinishing());
        // A valid submit pushes exactly one child under the user's enquiry node.
        Map<?, ?> enquiries = (Map<?, ?>) read("new_database/first_aid_enquiry/" + UID);
        assertEquals(1, enquiries.size());
        Map<?, ?> enquiry = (Map<?, ?>) enquiries.values().iterator().next();
        assertEquals("Asha", enquiry.get("name"));
        assertEquals("9000011111", enquiry.get("phone"));
        assertEquals("Bengaluru", enquiry.get("city"));
    }
}
