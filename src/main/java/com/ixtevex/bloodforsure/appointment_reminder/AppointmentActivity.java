/*
 * Lists the user's appointment reminders and routes adds and edits through ReminderAddActivity. On
 * the first launch, as recorded by JobStatePreferences, reminders are fetched once from the user's
 * Firebase node; after that they are read from the local ReminderDatabaseHelper. The editor is
 * started with request code 1 for edits and 5 for adds. onActivityResult then patches the
 * reminders list and notifies the adapter for the single row that changed, instead of reloading.
 * In the local-database path the adapter is built on this same list object, so every change must
 * reach the list before the notify call.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.JobStatePreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

public class AppointmentActivity extends SessionGuardActivity {

    RecyclerView reminderList;
    /**
     * Shared with the adapter (see onCreate); onActivityResult changes it in place by row
     * position.
     */
    List<Reminder> reminders;
    TextView emptyText;

    ReminderAdapter adapter;
    ReminderDatabaseHelper reminderDb;

    /**
     * Injected in onCreate through the application component; the click listeners read session and
     * analytics directly from these fields.
     */
    @Inject
    UserPreferences session;
    @Inject
    FirebaseAnalytics analytics;

    @Inject
    DatabaseReference database;

    /**
     * Shows a wait dialog and reads the user's node, keyed by Firebase UID, a single time. The
     * dialog is handed to ReminderLoadListener together with this activity.
     */
    private void loadReminders() {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));
        loadingDialog.show();
        database.child(session.getFirebaseUid()).addListenerForSingleValueEvent(new ReminderLoadListener(this, loadingDialog));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is an edit started by openReminderEditor: result 1 means saved and 4
        // means deleted. Any other result, such as 10 from the editor's back button, leaves the
        // list untouched.
        if (requestCode == 1) {
            if (resultCode == 1) {
                //Edit has done

                int position = data.getIntExtra("Reminder_Position",0);

                // Both branches put the re-read reminder back at the same index, because for the
                // last row, removing and appending is the same as inserting at that position.
                // Example: with size 3 and position 2, the code removes index 2 and the append
                // lands at index 2.
                if((reminders.size()-1) == position){
                    reminders.remove(position);
                    // The row is read again from the local database, which the editor has already
                    // updated before returning.
                    reminders.add(reminderDb.getReminder(data.getIntExtra("Reminder_ID", 0)));
                    adapter.notifyItemChanged(position);
                }
                else{
                    reminders.remove(position);
                    reminders.add(position,reminderDb.getReminder(data.getIntExtra("Reminder_ID", 0)));
                    adapter.notifyItemChanged(position);
                }

            }
            else if(resultCode == 4){
                //Discard has done

                int position = data.getIntExtra("Reminder_Position",0);
                // The position is the value openReminderEditor sent, echoed back by the editor;
                // the empty text reappears once the last row is gone.
                reminders.remove(position);
                adapter.notifyItemRemoved(position);
                if(reminders.isEmpty()) {
                    emptyText.setVisibility(View.VISIBLE);
                }

            }

        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                //Reminder Added to List
                reminders.add(reminderDb.getReminder(data.getIntExtra("Reminder_ID",0)));
                // The new reminder was appended, so the inserted row is the last index.
                adapter.notifyItemInserted(reminders.size()-1);
                emptyText.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // When no activity sits below this one in the task, back opens HomeScreen instead of
        // leaving the app.
        if(isTaskRoot()){
            startActivity(new Intent(this, HomeScreen.class));
            finish();
        }
        else {
            super.onBackPressed();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appointment_activity_toolbar);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.appointments);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.nav_icon_24dp));
        setSupportActionBar(toolbar);

        reminderDb = new ReminderDatabaseHelper(getApplicationContext());

        FloatingActionButton addReminder = findViewById(R.id.add_reminder);
        reminderList = findViewById(R.id.reminder_list);
        emptyText = findViewById(R.id.no_reminder_text);

        LinearLayout ambulance = findViewById(R.id.ambulance_layout);
        ambulance.setOnClickListener(new AmbulanceClickListener(this));

        reminderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        registerForContextMenu(reminderList);

        addReminder.setOnClickListener(new AddReminderClickListener(this));

        JobStatePreferences jobPref = new JobStatePreferences(this);
        // The downloaded flag is set as soon as the remote load starts, so every later launch
        // reads only the local database. In this branch the list and adapter are not built here.
        if (!jobPref.isDownloaded()) {
            loadReminders();
            jobPref.setDownloaded();
        } else {
            reminders = reminderDb.getAllReminders();
            if(reminders.isEmpty()) {
                emptyText.setVisibility(View.VISIBLE);
            }
            adapter = new ReminderAdapter(reminders);
            reminderList.setAdapter(adapter);
        }

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the same menu resource that the editor uses for its action bar.
        inflater.inflate(R.menu.menu_add_reminder, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's navigation icon goes through onBackPressed, so the task-root check applies
        // to it too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Request code 1 marks an edit. The ID selects the reminder the editor loads, and the position
     * comes back in the result so that the right row is replaced.
     */
    void openReminderEditor(int id, int position) {
        Intent intent = new Intent(this, ReminderAddActivity.class);
        intent.putExtra("Reminder_ID", id);
        intent.putExtra("Reminder_Position", position);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // RECYCLE ADAPTER IMPLEMENT is *************
    public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ViewHolder> {

        /**
         * The same list object the activity passes in, so the activity's in-place changes are what
         * getItemCount and onBindViewHolder see.
         */
        List<Reminder> reminders;
        final AppointmentActivity activity = AppointmentActivity.this;
        private ColorGenerator letterColors;

        public ReminderAdapter(List<Reminder> reminders) {
            this.letterColors = ColorGenerator.DEFAULT;
            this.reminders = reminders;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.titleView.setText(reminders.get(position).getmTitle());
            holder.descriptionView.setText(reminders.get(position).getDescription());
            // Shows the appointment time, not the reminder time, as a locale date and a locale
            // time joined by " , ".
            holder.dateView.setText(SimpleDateFormat.getDateInstance().format(reminders.get(position).getApptDateTime()) + " , " + SimpleDateFormat.getTimeInstance().format(reminders.get(position).getApptDateTime()));
            holder.thumbnailView.setImageDrawable(createTitleIcon(reminders.get(position).getmTitle()));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return reminders.size();
        }

        /**
         * Builds a round letter icon from the title's first character, or from "A" when the title
         * is null or empty. The colour is a new random pick on each call, so a row may change
         * colour when it is bound again.
         */
        public TextDrawable createTitleIcon(final String title) {
            String initial = "A";
            if (title != null && !title.isEmpty()) {
                initial = title.substring(0, 1);
            }
            final int default_color = letterColors.getRandomColor();
            return TextDrawable.builder()
                    .buildRound(initial, default_color);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private TextView dateView;
            private TextView descriptionView;
            private ImageView thumbnailView;

            public ViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.recycle_title);
                dateView = (TextView) itemView.findViewById(R.id.apptDate);
                descriptionView = (TextView) itemView.findViewById(R.id.description_Info);
                thumbnailView = itemView.findViewById(R.id.thumbnail_image);

                // One click listener per holder, given the holder and this adapter; it is set once
                // when the holder is created, not on each bind.
                itemView.setOnClickListener(new ReminderDeleteListener(this, ReminderAdapter.this));

            }

        }
    }
}
