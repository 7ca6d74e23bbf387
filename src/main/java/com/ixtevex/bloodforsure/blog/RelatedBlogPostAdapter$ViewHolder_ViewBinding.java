/*
 * ButterKnife binding that assigns the image, title and date views of one related-post row to its
 * ViewHolder. Each lookup throws if the id is missing or the view has another type. unbind only
 * forgets the holder and throws when called a second time.
 */
package com.ixtevex.bloodforsure.blog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class RelatedBlogPostAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RelatedBlogPostAdapter.ViewHolder target;

    public RelatedBlogPostAdapter$ViewHolder_ViewBinding(RelatedBlogPostAdapter.ViewHolder target, View source) {
        this.target = target;

        target.related_blog_image = Utils.findRequiredViewAsType(source, R.id.related_blog_image, "field 'related_blog_image'", ImageView.class);
        target.related_blog_title = Utils.findRequiredViewAsType(source, R.id.related_blog_title, "field 'related_blog_title'", TextView.class);
        target.related_blog_date = Utils.findRequiredViewAsType(source, R.id.related_blog_date, "field 'related_blog_date'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
