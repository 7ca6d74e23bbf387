/*
 * Shows the posts linked to a hashtag and handles what the user does with them. Post keys come
 * from the "data" extra, from a picked search suggestion or from a tapped tag. showPosts sends
 * them in one BlogListRequest, MessageListParser builds the MessageAdapter on the io thread, and
 * AdapterObserver receives it on the main thread together with the loading dialog. Through the
 * MessageActionListener methods it implements, it opens images and videos, shares, likes and opens
 * CommentActivity, whose result updates one row's comment count. onCreate must set the injected
 * and bound fields before anything reads them.
 */
package com.ixtevex.bloodforsure.messages;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.BlogListRequest;
import com.ixtevex.bloodforsure.custom_views.CircleProgressDrawable;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TagResult extends SessionGuardActivity implements MessageActionListener, TagClickListener, AdapterView.OnItemClickListener {

    /**
     * Root under which likeMessage writes and removes <post id>/like/<uid>.
     */
    DatabaseReference likesRef;
    /**
     * Node whose children are keyed by tag name; fetchTagPosts reads one child, whose keys are the
     * post keys to load, and searchTags queries by key prefix.
     */
    DatabaseReference tagsRef;

    /**
     * Supplies the Firebase uid used in the post request, in like paths and in analytics calls.
     */
    UserPreferences session;
    FirebaseAnalytics analytics;
    ApiInterface apiService;

    RecyclerView message_list;
    TextView text_tag_title;
    TextView text_tag_post_no;
    LinearLayout title_layout;
    AutoCompleteTextView mSearchAutocomplete;

    /**
     * Extra names for the post fields that onItemClick2 sends to CommentActivity.
     */
    public static final String TYPE = "type";
    public static final String LIKE_COUNT = "likeCount";
    public static final String COMMENTS = "comments";
    public static final String DATE = "date";
    public static final String ID = "id";
    public static final String TEXT = "text";
    public static final String URL_IMAGE = "urlImage";
    public static final String URL_VIDEO = "urlVideo";
    public static final String TAGS = "tags";
    public static final String POSITION = "position";

    /**
     * REQUEST_PLAY_VIDEO and REQ_COMMENT are matched in onActivityResult, and
     * REQUEST_CODE_ASK_PERMISSIONS in onRequestPermissionsResult.
     */
    private static final int REQUEST_PLAY_VIDEO = 1;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 5;
    private static final int REQ_COMMENT = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_result);

        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        // Binding fills mSearchAutocomplete, title_layout and text_tag_title, which the following
        // lines use.
        ButterKnife.bind(this);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mSearchAutocomplete.setOnItemClickListener(this);
        final Intent source = getIntent();

        // A "search" extra opens the screen with the title hidden and no posts until a suggestion
        // is picked. Otherwise the "data" extra must hold a map whose keys are the post keys to
        // load; its values are ignored.
        if (source.hasExtra("search")) {
            title_layout.setVisibility(View.GONE);
        } else {
            title_layout.setVisibility(View.VISIBLE);
            final List<String> keys;
            final HashMap<String, Boolean> data = (HashMap<String, Boolean>) source.getSerializableExtra("data");
            text_tag_title.setText(String.format(getString(R.string.tagresult_text), source.getStringExtra("tag")));
            keys = new ArrayList<>(data.keySet());
            showPosts(keys);
        }

        // Only text that stays unchanged for 500 ms passes, so typing "b", "bl", "blo" quickly
        // yields just "blo" after the pause. NonEmptyPredicate filters before the debounce, then
        // TextMapper maps the text and SearchTextObserver receives it.
        RxTextView.textChanges(mSearchAutocomplete)
                .filter(new NonEmptyPredicate(this))
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(new TextMapper(this))
                .subscribe(new SearchTextObserver(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The suggestion's key is the tag name, and the keys of its value map are the post keys to
        // load.
        AutoCompleteModel model = (AutoCompleteModel) parent.getAdapter().getItem(position);
        mSearchAutocomplete.setText("");
        text_tag_title.setText(String.format(getString(R.string.tagresult_text), model.getKey()));
        final ArrayList<String> keys = new ArrayList<>(model.getValue().keySet());
        // The title row is shown here because a "search" launch starts with it hidden.
        title_layout.setVisibility(View.VISIBLE);
        showPosts(keys);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After onBackPressed, the keyboard is hidden if a view still has focus; the item is
            // then also passed to super.
            onBackPressed();
            View v = getCurrentFocus();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.onOptionsItemSelected(item);

    }

    private void fetchTagPosts(final String tag) {
        // Reads this tag's node. TagPostsListener loads posts from its keys and sets the title.
        tagsRef.child(tag).addListenerForSingleValueEvent(new TagPostsListener(this, tag));
    }

    // Matches tag keys that start with the query
    public void searchTags(String query) {
        tagsRef.orderByKey().startAt(query).endAt(query + "\uf8ff").addListenerForSingleValueEvent(new TagValueListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only a denial is handled, with a toast; a grant does not resume the share, so shareItem
        // has to run again.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.permission_req_to_share_image, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void openImage(String urlImage, String message) {
        AnalyticsHelper.logSelectContentSecond(session, analytics, "Home_Screen", "Feed_image");
        // The viewer gets a one-item list and starts at index 0, with the message shown as overlay
        // text.
        final List<String> imageUrls = new ArrayList<>(1);
        imageUrls.add(urlImage);
        final ImageOverlayView overlayView = new ImageOverlayView(this);
        overlayView.setDescription(message);

        final CircleProgressDrawable progressDrawable = new CircleProgressDrawable();
        final com.facebook.drawee.generic.GenericDraweeHierarchyBuilder builder2 = com.facebook.drawee.generic.GenericDraweeHierarchyBuilder.newInstance(getResources());
        builder2.setProgressBarImage(progressDrawable);
        // The same progress drawable serves as both the progress bar and the placeholder while the
        // image loads.
        builder2.setPlaceholderImage(progressDrawable);

        final ImageViewer.Builder builder = new ImageViewer.Builder<String>(this, imageUrls);
        builder.setOverlayView(overlayView);
        builder.setStartPosition(0);
        builder.setCustomDraweeHierarchyBuilder(builder2);
        builder.show();
    }

    @Override
    public void playVideo(String videoId) {
        AnalyticsHelper.logSelectContentSecond(session, analytics, "Home_Screen", "Feed_Video");
        // The arguments after the video id mean: start at 0 ms, autoplay on, lightbox mode on. The
        // developer key comes from the google_places_api_key string.
        final Intent intent = YouTubeStandalonePlayer
                .createVideoIntent(this, getString(R.string.google_places_api_key), videoId, 0, true, true);

        if (intent != null) {
            // When no installed app can handle the intent, the service-missing dialog is shown
            // instead of starting it.
            if (this.isIntentResolvable(intent)) {
                startActivityForResult(intent, REQUEST_PLAY_VIDEO);
            } else {
                YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(this, 2).show();
            }
        }
    }

    private boolean isIntentResolvable(Intent intent) {
        final List<ResolveInfo> activities = this.getPackageManager().queryIntentActivities(intent, 0);
        // True only when at least one activity matches the intent.
        return activities != null && !activities.isEmpty();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK player result is reported: by its own dialog when errorReason.isUserRecoverableError() holds,
        // otherwise by a toast naming it.
        if (requestCode == REQUEST_PLAY_VIDEO && resultCode != Activity.RESULT_OK) {
            final YouTubeInitializationResult errorReason = YouTubeStandalonePlayer.getReturnedInitializationResult(data);
            if (errorReason.isUserRecoverableError()) {
                errorReason.getErrorDialog(this, 0).show();
            } else {
                String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == REQ_COMMENT && resultCode == 1) {
            long commentsCount = data.getLongExtra("commentsCount", 0);
            int position = data.getIntExtra("position", 0);
            MessageAdapter mAdapter = (MessageAdapter) message_list.getAdapter();
            MessageModel messageModel = mAdapter.getMessages().get(position);
            messageModel.setComnments(commentsCount);
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Each call creates and shows a new loading dialog and hands it to AdapterObserver. The
     * request and MessageListParser run on the io scheduler because map comes before observeOn;
     * only the observer runs on the main thread.
     */
    void showPosts(List<String> keys) {
        final LoadingDialog progressDialog = new LoadingDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();

        final BlogListRequest request = new BlogListRequest(session.getFirebaseUid(), keys);
        apiService.getMultiBlogs(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new MessageListParser(TagResult.this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AdapterObserver(TagResult.this, progressDialog));
    }

    @Override
    public void shareItem(int type, String text, String urlContent) {
        AnalyticsHelper.logSelectContentSecond(session, analytics, "Home_Screen", "Feed_share");
        // Type 1 shares text, type 2 shares the image at urlContent, and type 3 shares a YouTube
        // watch link; any other type does nothing.
        if (type == 1) {
            final Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (type == 2) {
            // The image share starts only when CompatUtils.requestMissingPermissions returns true
            // for the two storage permissions.
            if (CompatUtils.requestMissingPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS, this)) {
                shareImage(text, urlContent);
            }
        } else if (type == 3) {
            final Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=" + urlContent + " " + text);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    @Override
    public boolean likeMessage(final String id, boolean isSet) {
        // The return value mirrors isSet. Setting writes true under <id>/like/<uid>, the key
        // MessageListParser checks to mark a post liked; clearing removes that key.
        if (isSet) {
            AnalyticsHelper.logSelectContentSecond(session, analytics, "Home_Screen", "Feed_like");
            likesRef.child(id).child("like").child(session.getFirebaseUid()).setValue(true);
            return true;
        } else {
            likesRef.child(id).child("like").child(session.getFirebaseUid()).removeValue();
            return false;
        }
    }

    @Override
    public void onTagClick(View v, String tag) {
        // Tapping a tag in any post reloads this screen's list for that tag, through
        // TagPostsListener and showPosts, rather than opening another screen.
        fetchTagPosts(tag);
    }

    public void shareImage(String shareText, String urlImage) {
        // The dialog is not shown here: ShareImageObserver shows it on subscribe and dismisses it
        // on completion or error. BitmapLoader blocks, which is why it comes after
        // subscribeOn(io).
        final LoadingDialog progressDialog = new LoadingDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));

        io.reactivex.Observable.just(urlImage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new BitmapLoader(TagResult.this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShareImageObserver(TagResult.this, progressDialog, shareText));
    }

    /**
     * Each key becomes "#key " with its own span covering the text and the trailing space. For
     * example, keys a and bc give "#a #bc " with spans 0 to 3 and 3 to 7. The order follows
     * HashMap iteration, and an empty map gives empty text.
     */
    SpannableStringBuilder buildTagText(HashMap<String, Boolean> tags) {

        int prev = 0;
        String tagString;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (String key : tags.keySet()) {
            tagString = "#" + key + " ";
            spannableStringBuilder.append(tagString);

            spannableStringBuilder.setSpan(
                    new TagClickableSpan(key, TagResult.this),
                    prev,
                    tagString.length() + prev,
                    0
            );
            prev = spannableStringBuilder.length();
        }
        return spannableStringBuilder;
    }

    @Override
    public void onItemClick2(MessageModel item, int position) {
        // Copies the post's fields into extras under the names above, plus its list position, so
        // that onActivityResult can update the same row.
        Intent intent = new Intent(TagResult.this, CommentActivity.class);
        int type = item.getType();
        long likeCount = item.getLikeCount();
        long comments = item.getComnments();
        long date = item.getDate();
        String id = item.getId();
        String text = item.getText();
        String urlImage = item.getUrlImage();
        String urlVideo = item.getUrlVideo();
        HashMap<String, Boolean> tags = item.getTags();

        intent.putExtra(TYPE, type);
        intent.putExtra(LIKE_COUNT, likeCount);
        intent.putExtra(COMMENTS, comments);
        intent.putExtra(DATE, date);
        intent.putExtra(ID, id);
        intent.putExtra(TAGS, tags);
        intent.putExtra(TEXT, text);
        intent.putExtra(URL_IMAGE, urlImage);
        intent.putExtra(URL_VIDEO, urlVideo);
        intent.putExtra(POSITION, position);
        startActivityForResult(intent, REQ_COMMENT);
    }
}
