/*
 * Receives one formatted article for a BlogFragment and writes it into the fragment's views on the
 * main thread. The onRefresh flag separates the first load, which shows no dialog, from a
 * related-post reload. A reload shows the dialog on subscribe and, on completion, scrolls back to
 * the top and dismisses it. A missing article or any error sends the user to HomeScreen and
 * finishes the hosting activity.
 */
package com.ixtevex.bloodforsure.blog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.widget.Toast;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.RelatedPostResponse;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BlogObserver implements Observer<RelatedPostResponse> {

    private final BlogFragment fragment;
    final LoadingDialog dialog;
    final boolean onRefresh;

    BlogObserver(BlogFragment fragment, boolean onRefresh, LoadingDialog dialog) {
        this.fragment = fragment;
        this.onRefresh = onRefresh;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if( onRefresh )
            dialog.show();
        // Registering the subscription lets the fragment's onDestroy cancel a request that is
        // still running.
        fragment.disposables.add(d);
    }

    @Override
    public void onNext(RelatedPostResponse response) {
        if(response != null && response.getResponse() != null) {
            // Making the text clickable with LinkMovementMethod lets links inside the article body
            // respond to taps.
            fragment.blog_content.setClickable(true);
            fragment.blog_content.setMovementMethod(LinkMovementMethod.getInstance());
            // The body HTML comes from getPostContent, the date line from getPostDate and the
            // header image URL from getPostImage.
            fragment.blog_content.setText(BlogFragment.htmlToSpanned(response.getResponse().getPostContent()));
            fragment.blog_title.setText(response.getResponse().getPostTitle());
            fragment.blog_date.setText(response.getResponse().getPostDate());
            // Stored so a later share message uses this article's title.
            fragment.title = response.getResponse().getPostTitle();
            // Glide starts only for a non-empty image URL; the brand drawable shows while loading
            // and also if loading fails.
            if(response.getResponse().getPostImage() != null && !response.getResponse().getPostImage().isEmpty()) {
                BlogRequestBuilder<Drawable> requestBuilder = GlideApp.with(fragment.context).load(response.getResponse().getPostImage());
                requestBuilder.setPlaceholderResource(R.drawable.vmedo_brand_150dp);
                requestBuilder.error(R.drawable.vmedo_brand_150dp);
                requestBuilder.into(fragment.img_blog);
            }
            if (response.getResponse().getRelatedPosts() != null) {
                // Related-post images are requested at 150 dp converted to pixels, and the
                // fragment receives the taps as the link listener.
                fragment.related_post_recycler.setAdapter(new RelatedBlogPostAdapter(response.getResponse().getRelatedPosts(),
                        fragment.context, BlogFragment.dpToPx(150, fragment.context), fragment));
            }
        } else {
            Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            //Send the user to the central Home Screen
            fragment.startActivity(new Intent(fragment.context, HomeScreen.class));
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed only on refresh, which matches the only case where onSubscribe
        // showed it.
        if( onRefresh )
            dialog.dismiss();
        Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        //Send the user to the central Home Screen
        fragment.startActivity(new Intent(fragment.context, HomeScreen.class));
        fragment.getActivity().finish();
    }

    @Override
    public void onComplete() {
        if( onRefresh ) {
            fragment.root_view.scrollTo(0, 0);
            dialog.dismiss();
        }
    }
}
