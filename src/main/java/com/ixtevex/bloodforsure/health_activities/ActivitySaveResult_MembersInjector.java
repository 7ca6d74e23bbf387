/*
 * Fills the injectable fields of an ActivitySaveResult for Dagger. The constructor, or the static
 * create factory, stores eight providers. injectMembers then checks the instance, runs the shared
 * utility injection, and assigns one get() result from each provider to its field. Whether two
 * injections share objects depends on how each provider is scoped.
 */
package com.ixtevex.bloodforsure.health_activities;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.health_activities.data.ActivityDatabase;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySaveResult_MembersInjector implements MembersInjector<ActivitySaveResult> {
  /**
   * Read twice per injection: once inside the shared utility injection and once for profile.
   */
  private final Provider<UserPreferences> utility;

  /**
   * Supplies the ActivityDatabase stored in activityDao.
   */
  private final Provider<ActivityDatabase> helperProvider;

  /**
   * userDatabase and activityDatabase share the type DatabaseReference, so only their position in the
   * constructor tells them apart. Swapping those two arguments still compiles but crosses the
   * databases.
   */
  private final Provider<DatabaseReference> userDatabase;

  /**
   * Feeds historyRef, the reference under which ActivitySaveListener writes calorie totals.
   */
  private final Provider<DatabaseReference> activityDatabase;

  /**
   * The location request, client and settings task providers feed locationRequest, locationClient
   * and locationTask, in that order.
   */
  private final Provider<LocationRequest> locationRequest;

  private final Provider<FusedLocationProviderClient> locationClient;

  private final Provider<Task<com.google.android.gms.location.LocationSettingsResponse>> settingsTask;

  private final Provider<FirebaseAnalytics> analytics;

  public ActivitySaveResult_MembersInjector(Provider<UserPreferences> utility,
      Provider<ActivityDatabase> helperProvider, Provider<DatabaseReference> userDatabase,
      Provider<DatabaseReference> activityDatabase, Provider<LocationRequest> locationRequest,
      Provider<FusedLocationProviderClient> locationClient, Provider<Task<com.google.android.gms.location.LocationSettingsResponse>> settingsTask,
      Provider<FirebaseAnalytics> analytics) {
    this.utility = utility;
    this.helperProvider = helperProvider;
    this.userDatabase = userDatabase;
    this.activityDatabase = activityDatabase;
    this.locationRequest = locationRequest;
    this.locationClient = locationClient;
    this.settingsTask = settingsTask;
    this.analytics = analytics;
  }

  public static MembersInjector<ActivitySaveResult> create(Provider<UserPreferences> utility,
      Provider<ActivityDatabase> helperProvider, Provider<DatabaseReference> userDatabase,
      Provider<DatabaseReference> activityDatabase, Provider<LocationRequest> locationRequest,
      Provider<FusedLocationProviderClient> locationClient, Provider<Task<com.google.android.gms.location.LocationSettingsResponse>> settingsTask,
      Provider<FirebaseAnalytics> analytics) {
    // Arguments are passed on in constructor order, so the two DatabaseReference providers keep
    // their roles.
    return new ActivitySaveResult_MembersInjector(utility, helperProvider, userDatabase, activityDatabase, locationRequest, locationClient, settingsTask, analytics);
  }

  @Override
  public void injectMembers(ActivitySaveResult instance) {
    // The check runs before any provider is asked, so a null instance triggers no lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared utility injection runs before this class's own fields. The same provider is asked
    // again for instance.profile just below.
    UtilityMembersInjector.injectUtility(instance, utility);
    instance.activityDao = helperProvider.get();
    instance.profile = utility.get();
    // Provider and field names differ here: userDatabase fills activityRef and activityDatabase
    // fills historyRef.
    instance.activityRef = userDatabase.get();
    instance.historyRef = activityDatabase.get();
    instance.locationRequest = locationRequest.get();
    instance.locationClient = locationClient.get();
    instance.locationTask = settingsTask.get();
    // No assignment depends on another; each value comes straight from its own provider.
    instance.analytics = analytics.get();
  }
}
