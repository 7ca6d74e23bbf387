package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Fills the injectable fields of a BloodMap from six providers and keeps no state besides the
 * providers.
 */
public final class BloodMapMembersInjector implements d.b_2<BloodMap> {
  private final g.a.a_2<UserPreferences> utilProvider;

  private final g.a.a_2<LocationRequest> locationRequestProvider;

  private final g.a.a_2<com.google.android.gms.tasks.j_2<com.google.android.gms.location.h_2>> locationTaskProvider;

  private final g.a.a_2<com.google.android.gms.location.b_2> locationClientProvider;

  private final g.a.a_2<ApiInterface> apiProvider;

  private final g.a.a_2<FirebaseAnalytics> analyticsProvider;

  public BloodMapMembersInjector(
      g.a.a_2<UserPreferences> utilProvider,
      g.a.a_2<LocationRequest> locationRequestProvider,
      g.a.a_2<com.google.android.gms.tasks.j_2<com.google.android.gms.location.h_2>> locationTaskProvider,
      g.a.a_2<com.google.android.gms.location.b_2> locationClientProvider,
      g.a.a_2<ApiInterface> apiProvider,
      g.a.a_2<FirebaseAnalytics> analyticsProvider) {
    this.utilProvider = utilProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationTaskProvider = locationTaskProvider;
    this.locationClientProvider = locationClientProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Each call returns a new
   * injector over the given providers.
   */
  public static d.b_2<BloodMap> create(
      g.a.a_2<UserPreferences> utilProvider,
      g.a.a_2<LocationRequest> locationRequestProvider,
      g.a.a_2<com.google.android.gms.tasks.j_2<com.google.android.gms.location.h_2>> locationTaskProvider,
      g.a.a_2<com.google.android.gms.location.b_2> locationClientProvider,
      g.a.a_2<ApiInterface> apiProvider,
      g.a.a_2<FirebaseAnalytics> analyticsProvider) {
    return new BloodMapMembersInjector(
        utilProvider,
        locationRequestProvider,
        locationTaskProvider,
        locationClientProvider,
        apiProvider,
        analyticsProvider);
  }

  /**
   * Throws on a null target before any provider runs. Otherwise each provider's get() is called
   * once and its result assigned, so a provider that returns fresh objects gives every BloodMap
   * its own instances.
   */
  @Override
  public void a(BloodMap instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = utilProvider.get();
    instance.locationRequest = locationRequestProvider.get();
    instance.locationTask = locationTaskProvider.get();
    instance.locationClient = locationClientProvider.get();
    instance.apiService = apiProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
