/*
 * Shows a swipeable row of blog posts for a slug taken from the link that launched the screen.
 * onCreate and onNewIntent read the slug and call loadBlog. loadBlog fetches the article list on
 * an I/O thread, turns it into a MyAdapter through BlogMapper, and hands it to BlogSubscriber on
 * the main thread. BlogSubscriber installs the adapter, selects page 2 and draws the page dots
 * through updateDots. After that, BlogPageChangeListener keeps the dots in step with every swipe.
 * The injected prefs, apiInterface and analytics fields must be set before any load starts.
 */
package com.ixtevex.bloodforsure.blog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedo;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.PostQuery;
import com.ixtevex.bloodforsure.api_model.SearchRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BlogActivity extends AppCompatActivity {

    public ViewPager viewPager;
    /**
     * Number of pages in the current adapter. updateDots sizes its dot row from this value, so it
     * must be set before the first updateDots call.
     */
    int pageCount = 0;
    LinearLayout dotsLayout;

    ViewPager.OnPageChangeListener pageChangeListener = new BlogPageChangeListener(this);

    UserPreferences prefs;
    ApiInterfaceVmedo apiInterface;
    FirebaseAnalytics analytics;

    /**
     * Returns the last path segment of the intent's data URI, or an empty string when the intent
     * carries no data; a link ending in /blog/some-post gives "some-post". The analytics event is
     * logged only for a real post, not for the bare "blog" listing. On an exception the method
     * closes this screen, opens HomeScreen and still returns whatever slug it had.
     */
    private String getSlugFromIntent() {
        String slug = "";
        try {
            Intent appLinkIntent = getIntent();
            Uri appLinkData = appLinkIntent.getData();
            if(appLinkData != null) {
                slug = appLinkData.getLastPathSegment();
                if( slug != null && !slug.equals("blog") ) {
                    AnalyticsHelper.logSelectContentSecond(prefs, analytics, "Home_Screen", "Feed_blog");
                }
            }
        } catch (Exception e) {
            finish();
            startActivity(new Intent(BlogActivity.this, HomeScreen.class));
        }
        return slug;
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, as when opened straight from a link, back
        // opens HomeScreen instead of leaving the app.
        if( isTaskRoot() ) {
            startActivity(new Intent(this, HomeScreen.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);

        VmedoApplication application = (VmedoApplication) getApplication();
        // Injection must come before loadBlog, which uses apiInterface, and before
        // getSlugFromIntent, which uses prefs and analytics.
        application.getAppComponent().inject(this);
        ButterKnife.bind(this);

        loadBlog(new SearchRequest(getSlugFromIntent()));

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getSlugFromIntent reads the new link, not the one
        // that first started the activity.
        setIntent(intent);

        loadBlog(new SearchRequest(getSlugFromIntent()));
    }

    private void loadBlog(final SearchRequest request) {
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.setMessage(getString(R.string.please_wait));

        // The mapper sits after subscribeOn and before observeOn, so the adapter is built on the
        // I/O thread and only the subscriber runs on the main thread.
        apiInterface.blogArticleList(request)
                .subscribeOn(Schedulers.io())
                .map(new BlogMapper(this, request))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlogSubscriber(this, dialog));

    }

    @SuppressWarnings("deprecation")
    void updateDots(int index, boolean initSetup) {
        if( initSetup ) {
            TextView[] dots = new TextView[pageCount];
            dotsLayout.removeAllViews();
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new TextView(BlogActivity.this);
                dots[i].setText(CompatUtils.fromHtml("&#8226;"));
                dots[i].setTextSize(35);
                dots[i].setTextColor(getResources().getColor(R.color.colorPrimary));
                dotsLayout.addView(dots[i]);
            }
            dots[index].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            selectedDot = index;
        } else {
            ((TextView)dotsLayout.getChildAt(index)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            ((TextView)dotsLayout.getChildAt(selectedDot)).setTextColor(getResources().getColor(R.color.colorPrimary));
            selectedDot = index;
        }
    }

    /**
     * Index of the dot currently drawn dark. It starts at 2 to match the page BlogSubscriber
     * selects first.
     */
    int selectedDot = 2;

    class MyAdapter extends android.support.v4.app.FragmentPagerAdapter {

        List<PostQuery> posts;

        private Fragment currentFragment;

        MyAdapter(FragmentManager fm, List<PostQuery> posts) {
            super(fm);
            this.posts = posts;
        }

        @Override
        public int getCount() {
            return posts.size();
        }

        /**
         * Records the fragment the pager reports as primary, so getCurrentFragment returns the
         * page on screen.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (getCurrentFragment() != object) {
                currentFragment = (Fragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new BlogFragment built from that post's slug.
            return BlogFragment.newInstance(posts.get(position).getPostQuery());
        }
    }

}
