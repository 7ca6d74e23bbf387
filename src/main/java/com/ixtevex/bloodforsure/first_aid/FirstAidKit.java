/*
 * On onCreate the activity injects its fields and logs the selection with the fileName extra. It
 * then resolves the step text, derives the audio file path, wires the play, pause and seek
 * listeners, and finally creates GetResultTask, which starts the speech engine. Playback state is
 * shared with helper classes through package fields: player, seeking, handler and seekbar are read
 * by SeekUpdateRunnable, and the other listeners receive this activity. onDestroy stops the update
 * loop, shuts the engine down and releases the player.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.HashMap;

/**
 * Shows the first-aid steps of one emergency (extra "a", its index) and reads them aloud: the
 * text is spoken into <cache>/<fileName>.wav, which then plays with a seek bar. Back is held
 * until the audio is ready.
 */
public class FirstAidKit extends SessionGuardActivity implements View.OnClickListener {

    FirebaseAnalytics analytics;
    UserPreferences userInfo;

    MediaPlayer player;
    View play, pause;
    SeekBar seekbar;
    ProgressBar bar;
    TextView generateText;
    /**
     * SeekUpdateRunnable skips its position update while this is true, so the thumb does not jump
     * under the user's finger.
     */
    boolean seeking;
    /**
     * This starts false, so back shows a toast until something sets it. The toolbar home arrow
     * goes through the same check.
     */
    boolean backEnabled;

    /**
     * Speech parameters for the pre-21 synthesizeToFile.
     */
    HashMap<String, String> cache = new HashMap<>();
    String categoryText;
    String audioPath;
    File audioFile;

    /**
     * Holds the TextToSpeech engine; onDestroy calls shutdown on it.
     */
    GetResultTask task;
    /**
     * A Handler created without a Looper binds to the thread that constructs the activity, so
     * seekUpdater runs on the main thread.
     */
    final Handler handler = new Handler();
    /**
     * A single shared instance, so removeCallbacks in onDestroy cancels every pending repost.
     */
    final SeekUpdateRunnable seekUpdater = new SeekUpdateRunnable(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_aid_kit);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        // fileName names both the analytics event suffix and the cached .wav file. A missing extra
        // becomes the text "null" in both, for example "FIRST_AID_null" and "null.wav".
        String fileName = getIntent().getStringExtra("fileName");
        AnalyticsHelper.logSelectContentSecond(userInfo, analytics, "Emergency_FirstAid_Ambulance_HealthTools", "FIRST_AID_" + fileName);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.first_aid);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);

        // Extra "a" arrives as a string and is parsed into an array index; "2" selects the third
        // entry. A missing or non-numeric value throws NumberFormatException, and an index past
        // the array end throws ArrayIndexOutOfBoundsException.
        categoryText = getResources().getStringArray(R.array.first_aid_steps)[Integer.parseInt(getIntent().getStringExtra("a"))];
        ((TextView) findViewById(R.id.first_aid_text)).setText(categoryText);
        // The file lives in the app cache directory, so the system may delete it. Its absolute
        // path is kept separately for the synthesis and playback code.
        audioFile = new File(getCacheDir(), fileName + ".wav");
        audioPath = audioFile.getAbsolutePath();

        play = findViewById(R.id.play);
        pause = findViewById(R.id.pause);
        seekbar = findViewById(R.id.seekbar);
        bar = findViewById(R.id.bar);
        generateText = findViewById(R.id.generate_text);
        play.setOnClickListener(this);
        pause.setOnClickListener(new PauseButtonListener(this));
        seekbar.setOnSeekBarChangeListener(new SeekBarListener(this));

        // Constructing the task starts the speech engine. Its init listener is the one the class
        // comment says writes the audio file, so audioFile and audioPath are assigned above it.
        task = new GetResultTask(this);
    }

    /**
     * Starts or resumes playback and keeps the seek bar following it.
     */
    @Override
    public void onClick(View view) {
        // player stays null until audio is ready, so taps on play before then do nothing.
        if (player != null) {
            player.start();
            // The maximum is reset on every start. It is in milliseconds, like getCurrentPosition,
            // so progress maps one-to-one to playback time.
            seekbar.setMax(player.getDuration());
            play.setVisibility(View.GONE);
            pause.setEnabled(true);
            pause.setVisibility(View.VISIBLE);
            // This kicks off the update loop. SeekUpdateRunnable reposts itself every 500 ms only
            // while playing, so each resume needs this fresh post.
            handler.post(seekUpdater);
        }
    }

    @Override
    public void onBackPressed() {
        if (backEnabled) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, R.string.dont_press_back, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow goes through the same back gate. The super call still runs, and its
            // result is returned whatever the gate decides.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Pending updates are removed first, so the runnable cannot touch the player after it is
        // released below.
        handler.removeCallbacks(seekUpdater);
        // task is set at the end of onCreate, so it is non-null here after a normal create.
        task.tts.shutdown();
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Holds the speech engine; TtsInitListener writes the audio file once the engine is ready.
     */
    static class GetResultTask {
        final FirstAidKit kit;
        TextToSpeech tts;

        GetResultTask(FirstAidKit kit) {
            this.kit = kit;
            tts = new TextToSpeech(kit, new TtsInitListener(this));
        }
    }
}
