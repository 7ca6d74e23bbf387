/*
 * Dagger members injector for HomeScreen. It holds one Provider for each of 23 injected fields,
 * and injectMembers writes each provider's get() result straight into its field. create is a
 * static factory that passes its arguments to the constructor in the same order. The constructor
 * only stores them, so nothing is fetched until injectMembers runs. Because several providers
 * share a type, correct wiring rests on argument position matching the assignment list in
 * injectMembers.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderDatabaseHelper;
import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeScreenMembersInjector implements MembersInjector<HomeScreen> {
  /**
   * This provider and the next six map one-to-one, in declaration order, onto weightRepository,
   * waterRepository, waterGoal, stepRepository, stepGoal, calorieRepository and userSession.
   */
  private final Provider<WeightDatabaseHelper> weightReminderProvider;

  /**
   * Although named alike, the two water providers carry different types: WaterDatabaseHelper goes
   * to waterRepository and WaterPreferences goes to waterGoal.
   */
  private final Provider<WaterDatabaseHelper> waterReminderProvider;

  private final Provider<WaterPreferences> waterReminderHelperProvider;

  /**
   * In the same way, StepsDatabaseHelper goes to stepRepository and StepsPreferences goes to
   * stepGoal.
   */
  private final Provider<StepsDatabaseHelper> pedometerProvider;

  private final Provider<StepsPreferences> pedometerHelperProvider;

  /**
   * The CalorieDatabase goes to calorieRepository.
   */
  private final Provider<CalorieDatabase> calorieProvider;

  /**
   * UserPreferences goes to userSession, while FirstLaunchPreferences from preferencesProvider
   * goes to appSession. These are distinct types, so mixing them up would not compile.
   */
  private final Provider<UserPreferences> sessionManagerProvider;

  /**
   * Two providers share the Float type and nine share DatabaseReference, so only parameter position tells them
   * apart. Swapping two same-typed arguments still compiles and sends a value to the wrong field.
   * Here firstFloatProvider feeds graphWidth and secondFloatProvider feeds scale.
   */
  private final Provider<Float> firstFloatProvider;

  private final Provider<Float> secondFloatProvider;

  /**
   * The nine DatabaseReference providers map in order to profileDataRef, stepCountRef, weightRef, waterDataRef,
   * remindersRef, goalRef, recentActivityRef, reminderRef and profileRef. The ordinal names follow
   * parameter order, not field meaning.
   */
  private final Provider<com.google.firebase.database.DatabaseReference> firstDatabaseRefProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> secondDatabaseRefProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> thirdDatabaseRefProvider;

  /**
   * Supplies the Retrofit ApiInterface written to apiService.
   */
  private final Provider<ApiInterface> apiProvider;

  /**
   * Supplies the CustomTabsIntent written to tabsLauncher.
   */
  private final Provider<android.support.customtabs.CustomTabsIntent> authProvider;

  /**
   * Written to appSession.
   */
  private final Provider<FirstLaunchPreferences> preferencesProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> fourthDatabaseRefProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> fifthDatabaseRefProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> sixthDatabaseRefProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> seventhDatabaseRefProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> eighthDatabaseRefProvider;

  /**
   * Written to analytics.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Written to appointmentStore.
   */
  private final Provider<ReminderDatabaseHelper> appointmentReminderProvider;

  /**
   * The ninth DatabaseReference is the last of the 23 parameters and follows the analytics and
   * appointment providers, so it does not sit beside the other eight. DatabaseReference parameters
   * occupy positions 10 to 12, 16 to 20 and 23.
   */
  private final Provider<com.google.firebase.database.DatabaseReference> ninthDatabaseRefProvider;

  /**
   * Only stores each provider; no get() call happens here, so building the injector fetches
   * nothing.
   */
  public HomeScreenMembersInjector(Provider<WeightDatabaseHelper> weightReminderProvider, Provider<WaterDatabaseHelper> waterReminderProvider, Provider<WaterPreferences> waterReminderHelperProvider, Provider<StepsDatabaseHelper> pedometerProvider, Provider<StepsPreferences> pedometerHelperProvider, Provider<CalorieDatabase> calorieProvider, Provider<UserPreferences> sessionManagerProvider, Provider<Float> firstFloatProvider, Provider<Float> secondFloatProvider, Provider<com.google.firebase.database.DatabaseReference> firstDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> secondDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> thirdDatabaseRefProvider, Provider<ApiInterface> apiProvider, Provider<android.support.customtabs.CustomTabsIntent> authProvider, Provider<FirstLaunchPreferences> preferencesProvider, Provider<com.google.firebase.database.DatabaseReference> fourthDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> fifthDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> sixthDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> seventhDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> eighthDatabaseRefProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<ReminderDatabaseHelper> appointmentReminderProvider, Provider<com.google.firebase.database.DatabaseReference> ninthDatabaseRefProvider) {
    this.weightReminderProvider = weightReminderProvider;
    this.waterReminderProvider = waterReminderProvider;
    this.waterReminderHelperProvider = waterReminderHelperProvider;
    this.pedometerProvider = pedometerProvider;
    this.pedometerHelperProvider = pedometerHelperProvider;
    this.calorieProvider = calorieProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firstFloatProvider = firstFloatProvider;
    this.secondFloatProvider = secondFloatProvider;
    this.firstDatabaseRefProvider = firstDatabaseRefProvider;
    this.secondDatabaseRefProvider = secondDatabaseRefProvider;
    this.thirdDatabaseRefProvider = thirdDatabaseRefProvider;
    this.apiProvider = apiProvider;
    this.authProvider = authProvider;
    this.preferencesProvider = preferencesProvider;
    this.fourthDatabaseRefProvider = fourthDatabaseRefProvider;
    this.fifthDatabaseRefProvider = fifthDatabaseRefProvider;
    this.sixthDatabaseRefProvider = sixthDatabaseRefProvider;
    this.seventhDatabaseRefProvider = seventhDatabaseRefProvider;
    this.eighthDatabaseRefProvider = eighthDatabaseRefProvider;
    this.analyticsProvider = analyticsProvider;
    this.appointmentReminderProvider = appointmentReminderProvider;
    this.ninthDatabaseRefProvider = ninthDatabaseRefProvider;
  }

  /**
   * Takes the same 23 parameters in the same order and returns the new injector typed as
   * MembersInjector<HomeScreen>.
   */
  public static MembersInjector<HomeScreen> create(Provider<WeightDatabaseHelper> weightReminderProvider, Provider<WaterDatabaseHelper> waterReminderProvider, Provider<WaterPreferences> waterReminderHelperProvider, Provider<StepsDatabaseHelper> pedometerProvider, Provider<StepsPreferences> pedometerHelperProvider, Provider<CalorieDatabase> calorieProvider, Provider<UserPreferences> sessionManagerProvider, Provider<Float> firstFloatProvider, Provider<Float> secondFloatProvider, Provider<com.google.firebase.database.DatabaseReference> firstDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> secondDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> thirdDatabaseRefProvider, Provider<ApiInterface> apiProvider, Provider<android.support.customtabs.CustomTabsIntent> authProvider, Provider<FirstLaunchPreferences> preferencesProvider, Provider<com.google.firebase.database.DatabaseReference> fourthDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> fifthDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> sixthDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> seventhDatabaseRefProvider, Provider<com.google.firebase.database.DatabaseReference> eighthDatabaseRefProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<ReminderDatabaseHelper> appointmentReminderProvider, Provider<com.google.firebase.database.DatabaseReference> ninthDatabaseRefProvider) {
    return new HomeScreenMembersInjector(weightReminderProvider, waterReminderProvider, waterReminderHelperProvider, pedometerProvider, pedometerHelperProvider, calorieProvider, sessionManagerProvider, firstFloatProvider, secondFloatProvider, firstDatabaseRefProvider, secondDatabaseRefProvider, thirdDatabaseRefProvider, apiProvider, authProvider, preferencesProvider, fourthDatabaseRefProvider, fifthDatabaseRefProvider, sixthDatabaseRefProvider, seventhDatabaseRefProvider, eighthDatabaseRefProvider, analyticsProvider, appointmentReminderProvider, ninthDatabaseRefProvider);
  }

  @Override
  public void injectMembers(HomeScreen instance) {
    // A null target fails at once with this message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider exactly once, in this order. Injecting the same
    // HomeScreen twice therefore fetches all 23 values again and overwrites the fields.
    instance.weightRepository = weightReminderProvider.get();
    instance.waterRepository = waterReminderProvider.get();
    instance.waterGoal = waterReminderHelperProvider.get();
    instance.stepRepository = pedometerProvider.get();
    instance.stepGoal = pedometerHelperProvider.get();
    instance.calorieRepository = calorieProvider.get();
    instance.userSession = sessionManagerProvider.get();
    instance.graphWidth = firstFloatProvider.get();
    instance.scale = secondFloatProvider.get();
    instance.profileDataRef = firstDatabaseRefProvider.get();
    instance.stepCountRef = secondDatabaseRefProvider.get();
    instance.weightRef = thirdDatabaseRefProvider.get();
    instance.apiService = apiProvider.get();
    instance.tabsLauncher = authProvider.get();
    instance.appSession = preferencesProvider.get();
    // The fourth reference is constructor parameter 16. Inserting a new provider before it would
    // shift every later same-typed argument without a compile error.
    instance.waterDataRef = fourthDatabaseRefProvider.get();
    instance.remindersRef = fifthDatabaseRefProvider.get();
    instance.goalRef = sixthDatabaseRefProvider.get();
    instance.recentActivityRef = seventhDatabaseRefProvider.get();
    instance.reminderRef = eighthDatabaseRefProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.appointmentStore = appointmentReminderProvider.get();
    // profileRef and profileDataRef come from separate providers, the ninth and the first
    // reference.
    instance.profileRef = ninthDatabaseRefProvider.get();
  }
}
