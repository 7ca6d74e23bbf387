/*
 * Exercises the message feed, its comment screen and the hashtag screens against the backend, with
 * every test signed in first. feed waits until the screen marks its first load done, and post
 * writes extra posts with rising dates next to the posts the backend already holds. The tests
 * check newest-first order, like toggling, opening comments and tags, rendering of an unknown post
 * type, loading an older page on scroll, placing a pushed post, saving and counting a comment, and
 * tag autocomplete search.
 */
package com.ixtevex.bloodforsure.messages;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;
import static com.ixtevex.bloodforsure.CoreTestSupport.db;
import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.next;
import static com.ixtevex.bloodforsure.CoreTestSupport.read;
import static com.ixtevex.bloodforsure.CoreTestSupport.row;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        signInWithBackend();
    }

    private static MessageAdapter feed(MessageActivity screen) throws Exception {
        // Reading the adapter before isLoaded turns true could see an empty or partial list.
        idleUntil(() -> screen.isLoaded);
        return (MessageAdapter) screen.message_list.getAdapter();
    }

    /**
     * Writes a type-1 post under its own id key. For n = 10 the id becomes "-LfeedPost00010", the
     * same width as fixture ids such as "-LfeedPost00003". The date is 1546600000000 + n ms, so a
     * higher n is one millisecond newer.
     */
    private static void post(int n) {
        Map<String, Object> post = new HashMap<>();
        post.put("id", "-LfeedPost000" + n);
        post.put("type", 1);
        post.put("date", 1546600000000L + n);
        post.put("text", "Post " + n);
        db("new_database/message/-LfeedPost000" + n).setValue(post);
    }

    @Test
    public void theFeedShowsPostsNewestFirstWithLikesCommentsAndTags() throws Exception {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        MessageAdapter adapter = feed(screen);
        // With no extra posts the feed holds three posts, and post 3, the newest, is in row 0.
        assertEquals(3, adapter.getItemCount());
        assertEquals("-LfeedPost00003", adapter.getMessages().get(0).getId());

        MessageAdapter.TextHolder first = (MessageAdapter.TextHolder) screen.message_list
                .getChildViewHolder(row(screen.message_list, 0));
        // A first tap stores true under this user's uid in the post's like node and shows "1
        // like". A second tap removes that node, so read returns null, and the count view is
        // hidden.
        first.like_click.performClick();
        assertEquals(true, read("new_database/message/-LfeedPost00003/like/" + UID));
        assertEquals("1 like", first.likes.getText().toString());
        first.like_click.performClick();
        assertNull(read("new_database/message/-LfeedPost00003/like/" + UID));
        assertEquals(View.GONE, first.likes.getVisibility());

        // The comment button launches CommentActivity with the post id.
        first.comment.performClick();
        Intent comments = next(screen);
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("-LfeedPost00003", comments.getStringExtra("id"));

        // A tag opens its posts, which the backend sends.
        screen.onTagClick(null, "water");
        // The one-element array lets the lambda keep the intent it found. Polling is needed
        // because the tag screen is only started after the backend step.
        Intent[] opened = new Intent[1];
        idleUntil(() -> (opened[0] = next(screen)) != null);
        TagResult tag = Robolectric.buildActivity(TagResult.class, opened[0]).setup().get();
        idleUntil(() -> tag.message_list.getAdapter() != null);
        // The label uses the singular for one post, and that post is -LfeedPost00002.
        assertEquals("1 related post", tag.text_tag_post_no.getText().toString());
        assertEquals("-LfeedPost00002", ((MessageAdapter) tag.message_list.getAdapter()).getMessages().get(0).getId());
    }

    @Test
    public void aPostOfAnUnknownTypeShowsItsTextInATextRow() throws Exception {
        post(10);
        // The type is overwritten from 1 to 4 after post wrote it. Because n = 10 is newer than
        // the fixture posts, this unknown-type post is in row 0 and must still render as a text
        // row.
        db("new_database/message/-LfeedPost00010/type").setValue(4);
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        MessageAdapter adapter = feed(screen);
        assertEquals("-LfeedPost00010", adapter.getMessages().get(0).getId());
        MessageAdapter.TextHolder first = (MessageAdapter.TextHolder) screen.message_list
                .getChildViewHolder(row(screen.message_list, 0));
        assertEquals("Post 10", first.text.getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheOlderPageBelowOnce() throws Exception {
        // Posts 10 to 21 add 12 to the three fixture posts, making 15, and the first page shows
        // the newest 10 (21 down to 12).
        for (int n = 10; n < 22; n++) {
            post(n);
        }
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        MessageAdapter adapter = feed(screen);
        assertEquals(10, adapter.getItemCount());
        // Records the start and count of the latest insert notification, which shows where the
        // older page went and how big it was.
        final int[] inserted = new int[2];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        screen.message_list.scrollToPosition(9);
        // Asking for row 9 brings the last loaded item onto the screen, and that is what starts
        // loading the older page.
        row(screen.message_list, 9);
        idleUntil(() -> adapter.getItemCount() == 15);
        // The older five posts (11, 10, 3, 2, 1) arrive in one insert at positions 10 to 14, below
        // the first page. Fifteen distinct ids show nothing was loaded twice, and the oldest post,
        // 1, ends up last.
        assertEquals(10, inserted[0]);
        assertEquals(5, inserted[1]);
        HashSet<String> ids = new HashSet<>();
        for (MessageModel message : adapter.getMessages()) {
            ids.add(message.getId());
        }
        assertEquals(15, ids.size());
        assertEquals("-LfeedPost00001", adapter.getMessages().get(14).getId());
    }

    @Test
    public void aPushedPostGoesOnTopUnlessTheFeedHoldsIt() throws Exception {
        for (int n = 10; n < 22; n++) {
            post(n);
        }
        // Post 2 is older than everything on the first page, so the pushed post is fetched and put
        // on top, making 11 items.
        Intent push = new Intent(app(), MessageActivity.class).putExtra("pushKey", "-LfeedPost00002");
        MessageAdapter adapter = feed(Robolectric.buildActivity(MessageActivity.class, push).setup().get());
        idleUntil(() -> adapter.getItemCount() == 11);
        assertEquals("-LfeedPost00002", adapter.getMessages().get(0).getId());

        // The same Intent is reused with a new key. Post 21 is already in row 0 of the first page,
        // so once the pushed post has been fetched (newMessage set) and not placed (isPosted
        // false), the count stays 10.
        push.putExtra("pushKey", "-LfeedPost00021");
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class, push).setup().get();
        MessageAdapter held = feed(again);
        idleUntil(() -> again.newMessage != null && !again.isPosted);
        assertEquals(10, held.getItemCount());
    }

    @Test
    public void aCommentIsSavedUnderThePostAndCounted() throws Exception {
        // The extras describe the post being commented on. position 2 is not used for display and
        // is only echoed back in the result.
        Intent intent = new Intent(app(), CommentActivity.class).putExtra("type", 1).putExtra("id", "-LfeedPost00001")
                .putExtra("text", "Donate blood, save lives.").putExtra("position", 2);
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        assertEquals("Be the first to comment", screen.commentsLabel.getText().toString());
        screen.comment_text.setText("Done today");
        screen.commit.performClick();
        // The new comment appears with this user's uid as its id. The count comes from a separate
        // backend write, which the next waits follow.
        idleUntil(() -> screen.commentsAdapter.getItemCount() == 1);
        assertEquals("Done today", screen.commentsAdapter.getItem(0).getComment());
        assertEquals(UID, screen.commentsAdapter.getItem(0).getId());
        // The open screen follows the count the backend writes after the comment.
        idleUntil(() -> Long.valueOf(1).equals(read("new_database/message/-LfeedPost00001/messages")));
        idleUntil(() -> screen.commentsCount == 1);
        assertEquals("1 comment", screen.commentsLabel.getText().toString());

        screen.onBackPressed();
        // Back returns result code 1 with the row position and the new count, so the feed can
        // update that one row.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("position", 0));
        assertEquals(1, shadowOf(screen).getResultIntent().getLongExtra("commentsCount", 0));
    }

    @Test
    public void hashtagSearchOffersTheTagsStartingWithTheTextAndShowsTheirPosts() throws Exception {
        TagResult search = Robolectric.buildActivity(TagResult.class,
                new Intent(app(), TagResult.class).putExtra("search", true)).setup().get();
        assertEquals(View.GONE, search.title_layout.getVisibility());
        // Typing "do" offers the tags that start with it, and exactly one is offered.
        search.mSearchAutocomplete.setText("do");
        idleUntil(() -> search.mSearchAutocomplete.getAdapter() != null);
        assertEquals(1, search.mSearchAutocomplete.getAdapter().getCount());
        // onItemClick needs an AdapterView, so a detached ListView is given the suggestion
        // adapter, and position 0 picks the single offered tag, "donation".
        ListView offered = new ListView(search);
        offered.setAdapter(search.mSearchAutocomplete.getAdapter());
        search.onItemClick(offered, null, 0, 0);
        idleUntil(() -> search.message_list.getAdapter() != null);
        assertEquals("Posts tagged #donation", search.text_tag_title.getText().toString());
        assertEquals("-LfeedPost00001", ((MessageAdapter) search.message_list.getAdapter()).getMessages().get(0).getId());
    }
}
