/*
 * Shows a three-slide onboarding pager on first launch and otherwise sends the user to
 * LoginActivity. The skip, next and page-change listeners are built with this activity.
 * relativePage, addDots, goToLogin and nextButton are not private, so code outside the class can
 * reach them. goToLogin clears the first-launch flag so the slides do not appear again.
 */
package com.ixtevex.bloodforsure;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;

import butterknife.ButterKnife;

public class WelcomeActivity extends AppCompatActivity {

    ViewPager viewPager;
    FirstLaunchPreferences preferences;
    Button nextButton;
    /**
     * Created during field initialisation, before onCreate, when every view field is still null.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new WelcomePageChangeListener(this);

    int[] slideLayouts;
    private LinearLayout dotsLayout;
    private Button skipButton;

    /**
     * Returns the current page plus the offset without clamping. On the last page, index 2, an
     * offset of 1 gives 3, which equals slideLayouts.length.
     */
    final int relativePage(int offset) {
        return viewPager.getCurrentItem() + offset;
    }


    private void makeStatusBarTransparent() {
        // setStatusBarColor exists from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for the window to paint that colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    final void goToLogin(){
        // Cleared before leaving so the next launch skips the slides.
        preferences.setFirstTimeLaunch(false);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        preferences = new FirstLaunchPreferences(this);

        // A returning user is sent to LoginActivity here. onCreate keeps running after this block,
        // so the view setup below still executes.
        if(!preferences.isFirstTimeLaunch()){
            goToLogin();
            finish();
        }
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);
        slideLayouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3};

        // The dots are built before the adapter is attached, with page 0 highlighted.
        addDots(0);
        makeStatusBarTransparent();
        viewPager.setAdapter(new MyViewPagerAdapter());
        viewPager.addOnPageChangeListener(pageChangeListener);
        skipButton.setOnClickListener(new WelcomeSkipListener(this));
        nextButton.setOnClickListener(new WelcomeNextListener(this));
    }

    final void addDots(int currentPage) {
        // One dot per slide. Both colour arrays are indexed by currentPage, so each needs at least
        // as many entries as there are slides. On page 1, every dot takes colorsInactive[1], then
        // dot 1 takes colorsActive[1].
        TextView[] dots = new TextView[slideLayouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(CompatUtils.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }
        if (dots.length > 0) {
            dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    private class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false and added by hand, so the returned view is the key
            // the pager later passes back to destroyItem.
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page keys are the views themselves, so an identity comparison matches a page to
            // its view.
            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
