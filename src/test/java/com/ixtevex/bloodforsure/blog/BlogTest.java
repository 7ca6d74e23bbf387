/*
 * Robolectric test of a blog deep link. BlogActivity opens a pager over five articles with the
 * linked one current. Its BlogFragment shows that article and its related posts, and clicking a
 * related post reloads it into the same fragment.
 */
package com.ixtevex.bloodforsure.blog;

import static com.ixtevex.bloodforsure.CoreTestSupport.idleUntil;
import static com.ixtevex.bloodforsure.CoreTestSupport.row;
import static com.ixtevex.bloodforsure.CoreTestSupport.signInWithBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Test
    public void aBlogLinkOpensItsArticleAmongOthersAndARelatedPostReloadsInPlace() throws Exception {
        signInWithBackend();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://health-portal.example/blog/why-donate-blood"));
        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class, link).setup().get();
        idleUntil(() -> blog.viewPager.getAdapter() != null);
        BlogActivity.MyAdapter pages = (BlogActivity.MyAdapter) blog.viewPager.getAdapter();
        assertEquals(5, pages.getCount());
        // The linked article is the third of the five pages, at index 2, and the dots follow the
        // page count.
        assertEquals(2, blog.viewPager.getCurrentItem());
        assertEquals(5, blog.dotsLayout.getChildCount());

        // This fragment is kept for the rest of the test; the related-post click later changes its
        // own views.
        BlogFragment article = (BlogFragment) pages.getCurrentFragment();
        idleUntil(() -> article.related_post_recycler.getAdapter() != null);
        assertEquals("Why donate blood", article.blog_title.getText().toString());
        assertEquals("2 January 2019", article.blog_date.getText().toString());
        assertTrue(article.blog_content.getText().toString().startsWith("One donation can help"));
        assertEquals(3, article.related_post_recycler.getAdapter().getItemCount());

        // The post sharing most tags comes first.
        row(article.related_post_recycler, 0).performClick();
        // Waits on the title because the related article loads asynchronously; contentEquals
        // compares against the CharSequence directly.
        idleUntil(() -> "Before you donate".contentEquals(article.blog_title.getText()));
        assertEquals("9 January 2019", article.blog_date.getText().toString());
    }
}
