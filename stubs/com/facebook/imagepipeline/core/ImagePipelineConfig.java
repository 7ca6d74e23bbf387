// Stand-in for Fresco's ImagePipelineConfig (Fresco's native image pipeline is not rebuilt):
// keeps the settings it is given.
package com.facebook.imagepipeline.core;

import android.content.Context;

import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;

/**
 * Only holds the settings it is built with, unlike Fresco, where they steer how the pipeline
 * decodes, downsamples and resizes images.
 */
public class ImagePipelineConfig {
    final Context context;
    final SimpleProgressiveJpegConfig progressiveJpegConfig;
    final boolean resizeAndRotateEnabledForNetwork;
    final boolean downsampleEnabled;

    private ImagePipelineConfig(Builder builder) {
        context = builder.context;
        progressiveJpegConfig = builder.progressiveJpegConfig;
        resizeAndRotateEnabledForNetwork = builder.resizeAndRotateEnabledForNetwork;
        downsampleEnabled = builder.downsampleEnabled;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private SimpleProgressiveJpegConfig progressiveJpegConfig;
        private boolean resizeAndRotateEnabledForNetwork;
        private boolean downsampleEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setProgressiveJpegConfig(SimpleProgressiveJpegConfig progressiveJpegConfig) {
            this.progressiveJpegConfig = progressiveJpegConfig;
            return this;
        }

        public Builder setResizeAndRotateEnabledForNetwork(boolean resizeAndRotateEnabledForNetwork) {
            this.resizeAndRotateEnabledForNetwork = resizeAndRotateEnabledForNetwork;
            return this;
        }

        public Builder setDownsampleEnabled(boolean downsampleEnabled) {
            this.downsampleEnabled = downsampleEnabled;
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }
}
