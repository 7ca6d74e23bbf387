package com.ixtevex.bloodforsure;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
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
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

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

    /**
     * What LoginResponseCallback stores (170 cm, 60 kg), with a verified phone and a blood group
     * when complete.
     */
    public static UserPreferences signIn(boolean profileComplete) {
        UserPreferences preferences = new UserPreferences(app());
        preferences.saveUser(profileComplete ? "12 Main Road" : null, profileComplete ? "O+" : null, "05-03-1990",
                "asha@example.com", "female", "Asha", null, profileComplete ? 9876543210L : 0, UID, 170, 60,
                profileComplete ? 1 : 0);
        return preferences;
    }

    /**
     * A fresh start with the backend running and a signed-in user with a complete profile, who has
     * granted location, contacts, camera and storage.
     */
    public static UserPreferences signInWithBackend() {
        fresh();
        BackendServer.start(app());
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        return signIn(true);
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
    public static Object read(String path) throws Exception {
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

    /** Runs the next job service of this class that the app started, as the job driver runs it. */
    public static <T extends Service> T runJob(Class<T> service) {
        for (Intent job; (job = shadowOf(app()).getNextStartedService()) != null; ) {
            if (job.getComponent().getClassName().equals(service.getName())) {
                return Robolectric.buildService(service, job).create().startCommand(0, 1).get();
            }
        }
        throw new AssertionError(service.getSimpleName() + " not started");
    }

    /** The screen the activity started last, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen's fragment of this type, among its fragments and theirs (tab pages). */
    public static <T> T page(FragmentActivity screen, Class<T> type) {
        return page(screen.getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T page(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            T page = type.isInstance(fragment) ? type.cast(fragment) : page(fragment.getChildFragmentManager().getFragments(), type);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** The row view at the position, laid out so that it exists. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Fills the phone book with {name, number} rows. */
    public static void contacts(String[]... rows) {
        Contacts.rows = rows;
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /** The phone book: its rows, or for a lookup the names whose number ends in the one looked up. */
    public static class Contacts extends ContentProvider {
        static String[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean lookup = uri.getPathSegments().get(0).equals("phone_lookup");
            MatrixCursor cursor = new MatrixCursor(lookup ? new String[]{ContactsContract.Data.DISPLAY_NAME}
                    : new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] row : rows) {
                if (!lookup) {
                    cursor.addRow(row);
                } else if (row[1].replaceAll("[^0-9]", "").endsWith(uri.getLastPathSegment())) {
                    cursor.addRow(new Object[]{row[0]});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
