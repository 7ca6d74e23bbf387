/*
 * ButterKnife binding that assigns eight views of the article layout to the fragment's
 * package-private fields. Each lookup throws if the id is missing from the inflated layout or the
 * view has another type, so a renamed id fails in onCreateView rather than later. unbind only
 * forgets the fragment; the view fields keep their references, and a second unbind throws.
 */
package com.ixtevex.bloodforsure.blog;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BlogFragment_ViewBinding implements Unbinder {
    private BlogFragment fragment;

    public BlogFragment_ViewBinding(BlogFragment source, View fragmentView) {
        fragment = source;

        // These fields must be set before onCreateView uses fab and related_post_recycler, which
        // is why binding comes straight after inflation there.
        fragment.mAppBarLayout = Utils.findRequiredViewAsType(fragmentView, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        fragment.fab = Utils.findRequiredViewAsType(fragmentView, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fragment.blog_content = Utils.findRequiredViewAsType(fragmentView, R.id.blog_content, "field 'blog_content'", TextView.class);
        fragment.blog_title = Utils.findRequiredViewAsType(fragmentView, R.id.blog_title, "field 'blog_title'", TextView.class);
        fragment.blog_date = Utils.findRequiredViewAsType(fragmentView, R.id.blog_date, "field 'blog_date'", TextView.class);
        fragment.img_blog = Utils.findRequiredViewAsType(fragmentView, R.id.img_blog, "field 'img_blog'", ImageView.class);
        fragment.root_view = Utils.findRequiredViewAsType(fragmentView, R.id.root_view, "field 'root_view'", NestedScrollView.class);
        fragment.related_post_recycler = Utils.findRequiredViewAsType(fragmentView, R.id.related_post_recycler, "field 'related_post_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
    }
}
