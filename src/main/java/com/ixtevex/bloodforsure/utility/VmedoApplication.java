/*
 * Application class that sets up app-wide libraries at process start and owns the Dagger component
 * that classes such as StepsCompleteJobService use for injection. The component is built in
 * onCreate, so getAppComponent returns null before then.
 */
package com.ixtevex.bloodforsure.utility;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.ixtevex.bloodforsure.di.AppInjector;
import com.ixtevex.bloodforsure.di.ApplicationModule;
import com.ixtevex.bloodforsure.di.DaggerAppComponent;
import com.ixtevex.bloodforsure.water_reminder.utility.NotificationChannelHelper;
import com.twitter.sdk.android.core.Twitter;

public class VmedoApplication extends Application {

    private AppInjector appComponent;

    public AppInjector getAppComponent() {
        return appComponent;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes from secondary dex files can
        // load.
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Twitter.initialize(this);
        // Fresco is set up with progressive JPEG decoding, resizing and rotation for network
        // images, and downsampling.
        com.facebook.imagepipeline.core.ImagePipelineConfig.Builder builder = com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(this);
        builder.setProgressiveJpegConfig(new com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig());
        builder.setResizeAndRotateEnabledForNetwork(true);
        builder.setDownsampleEnabled(true);
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this,builder.build());
        appComponent = createAppComponent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O, so the helper is built only there.
            new NotificationChannelHelper(this);
        }
    }

    /**
     * Protected, so a subclass can supply a different component.
     */
    protected AppInjector createAppComponent(VmedoApplication myPagerApplication) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.setAppModule(new ApplicationModule(myPagerApplication));
        return builder.build();
    }


}
