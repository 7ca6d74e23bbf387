package com.ixtevex.bloodforsure.blog;

import com.bumptech.glide.request.RequestOptions;

/**
 * Used to set custom values to custom options.
 */
public class OptionsHelper {

    private OptionsHelper() { }

    /**
     * Calls centerCrop() and then timeout(timeout) on options. The value returned by the chain is discarded.
     */
    public static void applyInt(RequestOptions options, int timeout) {
        options.centerCrop().timeout(timeout);
    }
}
