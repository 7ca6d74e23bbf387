/*
 * Displays one blog article and its related posts, and shares the article image together with a
 * link. newInstance stores the slug and the article URL in the arguments, and onCreate reads them
 * back. onCreateView injects dependencies, binds views, sets up the horizontal related-post list
 * and starts loadArticle. loadArticle fetches the article on an I/O thread, formats it through
 * BlogContentFormatter and hands it to BlogObserver. BlogObserver fills the views, sets title and
 * registers its subscription in disposables. Tapping a related post calls onLinkClick, which
 * reloads this same fragment with the new slug.
 */
package com.ixtevex.bloodforsure.blog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedo;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.SearchRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.custom_views.SpringSnapHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlogFragment extends Fragment implements View.OnClickListener, OnLinkClickListener {

    /**
     * Post title used in the share message. It stays empty until BlogObserver receives an article.
     */
    String title = "";
    FloatingActionButton fab;
    ImageView img_blog;
    TextView blog_title, blog_date;
    TextView blog_content;
    NestedScrollView root_view;
    RecyclerView related_post_recycler;
    AppBarLayout mAppBarLayout;

    private String slug;
    private String blogUrl;
    /**
     * Set in onAttach and used by sharing, by BlogObserver and by the related-post adapter.
     */
    Context context;

    public static BlogFragment newInstance(String param1) {
        BlogFragment fragment = new BlogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        // The share link is built from the slug; onLinkClick rebuilds it the same way, so the link
        // and the slug always match.
        args.putString(ARG_PARAM2, "https://health-portal.example/blog/" + param1 + "/");
        fragment.setArguments(args);
        return fragment;
    }

    UserPreferences prefs;

    ApiInterfaceVmedo apiInterface;

    FirebaseAnalytics analytics;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds the article subscriptions so onDestroy can cancel any request still running. clear
     * leaves the container usable.
     */
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            slug = getArguments().getString(ARG_PARAM1);
            blogUrl = getArguments().getString(ARG_PARAM2);
        }



    }

    /**
     * Converts dp to pixels by scaling with densityDpi over the 160 dpi baseline, then truncating.
     * For example, 150 dp on a 480 dpi screen gives 150 * 3 = 450 px.
     */
    public static int dpToPx(float dp, Context context){
        return (int) (dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_blog, container, false);

        VmedoApplication application = (VmedoApplication) getActivity().getApplication();
        // Injection must come before loadArticle, which uses apiInterface.
        application.getAppComponent().inject(this);

        ButterKnife.bind(this, view);
        fab.setOnClickListener(this);

        //Set up related posts recycler view here
        SpringSnapHelper mSpringSnapHelper = new SpringSnapHelper();
        related_post_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        related_post_recycler.setHasFixedSize(true);

        mSpringSnapHelper.attachToRecyclerView(related_post_recycler);
        // The first load passes false, so no loading dialog is shown and the scroll position is
        // not reset.
        loadArticle(slug, false);

        return view;
    }


    private void loadArticle(String _slug, final boolean onRefresh) {

        final LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.setMessage(getString(R.string.please_wait));

        apiInterface.blogArticle(new SearchRequest(_slug))
                .subscribeOn(Schedulers.io())
                .map(new BlogContentFormatter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlogObserver(this, onRefresh, dialog));
    }

    public static Spanned htmlToSpanned(String html_string) {
        // Android N and later take an explicit compact-mode flag; older releases only offer the
        // single-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html_string,Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(html_string);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onLinkClick(String url) {
        // The tapped related post's value replaces the slug. The reload passes true, so
        // BlogObserver shows the dialog and scrolls back to the top when loading completes.
        slug = url;
        blogUrl = "https://health-portal.example/blog/" + slug + "/";
        loadArticle(slug, true);
    }

    @Override
    public void onClick(View view) {
        // Request code 5 ties this request to onRequestPermissionsResult. The share runs
        // immediately only when the helper returns true.
        if (CompatUtils.requestMissingPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"}, 5, context, this)) {
            shareImage(img_blog, title);
        }
    }

    public void shareImage(ImageView image, String post_title) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            String message = String.format(getString(R.string.blog_share), post_title, blogUrl);

            // Copies the image view's rendered drawing cache into its own bitmap, which is then
            // written to the media store so the receiving app can read it by URI.
            image.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(image.getDrawingCache());
            image.setDrawingCacheEnabled(false);
            Uri uri = null;
            try {
                uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null,null));
            }catch(NullPointerException e){}

            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent,"Share"));
        }
        catch (ActivityNotFoundException e){
            Toast.makeText(context, getString(R.string.failed), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sharing goes ahead when the first requested permission, external write, was granted;
        // otherwise a toast explains why.
        if (requestCode == 5) {
            //Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareImage(img_blog, title);
            } else {
                Toast.makeText(context, R.string.permission_req_to_share_image, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
