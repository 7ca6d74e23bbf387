/*
 * Binds TagResult's five view fields by looking up each id in the given root view and casting the
 * view to the field's type. unbind only clears the stored target.
 */
package com.ixtevex.bloodforsure.messages;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class TagResult_ViewBinding implements Unbinder {
    private TagResult target;

    public TagResult_ViewBinding(TagResult target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the view is missing or has
        // another type; the quoted field name appears in that message.
        target.message_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_list, "field 'message_list'", RecyclerView.class);
        target.text_tag_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_tag_title, "field 'text_tag_title'", TextView.class);
        target.text_tag_post_no = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_tag_post_no, "field 'text_tag_post_no'", TextView.class);
        target.title_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
        target.mSearchAutocomplete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mSearchAutocomplete, "field 'mSearchAutocomplete'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because the first one nulls target; the view fields on TagResult
        // are not reset here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
