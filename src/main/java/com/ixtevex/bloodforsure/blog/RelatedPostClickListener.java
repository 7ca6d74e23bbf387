/*
 * Click handler for a related-post row: it reads the row's current adapter position, looks up that
 * post's query string in the adapter's list and passes it to the adapter's link listener.
 */
package com.ixtevex.bloodforsure.blog;

import android.view.View;

class RelatedPostClickListener implements View.OnClickListener {
    final RelatedBlogPostAdapter.ViewHolder holder;
    final RelatedBlogPostAdapter adapter;

    RelatedPostClickListener(RelatedBlogPostAdapter.ViewHolder holder, RelatedBlogPostAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The index comes from holder.getAdapterPosition() at click time. An index outside relatedPosts throws.
        int position = holder.getAdapterPosition();
        // RecyclerView reports -1 when the row has no position, for example while it is being
        // removed.
        if (position < 0) {
            return;
        }
        String link = adapter.relatedPosts.get(position).getPostQuery();
        adapter.listener.onLinkClick(link);
    }
}
