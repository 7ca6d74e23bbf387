/*
 * Feeds related blog posts into the horizontal list under an article. Each row shows the post's
 * title and date, plus an image loaded through Glide at a fixed pixel size. Each row view gets a
 * click listener built from its holder and this adapter. The adapter also exposes the link
 * listener it was given.
 */
package com.ixtevex.bloodforsure.blog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.RelatedPostResponse;

import java.util.List;

public class RelatedBlogPostAdapter extends RecyclerView.Adapter<RelatedBlogPostAdapter.ViewHolder> {

    List<RelatedPostResponse.RelatedPost> relatedPosts;
    private Context context;
    OnLinkClickListener listener;
    private int imageSize;

    RelatedBlogPostAdapter(List<RelatedPostResponse.RelatedPost> blogPosts, Context context, int imageSize, OnLinkClickListener listener) {
        this.relatedPosts = blogPosts;
        this.context = context;
        this.imageSize = imageSize;
        this.listener = listener;
    }

    @Override
    public RelatedBlogPostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_blog_item, parent, false);
        return new RelatedBlogPostAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RelatedBlogPostAdapter.ViewHolder holder, int position) {
        holder.related_blog_title.setText(relatedPosts.get(position).getPostTitle());
        holder.related_blog_date.setText(relatedPosts.get(position).getPostDate());

        // A row with an image URL loads it at imageSize, with the brand drawable as both
        // placeholder and error image.
        if(relatedPosts.get(position).getPostImage() != null) {
            BlogRequestBuilder<Drawable> requestBuilder1 = GlideApp.with(context).load(relatedPosts.get(position).getPostImage());
            requestBuilder1.setPlaceholderResource(R.drawable.vmedo_brand_150dp);
            requestBuilder1.error(R.drawable.vmedo_brand_150dp);
            requestBuilder1.override(imageSize); // You can also set the Size
            requestBuilder1.into(holder.related_blog_image);
        } else {
            // Clearing first cancels any Glide load still aimed at this recycled view, so an
            // earlier row's image cannot replace the brand drawable.
            GlideApp.with(context).clear(holder.related_blog_image);
            holder.related_blog_image.setImageResource(R.drawable.vmedo_brand_150dp);
        }
    }

    @Override
    public int getItemCount() {
        return relatedPosts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView related_blog_image;
        TextView related_blog_title, related_blog_date;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are bound once per holder, and the click listener is attached here, not in
            // onBindViewHolder, so it is not recreated on every rebind.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new RelatedPostClickListener(this, RelatedBlogPostAdapter.this));
        }
    }
}
