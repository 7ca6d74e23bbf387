/*
 * Collects a group name and an optional cropped image, builds a group record holding the creator
 * and the picked contacts, and saves it through a chain of Firebase tasks. Tapping the image
 * starts a gallery pick and then a crop. Both return to onActivityResult, which leaves the upload
 * bytes in imageBytes. Tapping create checks the name and calls createGroup. That method either
 * uploads the image and fetches its URL before the group write, or writes the group alone, then
 * runs the same continuation and completion listener either way.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.health_community.Adapter.SelectedContactAdapter;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.CreateGroupFbModel;
import com.ixtevex.bloodforsure.health_community.model.GroupMember;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Names the new group, optionally gives it an image, and creates it with the contacts picked in
 * ContactList ("selectedContacts"). The creator joins as an admin; the others are invited.
 * Result code 2 means the group was made.
 */
public class CreateGroup extends SessionGuardActivity implements View.OnClickListener {
    UserPreferences sessionManager3;
    ApiInterface apiInterface;
    StorageReference storageRef;
    DatabaseReference groupsRef;
    DatabaseReference userGroupsRef;
    FirebaseAnalytics analytics;
    String groupId;
    EditText group_name;
    ArrayList<GroupMember> selectedContacts;
    ImageView group_image;
    FloatingActionButton create;
    /**
     * Stays null until a crop succeeds, and createGroup takes the upload path only when it is set.
     * A later crop replaces the earlier bytes.
     */
    byte[] imageBytes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.create_group);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        // The same list backs the adapter and is later iterated by createGroup, so the rows shown
        // are exactly the members written.
        selectedContacts = getIntent().getParcelableArrayListExtra("selectedContacts");
        group_name = findViewById(R.id.group_name);
        group_name.setOnEditorActionListener(new GroupNameEditorListener(this));
        group_image = findViewById(R.id.group_image);
        group_image.setOnClickListener(this);
        create = findViewById(R.id.fab);
        create.setOnClickListener(this);
        RecyclerView members = findViewById(R.id.members_recycler);
        members.setLayoutManager(new LinearLayoutManager(this));
        members.setAdapter(new SelectedContactAdapter(selectedContacts));
    }

    @Override
    public void onClick(View view) {
        if (view == group_image) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 5);
        } else if (view == create) {
            // Only an exactly empty name is refused; the text is not trimmed, so a name made of
            // spaces passes.
            if (!group_name.getText().toString().equals("")) {
                createGroup(selectedContacts, group_name.getText().toString());
            } else {
                Toast.makeText(this, R.string.enter_group_name, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes the group under a new push id with every member (the picked ones pending, status 0),
     * the image first when one was chosen, then the creator's own entry of the group.
     */
    void createGroup(List<GroupMember> contacts, String name) {
        LoadingDialog progressDialog = new LoadingDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        // push() makes a unique key on the client with no network round trip, so groupId is known
        // before the upload or write begins, and each tap on create gets a new id.
        groupId = groupsRef.push().getKey();
        HashMap<String, CreateGroupFbModel.Member> members = new HashMap<>();
        CreateGroupFbModel group = new CreateGroupFbModel(name, System.currentTimeMillis(), null, members);
        // The creator differs from the picked contacts only in the second and third arguments,
        // true and 1 against false and 0. Every member gets all four notification flags set to
        // true.
        CreateGroupFbModel.Member creator = group.new Member(String.valueOf(sessionManager3.getPhone()), true, 1, sessionManager3.getFirebaseUid());
        creator.setNotification(creator.new Notification(true, true, true, true));
        // The map is keyed by uid, so a later entry with the same uid, including a contact sharing
        // the creator's uid, replaces the earlier one.
        members.put(creator.getUid(), creator);
        for (GroupMember contact : contacts) {
            CreateGroupFbModel.Member member = group.new Member(contact.getPhone(), false, 0, contact.getUid());
            member.setNotification(member.new Notification(true, true, true, true));
            members.put(member.getUid(), member);
        }
        Task<Void> written;
        if (imageBytes != null) {
            // The storage name is the current millis followed by the creator's uid, e.g. 1234 and
            // abc give 1234abc, so one user's uploads at different times get different names.
            StorageReference ref = storageRef.child(String.valueOf(System.currentTimeMillis()) + sessionManager3.getFirebaseUid());
            // The group write waits for the upload and the URL lookup. GroupImageUrlContinuation
            // rethrows an upload failure, so the write step receives a failed task in place of a
            // URL.
            written = ref.putBytes(imageBytes).continueWithTask(new GroupImageUrlContinuation(ref))
                    .continueWithTask(new GroupWriteContinuation(this, group));
        } else {
            written = groupsRef.child(groupId).setValue(group);
        }
        // Both branches meet here: GroupCreateContinuation, given the name and members, runs after
        // the group task, and the completion listener gets the dialog shown at the start.
        written.continueWithTask(new GroupCreateContinuation(this, name, members))
                .addOnCompleteListener(new CreateGroupSuccessListener(this, progressDialog));
    }

    /**
     * A picked image (code 5) goes to the square cropper; the crop is shown and kept as a 256x256
     * PNG for the upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no Uri, does nothing and keeps any earlier image.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            CropImage.activity(data.getData())
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setFixAspectRatio(true)
                    .start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getActivityResult(data).getUri();
            try {
                // The full crop is shown while only a 256x256 copy is uploaded; since the crop is
                // square, the scaling keeps its proportions.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                group_image.setImageBitmap(bitmap);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 90 has no effect on the bytes.
                Bitmap.createScaledBitmap(bitmap, 256, 256, true).compress(Bitmap.CompressFormat.PNG, 90, bos);
                imageBytes = bos.toByteArray();
            } catch (IOException e) {
                // When reading fails, both the preview and imageBytes keep their previous values.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
