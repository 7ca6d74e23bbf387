/*
 * A RelativeLayout that inflates the image overlay layout into itself and lets callers set the
 * text of its description view.
 */
package com.ixtevex.bloodforsure.messages;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;

public class ImageOverlayView extends RelativeLayout {

    private TextView descriptionView;

    public ImageOverlayView(Context context) {
        super(context);
        this.initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout, so the returned view is this and
        // the lookup finds the child.
        View view = inflate(this.getContext(), R.layout.view_image_overlay, this);
        descriptionView = view.findViewById(R.id.tvDescription);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }
}
