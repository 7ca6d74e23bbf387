package com.ixtevex.bloodforsure.health_tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts a tool screen as a signed-in user and drives its views by id. */
final class ToolsTestSupport {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T start(Class<T> screen) {
        RuntimeEnvironment.getApplication().getSharedPreferences("VMEDOPREF", 0).edit()
                .putBoolean("IsUserLoggedIn", true).commit();
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroys the screens a test started, which clears the tools' static gender choice. */
    static void destroyAll() {
        idle();
        List<ActivityController<?>> screens = new ArrayList<>(started);
        started.clear();
        for (ActivityController<?> controller : screens) controller.pause().stop().destroy();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        newest(a.getWindow().getDecorView(), id).performClick();
        idle();
    }

    static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    /** The date or time picker that the screen opened last. */
    static Dialog picker() {
        return ShadowDialog.getLatestDialog();
    }

    static void confirmPicker() {
        ((DialogInterface.OnClickListener) picker()).onClick(picker(), DialogInterface.BUTTON_POSITIVE);
    }

    /** The text of the newest result dialog, or null when none was shown. */
    static String result(Activity a) {
        View content = newest(a.getWindow().getDecorView(), R.id.content);
        return content == null ? null : ((TextView) content).getText().toString();
    }

    /** The last view with this id in drawing order: a newer dialog sits above a dismissed one. */
    static View newest(View root, int id) {
        View found = root.getId() == id ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = newest(((ViewGroup) root).getChildAt(i), id);
                if (child != null) found = child;
            }
        }
        return found;
    }

    static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper for a second, long enough for a dismissed dialog to leave the screen. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
