/*
 * Fills the five dependency fields of a FirebaseJobService from providers. Each call to
 * injectMembers asks every provider for a value and assigns it straight to the service's
 * package-private fields. create is a static factory that builds the same injector as the
 * constructor.
 */
package com.ixtevex.bloodforsure.pedometer.utility;

import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FirebaseJobServiceMembersInjector implements MembersInjector<FirebaseJobService> {
  private final Provider<StepsPreferences> prefsProvider;
  private final Provider<StepsDatabaseHelper> stepsDatabaseProvider;
  private final Provider<UserPreferences> settingsProvider;
  /**
   * The two DatabaseReference providers are told apart only by position, so the step reference
   * must come before the calorie reference in both the constructor and create.
   */
  private final Provider<DatabaseReference> stepsRefProvider;
  private final Provider<DatabaseReference> calorieRefProvider;

  public FirebaseJobServiceMembersInjector(
      Provider<StepsPreferences> prefsProvider, Provider<StepsDatabaseHelper> stepsDatabaseProvider,
      Provider<UserPreferences> settingsProvider, Provider<DatabaseReference> stepsRefProvider,
      Provider<DatabaseReference> calorieRefProvider) {
    this.prefsProvider = prefsProvider;
    this.stepsDatabaseProvider = stepsDatabaseProvider;
    this.settingsProvider = settingsProvider;
    this.stepsRefProvider = stepsRefProvider;
    this.calorieRefProvider = calorieRefProvider;
  }

  public static MembersInjector<FirebaseJobService> create(
      Provider<StepsPreferences> prefsProvider, Provider<StepsDatabaseHelper> stepsDatabaseProvider,
      Provider<UserPreferences> settingsProvider, Provider<DatabaseReference> stepsRefProvider,
      Provider<DatabaseReference> calorieRefProvider) {
    return new FirebaseJobServiceMembersInjector(prefsProvider, stepsDatabaseProvider, settingsProvider, stepsRefProvider, calorieRefProvider);
  }

  @Override
  public void injectMembers(FirebaseJobService instance) {
    if (instance == null) {
      // A null service fails at once, before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per injection; whether it returns a shared or a new object
    // depends on the provider.
    instance.stepsPreferences = prefsProvider.get();
    instance.stepsDatabase = stepsDatabaseProvider.get();
    instance.userSettings = settingsProvider.get();
    instance.stepsRef = stepsRefProvider.get();
    instance.calorieRef = calorieRefProvider.get();
  }
}
