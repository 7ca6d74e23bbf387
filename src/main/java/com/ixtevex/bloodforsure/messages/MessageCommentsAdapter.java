/*
 * Lists comments through a FirebaseRecyclerAdapter, which supplies the CommentModel for each
 * position from the given options. Every row uses one layout, showing name, comment text, a
 * formatted date and an image loaded with Glide.
 */
package com.ixtevex.bloodforsure.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageCommentsAdapter extends FirebaseRecyclerAdapter<CommentModel, MessageCommentsAdapter.ViewHolder> {
    private Context context;
    /**
     * The options are passed straight to the Firebase adapter; the context is kept only for Glide
     * loads.
     */
    public MessageCommentsAdapter(Context context,FirebaseRecyclerOptions<CommentModel> options) {
        super(options);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(ViewHolder item, int position, CommentModel model) {
        item.name.setText(model.getName());
        item.comment.setText(model.getComment());
        item.date.setText(formatDate(model.getDate()));
        // The same vmedo mipmap is set as both the placeholder and the fallback resource for the
        // commenter image.
        GlideApp.with(context).load(model.getImage()).setFallbackResource(R.mipmap.vmedo).setPlaceholderResource(R.mipmap.vmedo).into(item.image);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so viewType is not read and every row inflates the same comment
        // layout.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_text, parent, false);
        return new ViewHolder(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView date;
        TextView comment;
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Treats the long as epoch milliseconds, in the same US-locale pattern as MessageAdapter; a
     * new formatter per call avoids sharing one that is not thread-safe.
     */
    private String formatDate(long date){
        SimpleDateFormat format = new SimpleDateFormat("MMM d yyyy, hh:mm a", Locale.US);
        return format.format(date);
    }
}
