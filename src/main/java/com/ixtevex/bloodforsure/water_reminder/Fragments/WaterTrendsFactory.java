/*
 * A Dagger MembersInjector that fills six fields of a WaterTrends from the providers it was built
 * with. create is a static factory that takes the same six providers in the same order. Each
 * injectMembers call asks every provider once. The providers map to fields by position:
 * densityProvider fills scale, settingsProvider fills database, scaleProvider fills extraRatio,
 * databaseProvider fills dbRef, unitFormatterProvider fills userPrefs, and analyticsProvider fills
 * analytics.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaterTrendsFactory implements MembersInjector<WaterTrends> {
  private final Provider<Float> densityProvider;

  private final Provider<WaterDatabaseHelper> settingsProvider;

  private final Provider<Float> scaleProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> databaseProvider;

  private final Provider<UserPreferences> unitFormatterProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * The first and third arguments are both Provider<Float>, so swapping them still compiles. The
   * first fills scale and the third fills extraRatio.
   */
  public WaterTrendsFactory(
      Provider<Float> densityProvider,
      Provider<WaterDatabaseHelper> settingsProvider,
      Provider<Float> scaleProvider,
      Provider<com.google.firebase.database.DatabaseReference> databaseProvider,
      Provider<UserPreferences> unitFormatterProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.densityProvider = densityProvider;
    this.settingsProvider = settingsProvider;
    this.scaleProvider = scaleProvider;
    this.databaseProvider = databaseProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WaterTrends> create(
      Provider<Float> densityProvider,
      Provider<WaterDatabaseHelper> settingsProvider,
      Provider<Float> scaleProvider,
      Provider<com.google.firebase.database.DatabaseReference> databaseProvider,
      Provider<UserPreferences> unitFormatterProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new WaterTrendsFactory(densityProvider, settingsProvider, scaleProvider, databaseProvider, unitFormatterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WaterTrends instance) {
    // The check comes before any provider is called, so a null instance triggers no get calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens on every injection, so an unscoped provider may hand a fresh object to each
    // WaterTrends.
    instance.scale = densityProvider.get();
    instance.database = settingsProvider.get();
    instance.extraRatio = scaleProvider.get();
    instance.dbRef = databaseProvider.get();
    instance.userPrefs = unitFormatterProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
