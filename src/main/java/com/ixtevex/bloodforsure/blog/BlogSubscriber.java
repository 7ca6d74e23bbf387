/*
 * Receives the adapter built by BlogMapper on the main thread and installs it in BlogActivity's
 * pager. The loading dialog is shown on subscribe and dismissed on completion or error.
 */
package com.ixtevex.bloodforsure.blog;

import android.content.Intent;
import android.widget.Toast;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BlogSubscriber implements Observer<BlogActivity.MyAdapter> {

    final LoadingDialog dialog;
    final BlogActivity activity;

    BlogSubscriber(BlogActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        dialog.show();
    }

    @Override
    public void onNext(final BlogActivity.MyAdapter adapter) {
        // pageCount must be set before updateDots, which creates one dot per page.
        activity.pageCount = adapter.posts.size();
        activity.viewPager.setAdapter(adapter);
        // With page 2 selected and two pages kept on each side, all five pages stay loaded.
        activity.viewPager.setOffscreenPageLimit(2);
        activity.viewPager.setCurrentItem(2);
        activity.updateDots(2, true);
        // The listener is added after page 2 is selected, so that selection does not call
        // updateDots before the dots exist.
        activity.viewPager.addOnPageChangeListener(activity.pageChangeListener);
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        //Send the user to the central Home Screen
        activity.startActivity(new Intent(activity, HomeScreen.class));
        activity.finish();
    }

    @Override
    public void onComplete() {
        dialog.dismiss();
    }
}
