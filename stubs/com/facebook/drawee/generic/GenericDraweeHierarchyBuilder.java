// Stand-in for Fresco's GenericDraweeHierarchyBuilder (a renderer): keeps the placeholder and
// progress drawables that the image viewer stand-in shows while an image loads.
package com.facebook.drawee.generic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class GenericDraweeHierarchyBuilder {
    private Drawable placeholderImage;
    private Drawable progressBarImage;

    public static GenericDraweeHierarchyBuilder newInstance(Resources resources) {
        return new GenericDraweeHierarchyBuilder();
    }

    public GenericDraweeHierarchyBuilder setPlaceholderImage(Drawable placeholderDrawable) {
        this.placeholderImage = placeholderDrawable;
        return this;
    }

    public GenericDraweeHierarchyBuilder setProgressBarImage(Drawable progressBarDrawable) {
        this.progressBarImage = progressBarDrawable;
        return this;
    }

    public Drawable getPlaceholderImage() {
        return placeholderImage;
    }

    public Drawable getProgressBarImage() {
        return progressBarImage;
    }
}
