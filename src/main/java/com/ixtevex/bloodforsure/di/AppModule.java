/*
 * Builds the app's dependencies on request: every method here creates or looks up its object at
 * call time and keeps no result, so any sharing between callers must be arranged outside this
 * class. The four REST getters differ only in the base-URL string resource and the service
 * interface they pass to buildRetrofit. That helper is the only code that reads the stored
 * context; every other method works from the Context argument it is given.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import android.provider.Settings;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedo;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedoTest;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderDatabaseHelper;
import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMap;
import com.ixtevex.bloodforsure.find_blood.Fragment.FriendsBlood;
import com.ixtevex.bloodforsure.health_activities.data.ActivityDatabase;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the REST clients, the preferences and database helpers, and the display values. The
 * base URLs are string resources, read through the application context.
 */
public class AppModule {
    /**
     * Read only by buildRetrofit; the factory methods below take a Context parameter of the same
     * name, which shadows this field.
     */
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * baseUrl is a string resource id, not the URL itself, and it is looked up on each call.
     * Retrofit throws IllegalArgumentException if the looked-up text is not an HTTP or HTTPS URL
     * or if its path does not end in "/". Gson decodes the JSON bodies, and the RxJava 2 adapter
     * lets service methods return Observable, Single and similar types.
     */
    private Retrofit buildRetrofit(int baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Each call builds a new Retrofit and a new service proxy, so callers that fetch the API
     * repeatedly pay that setup cost every time.
     */
    ApiInterface getApiInterface() {
        return buildRetrofit(R.string.api_base_url).create(ApiInterface.class);
    }

    ApiInterfaceGooglePlaces getGooglePlacesApi() {
        return buildRetrofit(R.string.places_base_url).create(ApiInterfaceGooglePlaces.class);
    }

    ApiInterfaceVmedo getVmedoApi() {
        return buildRetrofit(R.string.blog_base_url).create(ApiInterfaceVmedo.class);
    }

    ApiInterfaceVmedoTest getVmedoTestApi() {
        return buildRetrofit(R.string.trip_base_url).create(ApiInterfaceVmedoTest.class);
    }

    /**
     * The object is built from the context argument, not from the field; the two may be different
     * contexts.
     */
    UserPreferences createUserPreferences(Context context) {
        return new UserPreferences(context);
    }

    FirstLaunchPreferences createFirstLaunchPreferences(Context context) {
        return new FirstLaunchPreferences(context);
    }

    /**
     * The device id sent with the login request.
     */
    String getAndroidId(Context context) {
        // The value comes from the system's secure settings on every call. It is a hex string that
        // can change after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Screen width in pixels; the home screen spreads the 24 hourly bars over it.
     */
    Float getDisplayWidth(Context context) {
        // widthPixels is an int and follows the current orientation; for example, 1080 becomes
        // 1080.0f and is boxed as a Float.
        return (float) context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Pixels per dp; the step bars are this many pixels high per scaled step.
     */
    Float getDisplayDensity(Context context) {
        // The density is, for example, 2.0 on an xhdpi screen, so 10 dp comes to 20 pixels.
        return context.getResources().getDisplayMetrics().density;
    }

    FirebaseAnalytics getFirebaseAnalytics(Context context) {
        // getInstance returns the one shared analytics object, so unlike the other methods here,
        // repeated calls give the same instance.
        return FirebaseAnalytics.getInstance(context);
    }

    /**
     * The custom tab that opens the blog and company links, in the app's colour.
     */
    CustomTabsIntent createCardColorConfig(Context context) {
        // colorPrimary is resolved through the given context at build time; a new intent is built
        // on every call.
        return new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();
    }

    WebServiceDatabaseHelper createBasicHelper(Context context) {
        return new WebServiceDatabaseHelper(context);
    }

    /**
     * Built with no arguments; each call makes a separate fragment instance.
     */
    BloodMap createBloodMap() {
        return new BloodMap();
    }

    FriendsBlood createFriendsBlood() {
        return new FriendsBlood();
    }

    /**
     * Like the helpers below, a new database or preferences object is made per call from the given
     * context.
     */
    CalorieDatabase createCalorieHelper(Context context) {
        return new CalorieDatabase(context);
    }

    CaloriePreferences createCalorieManager(Context context) {
        return new CaloriePreferences(context);
    }

    ActivityDatabase createHealthActivityHelper(Context context) {
        return new ActivityDatabase(context);
    }

    StepsDatabaseHelper createPedometerHelper(Context context) {
        return new StepsDatabaseHelper(context);
    }

    StepsPreferences createPedometerManager(Context context) {
        return new StepsPreferences(context);
    }

    WaterDatabaseHelper createWaterReminderHelper(Context context) {
        return new WaterDatabaseHelper(context);
    }

    WaterPreferences createWaterReminderManager(Context context) {
        return new WaterPreferences(context);
    }

    WeightDatabaseHelper createWeightReminderHelper(Context context) {
        return new WeightDatabaseHelper(context);
    }

    WeightPreferences createWeightReminderManager(Context context) {
        return new WeightPreferences(context);
    }

    ReminderDatabaseHelper createAppointmentReminder(Context context) {
        return new ReminderDatabaseHelper(context);
    }
}
