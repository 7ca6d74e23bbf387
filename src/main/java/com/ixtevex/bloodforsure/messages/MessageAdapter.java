/*
 * Shows a list of MessageModel in a RecyclerView using three row kinds, chosen by each model's
 * type. getItemViewType reports that type. onCreateViewHolder inflates the text, image or video
 * layout for it, and onBindViewHolder casts the holder back to the same kind to fill in text,
 * date, like and comment counts, tags and media. Click listeners are built with this adapter and
 * the holder, and getMessages exposes the same list the rows are drawn from.
 */
package com.ixtevex.bloodforsure.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.GlideApp;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount, getItemViewType and onBindViewHolder all index this list, so its size and
     * order define the rows; it is held by reference, not copied.
     */
    List<MessageModel> messages;
    MessageActionListener listener;
    Context context;

    public MessageAdapter(Context context,List<MessageModel> messages, MessageActionListener listener) {
        this.messages = messages;
        this.listener = listener;
        this.context = context;
    }

    public List<MessageModel> getMessages() {
        return messages;
    }

    /**
     * The long is read as epoch milliseconds and shown in the device time zone, with an
     * abbreviated month, an unpadded day, the year and 12-hour time with AM/PM. A new
     * SimpleDateFormat is made per call because instances are not thread-safe.
     */
    private String formatDate(long date) {
        SimpleDateFormat format = new SimpleDateFormat("MMM d yyyy, hh:mm a", Locale.US);
        return format.format(date);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // 1 = text, 2 = image, 3 = video; anything else falls back to text
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_text, parent, false);
                return new TextHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_image, parent, false);
                return new ImageHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_video, parent, false);
                return new VideoHolder(view);
        }
        // Any type other than 1 to 3 ends here; a model whose type was never set holds 0 and so
        // gets a text row.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_text, parent, false);
        return new TextHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value picks the holder class: for example, type 2 leads onCreateViewHolder
        // to build an ImageHolder and onBindViewHolder to cast to one.
        return messages.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own view type, with default sharing the text branch, matches
        // the fallback in onCreateViewHolder, so the TextHolder cast holds for unknown types too.
        switch (holder.getItemViewType()) {
            case 1:
            default: {
                TextHolder item = (TextHolder) holder;
                item.text.setText(messages.get(position).getText());
                item.date.setText(formatDate(messages.get(position).getDate()));
                // New listener objects are created on every bind; each gets the adapter and the
                // holder rather than a fixed position.
                item.share.setOnClickListener(new TextShareClickListener(this, item));

                item.like_click.setOnClickListener(new TextLikeListener(this,item));

                item.comment.setOnClickListener(new TextItemClickListener(this, item));
                // Both branches set the icon, so a recycled row never keeps the like state of the
                // message it showed before.
                if(messages.get(position).isLiked()){
                    item.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like,0,0,0);
                }else{
                    item.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_like,0,0,0);

                }
                // Views are recycled, so each branch sets visibility explicitly. A count of 0
                // hides the label, 1 uses the one_like string, and 5 gives "5 " followed by the
                // likes string.
                if(messages.get(position).getLikeCount()==0){
                    item.likes.setVisibility(View.GONE);
                }else if (messages.get(position).getLikeCount()==1){
                    item.likes.setText(context.getString(R.string.one_like));
                    item.likes.setVisibility(View.VISIBLE);
                }else{
                    item.likes.setText(messages.get(position).getLikeCount()+" "+context.getString(R.string.likes));
                    item.likes.setVisibility(View.VISIBLE);

                }
                // The comment count comes from the model's messages field; 0 hides the label, 1
                // uses one_comment, and larger counts prefix the number to the comments string.
                if(messages.get(position).getComnments()==0){
                    item.comments.setVisibility(View.GONE);
                }else if (messages.get(position).getComnments()==1){
                    item.comments.setText(context.getString(R.string.one_comment));
                    item.comments.setVisibility(View.VISIBLE);
                }else{
                    item.comments.setText(messages.get(position).getComnments()+" "+context.getString(R.string.comments));
                    item.comments.setVisibility(View.VISIBLE);
                }
                // A null tag text hides the label; otherwise the spannable buffer keeps any spans,
                // and the LinkMovementMethod set in the holder makes clickable spans respond.
                if(messages.get(position).getTagText()==null){
                    item.tags.setVisibility(View.GONE);
                }else{
                    item.tags.setVisibility(View.VISIBLE);
                    item.tags.setText(messages.get(position).getTagText(), TextView.BufferType.SPANNABLE);
                }
                break;
            }
            case 2: {
                ImageHolder item = (ImageHolder) holder;
                item.text.setText(messages.get(position).getText());
                item.date.setText(formatDate(messages.get(position).getDate()));
                // Glide loads urlImage asynchronously into the row's image; a recycled row's old
                // request is replaced by this one.
                GlideApp.with(context).load(messages.get(position).getUrlImage()).into(item.image);
                // Tapping the image, share, comment and like areas each goes to its own image-row
                // listener.
                item.image.setOnClickListener(new ImageClickListener(this, item));
                item.share.setOnClickListener(new ImageShareListener(this, item));
                item.comment.setOnClickListener(new ImageItemClickListener(this, item));
                item.like_click.setOnClickListener(new ImageLikeListener(this,item));

                if(messages.get(position).isLiked()){
                    item.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like,0,0,0);
                }else{
                    item.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_like,0,0,0);

                }
                if(messages.get(position).getLikeCount()==0){
                    item.likes.setVisibility(View.GONE);
                }else if (messages.get(position).getLikeCount()==1){
                    item.likes.setText(context.getString(R.string.one_like));
                    item.likes.setVisibility(View.VISIBLE);
                }else{
                    item.likes.setText(messages.get(position).getLikeCount()+" "+context.getString(R.string.likes));
                    item.likes.setVisibility(View.VISIBLE);

                }
                if(messages.get(position).getComnments()==0){
                    item.comments.setVisibility(View.GONE);
                }else if (messages.get(position).getComnments()==1){
                    item.comments.setText(context.getString(R.string.one_comment));
                    item.comments.setVisibility(View.VISIBLE);
                }else{
                    item.comments.setText(messages.get(position).getComnments()+" "+context.getString(R.string.comments));
                    item.comments.setVisibility(View.VISIBLE);
                }
                if(messages.get(position).getTagText()==null){
                    item.tags.setVisibility(View.GONE);
                }else{
                    item.tags.setVisibility(View.VISIBLE);
                    item.tags.setText(messages.get(position).getTagText(), TextView.BufferType.SPANNABLE);
                }
                break;
            }
            case 3: {
                VideoHolder item = (VideoHolder) holder;
                item.text.setText(messages.get(position).getText());
                item.date.setText(formatDate(messages.get(position).getDate()));
                // The video row's image view also loads urlImage; urlVideo is not read in this
                // method.
                GlideApp.with(context).load(messages.get(position).getUrlImage()).into(item.image);
                // Playback starts from the animation_view overlay, not from the image itself.
                item.animation_view.setOnClickListener(new VideoPlayListener(this, item));
                item.comment.setOnClickListener(new VideoItemClickListener(this, item));
                item.share.setOnClickListener(new VideoShareClickListener(this, item));
                item.like_click.setOnClickListener(new LikeClickListener(this, item));
                if(messages.get(position).isLiked()){
                    item.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like,0,0,0);
                }else{
                    item.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_like,0,0,0);

                }
                if(messages.get(position).getLikeCount()==0){
                    item.likes.setVisibility(View.GONE);
                }else if (messages.get(position).getLikeCount()==1){
                    item.likes.setText(context.getString(R.string.one_like));
                    item.likes.setVisibility(View.VISIBLE);
                }else{
                    item.likes.setText(messages.get(position).getLikeCount()+" "+context.getString(R.string.likes));
                    item.likes.setVisibility(View.VISIBLE);

                }
                if(messages.get(position).getComnments()==0){
                    item.comments.setVisibility(View.GONE);
                }else if (messages.get(position).getComnments()==1){
                    item.comments.setText(context.getString(R.string.one_comment));
                    item.comments.setVisibility(View.VISIBLE);
                }else{
                    item.comments.setText(messages.get(position).getComnments()+" "+context.getString(R.string.comments));
                    item.comments.setVisibility(View.VISIBLE);
                }
                if(messages.get(position).getTagText()==null){
                    item.tags.setVisibility(View.GONE);
                }else{
                    item.tags.setVisibility(View.VISIBLE);
                    item.tags.setText(messages.get(position).getTagText(), TextView.BufferType.SPANNABLE);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Read on every layout pass, so the count always follows the current list size.
        return messages.size();
    }
    /**
     * The holder fields stay null until ButterKnife.bind fills them through the matching view
     * binding class.
     */
    public class TextHolder extends RecyclerView.ViewHolder {

        TextView text;
        TextView date;
        TextView likes;
        LinearLayout share;
        LinearLayout like_click;
        TextView like;
        TextView tags;
        TextView comments;
        LinearLayout comment;

        TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow bind, because tags is null until then; without the movement method,
            // links in tag text would not react to taps.
            tags.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        TextView text;
        TextView date;
        TextView likes;

        ImageView image;
        ImageView animation_view;
        LinearLayout share;
        LinearLayout like_click;
        TextView like;
        TextView tags;
        TextView comments;
        LinearLayout comment;

        ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set after binding so clickable spans in the tag text respond to taps.
            tags.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        TextView text;
        TextView date;
        TextView likes;
        LinearLayout share;
        LinearLayout like_click;
        TextView like;
        TextView comments;
        LinearLayout comment;
        ImageView animation_view;
        ImageView image;
        TextView tags;

        VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set after binding, as in the other holders, so tag links respond to taps.
            tags.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }
}
