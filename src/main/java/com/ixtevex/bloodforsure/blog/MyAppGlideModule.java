/*
 * Empty subclass of Glide's AppGlideModule that adds no configuration of its own.
 */
package com.ixtevex.bloodforsure.blog;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
