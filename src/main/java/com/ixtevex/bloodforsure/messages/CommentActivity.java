/*
 * Shows one message with its comment thread and lets the user post a new comment. onCreate reads
 * the message from the launching intent, inflates a text, image or video layout into
 * layout_container, and attaches a FirebaseUI adapter over commentsRef/messageId to the comment
 * list. That adapter listens only between onStart and onStop. Posting pushes a new key under the
 * message and writes a CommentModel there. A value listener on userLikesRef/messageId is added in
 * onCreate and removed in onDestroy, and on back the activity returns the row position and
 * commentsCount to its caller.
 */
package com.ixtevex.bloodforsure.messages;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.ixtevex.bloodforsure.custom_views.CircleProgressDrawable;
import com.ixtevex.bloodforsure.health_community.InternetChecker;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.firebase.database.DatabaseReference;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CommentActivity extends AppCompatActivity implements TagClickListener, View.OnClickListener {
    LinearLayout layout_container;
    RecyclerView comment_list;
    ImageView image;
    ImageView commit;
    EditText comment_text;
    NestedScrollView scrollable;

    MessageCommentsAdapter commentsAdapter;

    /**
     * These references and utility are filled by the inject call in onCreate, and every use below
     * comes after that call.
     */
    DatabaseReference commentsRef;
    DatabaseReference likesRef;
    DatabaseReference userLikesRef;

    UserPreferences utility;
    /**
     * Seeded from the intent's "comments" extra and handed back to the caller in onBackPressed.
     */
    long commentsCount;
    TextView commentsLabel;
    String messageId;
    private CommentCountListener commentCountListener;

    /**
     * Formats epoch milliseconds with US month names and a 12-hour clock with an AM/PM marker; a
     * new formatter is built on each call.
     */
    private String formatDate(long date) {
        return new SimpleDateFormat("MMM d yyyy, hh:mm a",
                Locale.US).format(date);
    }

    /**
     * True only when at least one installed activity can handle the intent; a null or empty list
     * counts as no handler.
     */
    private boolean isIntentResolvable(Intent intent) {
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent, 0);
        return activities != null && !activities.isEmpty();
    }

    /**
     * Reads userId under likesRef once, and TagLookupListener decides what to do with the
     * snapshot. Reached from onTagClick.
     */
    private void openUser(String userId) {
        likesRef.child(userId).addListenerForSingleValueEvent(new TagLookupListener(this, userId));
    }

    /**
     * Opens a full-screen viewer over a one-item URL list, starting at index 0, with text shown in
     * the overlay. The same CircleProgressDrawable serves as both the progress image and the
     * placeholder while the image loads.
     */
    public void showImageViewer(String imageUrl, String text) {
        List<String> urlList = new ArrayList<>(1);
        urlList.add(imageUrl);

        ImageOverlayView overlay = new ImageOverlayView(this);
        overlay.setDescription(text);

        CircleProgressDrawable progressDrawable = new CircleProgressDrawable();
        GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(getResources());
        builder.setProgressBarImage(progressDrawable);
        builder.setPlaceholderImage(progressDrawable);

        ImageViewer.Builder viewer = new ImageViewer.Builder<>(this, urlList);
        viewer.setOverlayView(overlay);
        viewer.setStartPosition(0);
        viewer.setCustomDraweeHierarchyBuilder(builder);
        viewer.show();
    }

    /**
     * Builds a YouTube standalone player intent with query as the video id, a start time of 0 ms,
     * and autoplay and lightbox mode on, passing the string resource as the developer key. If some
     * activity can handle the intent, it starts with request code 1; otherwise the SERVICE_MISSING
     * error dialog is shown with request code 2. A null intent does nothing.
     */
    void pickPlace(String query) {
        Intent intent = YouTubeStandalonePlayer.createVideoIntent(this, getString(R.string.google_places_api_key), query,
                0, true, true);

        if (intent != null) {
            if (isIntentResolvable(intent)) {
                startActivityForResult(intent, 1);
            } else {
                YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(this, 2).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the launch in pickPlace; an OK result needs no handling.
        if (requestCode == 1) {
            // On a non-OK result, status.isUserRecoverableError() decides between a toast with the status text and the
            // status's own error dialog.
            if (resultCode != RESULT_OK) {
                YouTubeInitializationResult status = YouTubeStandalonePlayer.getReturnedInitializationResult(data);
                if (!status.isUserRecoverableError()) {
                    Toast.makeText(this, String.format(getString(R.string.error_player),
                            status.toString()), Toast.LENGTH_LONG).show();
                } else {
                    status.getErrorDialog(this, 0).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the row position the caller passed in, or 0 if it passed none, together with the
        // current commentsCount.
        Intent intent = new Intent();
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        intent.putExtra("commentsCount", commentsCount);
        // The result code is 1, not RESULT_OK, so the caller must test for 1.
        setResult(1, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the commit icon is handled. Without a connection nothing happens, and text of only
        // spaces still counts as a comment because it is not trimmed.
        if (v == commit) {
            if (InternetChecker.checkInternetConnection(this)) {
                if (comment_text.getText().toString().isEmpty()) {
                    Toast.makeText(this,"Enter Comment",Toast.LENGTH_SHORT).show();
                } else {
                    // push() creates a new, time-ordered child key, and the comment is then
                    // written under that key, with CommentSubmitListener receiving the completion.
                    String id = commentsRef.child(messageId).push().getKey();

                    // The author's Firebase uid goes into the model's id field, and the device's
                    // current time in milliseconds goes into date.
                    CommentModel commentModel = new CommentModel(utility.getFirebaseUid(), utility.getName(), System.currentTimeMillis(),
                            comment_text.getText().toString(), utility.getPhotoUrl());

                    commentsRef.child(messageId).child(id).setValue(commentModel, new CommentSubmitListener(CommentActivity.this));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // Binding must happen before any bound view is used, just as injection on the line above
        // must come before any use of utility or the references.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);

        // Reverse layout draws the last adapter item at the top. Because push keys sort by time,
        // the newest comment appears first.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        comment_list.setLayoutManager(layoutManager2);
        // Nested scrolling is off so the list scrolls with the enclosing NestedScrollView instead
        // of on its own.
        comment_list.setNestedScrollingEnabled(false);

        // Missing extras fall back to type 1 (text), the current time, and counts of 0.
        int type = getIntent().getIntExtra("type", 1);
        long time = getIntent().getLongExtra("date", System.currentTimeMillis());
        commentsCount = getIntent().getLongExtra("comments", 0);
        long likeCount = getIntent().getLongExtra("likeCount", 0);
        messageId = getIntent().getStringExtra("id");

        String text = getIntent().getStringExtra("text");
        HashMap<String, Boolean> tags = (HashMap<String, Boolean>) getIntent()
                .getSerializableExtra("tags");
        String imageUrl = getIntent().getStringExtra("urlImage");
        String videoUrl = getIntent().getStringExtra("urlVideo");

        GlideApp.with(this)
                .load(utility.getPhotoUrl())
                .into(image);

        commit.setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // This needs messageId, read above, because the listener is attached under that id.
        loadLikes();
        View item;
        // Type 2 makes the image open the viewer and type 3 makes the animation view play
        // videoUrl; both load imageUrl into the image view.
        switch (type) {
            case 1:
                item = inflater.inflate(R.layout.item_message_text, null);
                ((TextView) item.findViewById(R.id.date)).setText(formatDate(time));
                ((TextView) item.findViewById(R.id.text)).setText(text);
                break;
            case 2:
                item = inflater.inflate(R.layout.item_message_image, null);
                ((TextView) item.findViewById(R.id.date)).setText(formatDate(time));
                ((TextView) item.findViewById(R.id.text)).setText(text);
                item.findViewById(R.id.image).setOnClickListener(new ReplyClickListener(this,
                        imageUrl, text));
                GlideApp.with(this)
                        .load(imageUrl)
                        .into((ImageView) item.findViewById(R.id.image));
                break;
            case 3:
                item = inflater.inflate(R.layout.item_message_video, null);
                ((TextView) item.findViewById(R.id.date)).setText(formatDate(time));
                ((TextView) item.findViewById(R.id.text)).setText(text);
                item.findViewById(R.id.animation_view).setOnClickListener(new CommentOptionClickListener(this, videoUrl));
                GlideApp.with(this)
                        .load(imageUrl)
                        .into((ImageView) item.findViewById(R.id.image));
                break;
            // An unknown type inflates the text layout but leaves its date and text empty.
            default:
                item = inflater.inflate(R.layout.item_message_text, null);
                break;
        }

        TextView likes = item.findViewById(R.id.likes);
        commentsLabel = item.findViewById(R.id.comments);
        commentsLabel.setVisibility(View.VISIBLE);
        // Zero likes hides the label, one uses the singular string, and more shows the number and
        // the plural word; for example, 5 gives "5 " plus the likes string.
        if (likeCount == 0) {
            likes.setVisibility(View.GONE);
        } else if (likeCount == 1) {
            likes.setText(getString(R.string.one_like));
            likes.setVisibility(View.VISIBLE);
        } else {
            likes.setText(String.valueOf(likeCount)
                    + " " + getString(R.string.likes));
            likes.setVisibility(View.VISIBLE);
        }

        // Comments follow the same rule, except that zero shows an invitation to comment instead
        // of hiding the label.
        if (commentsCount == 0) {
            commentsLabel.setText(R.string.be_first_to_comment);
        } else if (commentsCount == 1) {
            commentsLabel.setText(getString(R.string.one_comment));
        } else {
            commentsLabel.setText(String.valueOf(commentsCount)
                    + " " + getString(R.string.comments));
        }

        // Tags and extra options are hidden on this screen whatever the message type.
        item.findViewById(R.id.tags).setVisibility(View.GONE);
        item.findViewById(R.id.extra_options).setVisibility(View.GONE);

        layout_container.addView(item);

        // Each child under this message is mapped to a CommentModel by the FirebaseUI adapter.
        DatabaseReference ref = commentsRef.child(messageId);
        FirebaseRecyclerOptions.Builder<CommentModel> options =
                new FirebaseRecyclerOptions.Builder<CommentModel>().setQuery(ref, CommentModel.class);
        commentsAdapter = new MessageCommentsAdapter(this, options.build());
        comment_list.setAdapter(commentsAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening starts here and stops in onStop, so the adapter follows the database only
        // while the screen is visible.
        commentsAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        commentsAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before loadLikes has run.
        if (commentCountListener != null) {
            userLikesRef.child(messageId).removeEventListener(commentCountListener);
        }
    }

    void loadLikes() {
        // Listens to this message's entry under userLikesRef and hands each change to
        // CommentCountListener, so the count the backend writes after a comment shows up.
        commentCountListener = new CommentCountListener(this);
        userLikesRef.child(messageId).addValueEventListener(commentCountListener);
    }

    @Override
    public void onTagClick(View tagView, String text) {
        // The tapped tag text is used as the user id to look up.
        openUser(text);
    }
}
