/*
 * Clickable text span for one tag that forwards taps, with its tag name, to a TagClickListener;
 * TagResult.buildTagText places one span per tag.
 */
package com.ixtevex.bloodforsure.messages;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TagClickableSpan extends ClickableSpan {

    private String tagName;
    private TagClickListener listener;

    TagClickableSpan(String tagName, TagClickListener listener) {
        this.tagName = tagName;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onTagClick(widget, tagName);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super keeps the default link colouring; only the underline is turned off afterwards.
        super.updateDrawState(ds);
        ds.setUnderlineText(false); // Very Important to remove the underline

    }
}
