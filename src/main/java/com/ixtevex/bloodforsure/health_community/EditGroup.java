/*
 * Shows and edits one health-community group whose id arrives in the intent extra "groupId". The
 * group node, the user's own entry under userReference and the group's members list are all read
 * live from the Firebase Realtime Database. The members list comes through an adapter built from
 * FirebaseRecyclerOptions, which onStart and onStop switch on and off. Taps go through onClick
 * into dialogs whose listener objects lead on to leaving, removing, admin changes or renaming. A
 * new group photo passes through request code 5 or 2, then the crop result, then a scaled upload
 * to Firebase Storage, all inside onActivityResult, while request code 6 brings back contacts to
 * add as members.
 */
package com.ixtevex.bloodforsure.health_community;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.health_community.Adapter.GroupMemberFbAdapter;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.CreateGroupFbModel;
import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupMemberFbModel;
import com.ixtevex.bloodforsure.health_community.model.GroupMember;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class EditGroup extends SessionGuardActivity implements GroupMemberFbAdapter.RemoveMember, View.OnClickListener {
    String groupId;
    Toolbar toolbar;
    FloatingActionButton add_member;
    FloatingActionButton notification_settings;
    RecyclerView members_recycler;
    TextView group_size;
    Button leave_group;
    ImageView group_image;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    AppBarLayout appBarLayout;
    TextView group_title;
    Context context;
    DatabaseReference groupReference, userReference;
    StorageReference storageReference;
    /**
     * Holds the PNG bytes of the latest crop. uploadGroupImage reads this field instead of taking
     * a parameter, so the field must be set before that call.
     */
    byte[] imageBytes;
    /**
     * Absolute path of the file made by createImageFile. onActivityResult reads it back for
     * request code 2 to find the photo.
     */
    String imagePath;
    private GroupMemberFbAdapter memberAdapter;
    Menu optionsMenu;
    ApiInterface apiInterface;
    UserPreferences utility;
    FirebaseAnalytics analytics;

    /**
     * Both menu helpers dereference optionsMenu, so they may run only after onCreateOptionsMenu
     * has stored it. Earlier calls throw NullPointerException.
     */
    final void hideMenuItem(int menuItemId) {
        optionsMenu.findItem(menuItemId).setVisible(false);
    }

    final void showMenuItem(int menuItemId) {
        optionsMenu.findItem(menuItemId).setVisible(true);
    }

    @Override
    public void removeMember(GroupMemberFbModel member) {
        // Tapping your own row does nothing: the member's phone is compared as a string with the
        // user's phone, which String.valueOf converts first. The member's getPhone() must not
        // return null, or this line throws.
        if (!member.getPhone().equals(String.valueOf(utility.getPhone()))) {
            // A member whose status is 0 gets only the remove confirmation. Any other status opens
            // a two-item menu whose first item depends on the admin flag.
            if (member.getStatus() == 0) {
                showRemoveMemberDialog(member);
            } else {
                String[] ops1 = {getString(R.string.make_group_admin), getString(R.string.remove_from_group)};
                String[] ops2 = {getString(R.string.remove_group_admin), getString(R.string.remove_from_group)};
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
                // Admins are offered ops2 (remove admin, remove from group) and others ops1 (make
                // admin, remove from group). Each list has its own listener, which receives the
                // index of the tapped item.
                if (member.isAdmin()) {
                    builder.setItems(ops2,
                            new MemberAddListener(this, member));
                } else {
                    builder.setItems(ops1,
                            new MemberAdminListener(this, member));
                }
                builder.show();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_group);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // Binding fills the view fields through EditGroup_ViewBinding. Every view access below,
        // starting with toolbar, depends on it.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        add_member.setOnClickListener(this);
        group_image.setOnClickListener(this);
        leave_group.setOnClickListener(this);
        // The caller must supply extras containing "groupId". If getExtras() returns null, this
        // line throws.
        groupId = getIntent().getExtras().getString("groupId");
        collapsing_toolbar_layout.setTitleEnabled(true);
        ((Toolbar) collapsing_toolbar_layout.getChildAt(1)).setOnClickListener(this);
        group_title.setOnClickListener(this);
        notification_settings.setOnClickListener(this);
        observeGroup(groupId);
        // Request code 3 pairs this call with case 3 of onRequestPermissionsResult, which builds
        // the adapter once the user answers the prompt.
        if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 3, this)) {
            setupMembersAdapter(groupId);
        }
        observeUserGroups(groupId);
        members_recycler.setNestedScrollingEnabled(false);
        appBarLayout.addOnOffsetChangedListener(new EditGroupAppBarOffsetListener(this));
    }

    @Override
    public void onClick(View view) {
        if (view == add_member) {
            // Collects the phone of every member currently in the adapter and passes them to
            // AddContactsGroup under "addedNumbers". The picked contacts come back through request
            // code 6.
            ArrayList<String> numbers = new ArrayList<>();
            List<GroupMemberFbModel> memberFbModels = memberAdapter.getSnapshots();
            for (int i = 0; i < memberFbModels.size(); i++) {
                numbers.add(memberFbModels.get(i).getPhone());
            }
            Intent intent = new Intent(this, AddContactsGroup.class);
            intent.putStringArrayListExtra("addedNumbers", numbers);
            startActivityForResult(intent, 6);
        } else if (view == group_image) {
            // Camera and storage access are requested together under code 4. The image chooser
            // opens either here or from case 4 of onRequestPermissionsResult.
            if (CompatUtils.requestMissingPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 4, this)) {
                showImageSourceDialog();
            }
        } else if (view == leave_group) {
            showLeaveGroupDialog(this, group_title.getText().toString(), groupId);
        } else if (view == group_title) {
            showGroupNameDialog();
        } else if (view == notification_settings) {
            AnalyticsHelper.logSelectContent(utility, analytics, "Profile_HealthCommunity", "NotificationSettings");
            startActivity(new Intent(this, NotificationSettings.class).putExtra("groupId", groupId));
        }
    }


    public void showLeaveGroupDialog(Context context, String group_name, final String groupId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(String.valueOf(group_name));
        builder.setMessage(R.string.sure_to_leave_group);
        // Only the positive button leads to leaving. The neutral button uses the shared dismiss
        // listener.
        builder.setPositiveButton(R.string.leave, new LeaveGroupConfirmListener(this, groupId));
        builder.setNeutralButton(R.string.cancel, new DismissDialogListener(this));
        builder.show();
    }

    final void leaveGroup(final String groupId) {
        // Leaving removes only the current user's entry under members/<firebase uid>. The success
        // listener is also given groupId.
        groupReference.child(groupId).child("members").child(utility.getFirebaseUid()).removeValue()
                .addOnSuccessListener(new LeaveGroupSuccessListener(this, groupId))
                .addOnFailureListener(new LeaveGroupFailureListener(this));
    }

    private void observeGroup(String groupId) {
        // A value listener on the whole group node fires again for every change anywhere below it,
        // members included.
        groupReference.child(groupId).addValueEventListener(new EditGroupValueListener(this));
    }

    private void observeUserGroups(String groupId) {
        // Watches this user's entry for the group under userReference, at the path <firebase
        // uid>/<groupId>.
        userReference.child(utility.getFirebaseUid()).child(groupId).addValueEventListener(new EditGroupExistenceListener(this));
    }

    private void setupMembersAdapter(String groupId) {
        // The previous adapter is stopped first, so a rebuild such as the one in
        // onRequestPermissionsResult leaves only one adapter listening to the members node.
        if (memberAdapter != null) {
            memberAdapter.stopListening();
        }
        DatabaseReference databaseRef = groupReference.child(groupId).child("members");
        FirebaseRecyclerOptions.Builder<GroupMemberFbModel> builder = new FirebaseRecyclerOptions.Builder<>();
        // Each child of members becomes one row, converted by GroupMemberParser. The list
        // therefore grows and shrinks as entries are written or removed.
        FirebaseRecyclerOptions<GroupMemberFbModel> options = builder.setQuery(databaseRef, new GroupMemberParser(this)).build();
        // This activity implements GroupMemberFbAdapter.RemoveMember and is passed in here, which
        // gives the adapter a way to call removeMember.
        memberAdapter = new GroupMemberFbAdapter(options, this, this);
        members_recycler.setAdapter(memberAdapter);
        if (memberAdapter != null) {
            memberAdapter.startListening();
        }
    }

    final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when external storage is unavailable. In that case
        // createTempFile falls back to the system temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Storing the path here is what lets request code 2 in onActivityResult locate the photo.
        imagePath = image.getAbsolutePath();
        return image;
    }

    private void showGroupNameDialog() {
        AnalyticsHelper.logSelectContent(utility, analytics, "Profile_HealthCommunity", "GroupNameClick");
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.enter_name_dialog));
        dialogBuilder.setGravity(Gravity.CENTER);
        // The dialog is not cancelable, so outside taps and back do not dismiss it. The cancel,
        // save and editor-action listeners are each given the dialog object.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setContentBackgroundResource(R.drawable.weight_content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        DialogPlus dialog = dialogBuilder.create();

        Button cancel = (Button) dialog.getHolderView().findViewById(R.id.cancel);
        Button save = (Button) dialog.getHolderView().findViewById(R.id.save);
        TextInputEditText groups_name = (TextInputEditText) dialog.getHolderView().findViewById(R.id.group_name);
        // The keyboard action and the save button both receive the text field and the dialog,
        // which gives two routes to submit a new name.
        groups_name.setOnEditorActionListener(new GroupRenameEditorListener(this, groups_name, dialog));
        cancel.setOnClickListener(new GroupNameCancelListener(this, dialog));
        save.setOnClickListener(new GroupNameSaveListener(this, groups_name, dialog));
        dialog.show();
    }

    // Lets the dialog listeners reach the private deleteMember.
    static void deleteMemberFromGroup(EditGroup group, GroupMemberFbModel member) {
        group.deleteMember(member);
    }

    private void deleteMember(GroupMemberFbModel member) {
        // Deletes the member's whole entry under members/<member uid>. The members adapter then
        // drops that row from the list.
        groupReference.child(groupId)
                .child("members")
                .child(member.getUid())
                .removeValue()
                .addOnSuccessListener(new MemberRemoveSuccessListener(this, member))
                .addOnFailureListener(new MemberRemoveFailureListener(this));

    }

    void setAdminStatus(GroupMemberFbModel member, boolean admin) {
        // Writes only the boolean admin child of that member. The completion listener receives the
        // new value and the member.
        groupReference.child(groupId)
                .child("members")
                .child(member.getUid())
                .child("admin")
                .setValue(admin, new AdminChangeListener(this, admin, member));
    }

    void showRemoveMemberDialog(final GroupMemberFbModel member) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.remove_member);
        builder.setMessage(getString(R.string.sure_to_remove_member));
        builder.setPositiveButton(android.R.string.yes, new RemoveMemberListener(this, member));
        builder.setNegativeButton(android.R.string.no, new DismissDialogListener(this));
        builder
                .show();
    }


    void uploadGroupImage() {
        // The loading dialog is passed along to ImageUploadCompleteListener at the end of the task
        // chain.
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.show();
        if (imageBytes != null) {
            // The object name is the current time in milliseconds followed by the Firebase uid.
            // Two uploads by the same user get different names unless they fall in the same
            // millisecond.
            StorageReference ref = storageReference.child(String.valueOf(System.currentTimeMillis()) + utility.getFirebaseUid());
            // Three stages run in order: the byte upload, then DownloadUrlContinuation (given
            // ref), then UpdateGroupImageContinuation. Each continueWithTask stage starts only
            // after the previous task completes.
            ref.putBytes(imageBytes).continueWithTask(new DownloadUrlContinuation(this, ref))
                    .continueWithTask(new UpdateGroupImageContinuation(this))
                    .addOnCompleteListener(new ImageUploadCompleteListener(this, dialog));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 5 carries the chosen image's Uri in data. Code 2 ignores data and reads the file at
        // imagePath. Both hand the image to the same cropper with guidelines on and a fixed aspect
        // ratio.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // start cropping activity for pre-acquired image saved on the device
            CropImage.activity(data.getData())
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setFixAspectRatio(true)
                    .start(this);

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // start cropping activity for pre-acquired image saved on the device
            CropImage.activity(Uri.fromFile(new File(imagePath)))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setFixAspectRatio(true)
                    .start(this);

        }
        // handle result of CropImageActivity
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri imageUri = result.getUri();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    // The upload uses a filtered 256x256 copy, while the ImageView shows the full
                    // bitmap. Both dimensions are forced to 256 whatever the crop's shape.
                    Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 256, 256, true);

                    group_image.setImageBitmap(bitmap);

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, bos);
                    imageBytes = bos.toByteArray();
                    uploadGroupImage();

                } catch (IOException e) {
                    // If loading the cropped file throws IOException, both the preview and the
                    // upload are skipped and only the stack trace is printed.
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        } else if (requestCode == 6 && resultCode == 2) {
            // members picked in AddContactsGroup
            ArrayList<GroupMember> groupMembers = data.getParcelableArrayListExtra("addedNumbers");
            // Entries are keyed by uid and written with updateChildren, which sets only those
            // children, so other members are left as they are. A uid picked twice appears once,
            // with the later entry winning.
            Map<String, Object> groupMap = new HashMap<>();
            CreateGroupFbModel groupModel = new CreateGroupFbModel();
            for (int i = 0; i < groupMembers.size(); i++) {
                // Each new member is built from the picked phone and uid, with false and 0 as the
                // other two constructor arguments. All four notification flags are set to true.
                CreateGroupFbModel.Member member = Objects.requireNonNull(groupModel).new Member(groupMembers.get(i).getPhone(), false, 0, groupMembers.get(i).getUid());
                member.setNotification(member.new Notification(true, true, true, true));
                groupMap.put(member.getUid(), member);
            }
            groupReference.child(groupId)
                    .child("members")
                    .updateChildren(groupMap, new MembersAddedListener(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter stays null until setupMembersAdapter runs, for example while the contacts
        // prompt is still open. That is why both lifecycle hooks check for null.
        if (memberAdapter != null) {
            memberAdapter.startListening();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (memberAdapter != null)
            memberAdapter.stopListening();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.notification_settings_menu, menu);
        // The notification settings item starts hidden. hideMenuItem and showMenuItem can toggle
        // it later.
        hideMenuItem(R.id.notif_settings);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id belongs to the toolbar navigation icon set in onCreate, and here it acts as
        // back.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.notif_settings) {
            startActivity(new Intent(this, NotificationSettings.class).putExtra("groupId", groupId));
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 3: {
                // The adapter is built whatever the answer, so the member list appears even
                // without contacts access.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupMembersAdapter(groupId);
                } else {
                    setupMembersAdapter(groupId);

                }
                return;
            }
            case 4: {
                // Only grantResults[0], the camera answer, decides whether the chooser opens.
                // Otherwise a toast shows the image_permission text.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showImageSourceDialog();
                } else {
                    Toast.makeText(this, getString(R.string.image_permission), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void showImageSourceDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(getString(R.string.select_option));
        builder1.setMessage(getString(R.string.upload_photo));
        // Positive is the camera option and negative the gallery option, and both listeners
        // receive this activity.
        builder1.setPositiveButton(getString(R.string.camera),
                new CameraOptionListener(this));

        builder1.setNegativeButton(getString(R.string.gallery),
                new GalleryOptionListener(this));
        builder1.show();
    }
}
