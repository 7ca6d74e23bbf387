package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Fills the four injectable fields of a FriendsBlood. The preferences field, which ChartCallback
 * writes to, comes from the WebServiceDatabaseHelper provider.
 */
public final class FriendsBloodMembersInjector implements d.b_2<FriendsBlood> {
  private final g.a.a_2<UserPreferences> utilProvider;

  private final g.a.a_2<ApiInterface> apiProvider;

  private final g.a.a_2<FirebaseAnalytics> analyticsProvider;

  private final g.a.a_2<WebServiceDatabaseHelper> sharedPrefsProvider;

  public FriendsBloodMembersInjector(
      g.a.a_2<UserPreferences> utilProvider,
      g.a.a_2<ApiInterface> apiProvider,
      g.a.a_2<FirebaseAnalytics> analyticsProvider,
      g.a.a_2<WebServiceDatabaseHelper> sharedPrefsProvider) {
    this.utilProvider = utilProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static d.b_2<FriendsBlood> create(
      g.a.a_2<UserPreferences> utilProvider,
      g.a.a_2<ApiInterface> apiProvider,
      g.a.a_2<FirebaseAnalytics> analyticsProvider,
      g.a.a_2<WebServiceDatabaseHelper> sharedPrefsProvider) {
    return new FriendsBloodMembersInjector(
        utilProvider, apiProvider, analyticsProvider, sharedPrefsProvider);
  }

  /**
   * Throws before any provider runs if instance is null. Otherwise it calls each provider's get()
   * once and assigns the result.
   */
  @Override
  public void a(FriendsBlood instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = utilProvider.get();
    instance.apiService = apiProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.preferences = sharedPrefsProvider.get();
  }
}
