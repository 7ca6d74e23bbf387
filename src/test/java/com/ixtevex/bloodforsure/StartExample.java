/*
 * Walks the app from its launcher to the home screen. The follow method builds whatever activity
 * the previous one started, so the chain only moves on through intents the app itself starts. The
 * show method prints each visible, non-empty text by walking the view tree with printTexts, then
 * draws the decor view into a bitmap and saves it as a PNG. The backend and the device id are set
 * before the first activity is built.
 */
package com.ixtevex.bloodforsure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start example (not part of the test run): starts the app from its launcher under
 * Robolectric, through the manifest's Application, with the backend and database stand-ins running;
 * goes through the welcome slides and a Google sign-in to the home screen, prints the texts each
 * screen shows and saves screenshots to target/start-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");

        // HomeScreen is built with a launcher intent and only created. The screen it starts next
        // is followed as the welcome screen.
        Activity launcher = Robolectric.buildActivity(HomeScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create().get();
        Activity welcome = follow(launcher);
        show(welcome, "welcome");
        // Three clicks on "next" page through the slides, and the screen started after them is
        // followed as the login screen.
        for (int slide = 0; slide < 3; slide++) {
            welcome.findViewById(R.id.btn_next).performClick();
        }

        Activity login = follow(welcome);
        show(login, "login");
        ((ViewGroup) login.findViewById(R.id.login_button_google)).getChildAt(0).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
        // This allows at most 200 rounds of 100 ms on the looper plus a 10 ms real sleep each, and
        // stops as soon as login is finishing. The real sleep gives work off the main thread time
        // to move on.
        for (int i = 0; i < 200 && !login.isFinishing(); i++) {
            idle();
            Thread.sleep(10);
        }

        Activity home = follow(login);
        idle();
        show(home, "home");
    }

    private static Activity follow(Activity from) {
        // If the activity started nothing, next is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The started intent's component names the class, and asSubclass rejects any class
            // that is not an Activity.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its views
            // are laid out and have a size for the screenshot.
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A class named in an intent but not found fails the run as an assertion, not as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // This advances the main looper by 100 ms of its own clock and runs whatever falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        // The root must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or the
        // stream cannot be opened.
        File file = new File("target/start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        // A hidden view stops the walk, so none of its children are printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
