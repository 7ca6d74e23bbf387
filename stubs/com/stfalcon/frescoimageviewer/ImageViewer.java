// Stand-in for stfalcon's FrescoImageViewer (a renderer over Fresco, which is not rebuilt): a plain
// full-screen dialog showing the image at the start position, loaded with Glide, with the overlay
// view on top. While it loads, the hierarchy's progress (or placeholder) drawable shows.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.List;

public class ImageViewer {
    private final Dialog dialog;

    protected ImageViewer(Builder<?> builder) {
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout content = new FrameLayout(builder.context);
        ImageView image = new ImageView(builder.context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(image);
        if (builder.overlayView != null) {
            content.addView(builder.overlayView);
        }
        dialog.setContentView(content);
        RequestOptions options = new RequestOptions();
        // Only the loading drawable is read from the hierarchy builder, and its other settings are
        // ignored, whereas the library applies the whole hierarchy.
        if (builder.hierarchyBuilder != null) {
            Drawable loading = builder.hierarchyBuilder.getProgressBarImage() != null
                    ? builder.hierarchyBuilder.getProgressBarImage() : builder.hierarchyBuilder.getPlaceholderImage();
            options = options.placeholder(loading);
        }
        // Only this one image is loaded, with no swiping to the others in the list as the library
        // allows.
        Glide.with(builder.context).load(builder.images.get(builder.startPosition)).apply(options).into(image);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private View overlayView;
        private int startPosition;
        private GenericDraweeHierarchyBuilder hierarchyBuilder;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setOverlayView(View view) {
            this.overlayView = view;
            return this;
        }

        public Builder<T> setStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder hierarchyBuilder) {
            this.hierarchyBuilder = hierarchyBuilder;
            return this;
        }

        public ImageViewer build() {
            return new ImageViewer(this);
        }

        public ImageViewer show() {
            ImageViewer viewer = build();
            viewer.show();
            return viewer;
        }
    }
}
