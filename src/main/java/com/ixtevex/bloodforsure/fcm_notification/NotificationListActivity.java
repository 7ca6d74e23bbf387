/*
 * Displays the signed-in user's notifications from the Firebase Realtime Database. After field
 * injection and view binding, onCreate attaches a NotificationValueListener to the user's child of
 * the injected reference, and that listener rebuilds the list or shows the empty text on every
 * data change. A NotificationChildListener is attached to the reference itself. onDestroy detaches
 * both so no callback reaches a destroyed activity.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.database.DatabaseReference;

public class NotificationListActivity extends SessionGuardActivity {

    /**
     * recyclerView and notif_empty_text are package-private so the view binding can set them and
     * NotificationValueListener can toggle their visibility.
     */
    RecyclerView recyclerView;
    TextView notif_empty_text;

    DatabaseReference database;

    private DatabaseReference userNotifications;
    private NotificationValueListener valueListener;
    private NotificationChildListener childListener;

    UserPreferences utility;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // Binding needs setContentView to have run, since the views are looked up in the inflated
        // layout, and recyclerView is used just below.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notifications");
        Drawable drawable = getResources().getDrawable(R.drawable.nav_icon_24dp);
        drawable.setColorFilter(getResources().getColor(R.color.water_colorPrimary), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(drawable);
        setSupportActionBar(toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));

        // Relies on database and utility having been injected above; the watched node is the child
        // keyed by the stored Firebase uid.
        userNotifications = database.child(utility.getFirebaseUid());
        valueListener = new NotificationValueListener(this);
        userNotifications.addValueEventListener(valueListener);
        childListener = new NotificationChildListener(this);
        database.addChildEventListener(childListener);

    }

    @Override
    protected void onDestroy() {
        if (userNotifications != null && valueListener != null) {
            userNotifications.removeEventListener(valueListener);
        }
        if (database != null && childListener != null) {
            database.removeEventListener(childListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The home (up) arrow acts like the back button, and the super call still runs
            // afterwards.
            case android.R.id.home:
                this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
