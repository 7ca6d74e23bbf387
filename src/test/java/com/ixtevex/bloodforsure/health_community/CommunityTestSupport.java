package com.ixtevex.bloodforsure.health_community;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up of the health community and profile tests. */
public final class CommunityTestSupport {

    public static final String UID = "uid-asha";

    private CommunityTestSupport() {
    }

    /** The phone book: Ravi and Kiran are users, Meena is not. */
    public static class Contacts extends ContentProvider {
        static final String[][] ROWS = {{"Ravi", "+91 98765-00001"}, {"Meena", "98765 00002"}, {"Kiran", "9876500003"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean lookup = uri.getPathSegments().get(0).equals("phone_lookup");
            MatrixCursor cursor = new MatrixCursor(lookup ? new String[]{ContactsContract.Data.DISPLAY_NAME}
                    : new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] row : ROWS) {
                String digits = row[1].replaceAll("[^0-9]", "");
                if (!lookup) {
                    cursor.addRow(row);
                } else if (digits.endsWith(uri.getLastPathSegment())) {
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

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh database and backend with Asha (9876543210, O+), Ravi and Kiran as users; Asha is
     * signed in and has granted contacts and camera.
     */
    public static UserPreferences signIn() throws Exception {
        FirebaseDatabase.reset();
        BackendServer.start(app());
        register(UID, "Asha", "9876543210");
        register("uid-ravi", "Ravi", "9876500001");
        register("uid-kiran", "Kiran", "9876500003");
        UserPreferences preferences = new UserPreferences(app());
        preferences.saveUser("12 Main Road", "O+", "05-03-1990", "asha@example.com", "Female", "Asha", null,
                9876543210L, UID, 160, 55, 1);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        return preferences;
    }

    /** A backend user with a verified number. */
    static void register(String uid, String name, String phone) throws Exception {
        post("loginRegister", "{\"uid\":\"" + uid + "\",\"name\":\"" + name + "\"}");
        post("verifyPhone", "{\"uid\":\"" + uid + "\",\"phone\":\"" + phone + "\"}");
        post("updatePhone", "{\"uid\":\"" + uid + "\",\"phone\":\"" + phone + "\"}");
    }

    private static void post(String endpoint, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app().getString(R.string.api_base_url) + endpoint).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        connection.getResponseCode();
        connection.disconnect();
    }

    public static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /** The value at the path, read once. */
    public static Object read(String path) throws Exception {
        final Object[] value = new Object[1];
        final boolean[] done = new boolean[1];
        db(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                done[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idleUntil(() -> done[0]);
        return value[0];
    }

    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    /** The row view at the position, laid out so that it exists. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
