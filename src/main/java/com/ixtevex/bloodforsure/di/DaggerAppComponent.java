/*
 * Builds one object graph for the app and injects dependencies into its screens, fragments and
 * background job services. The Builder collects four modules, and the private constructor runs
 * initProvidersA and then initProvidersB. Those two methods assign every provider and
 * members-injector field in dependency order, and each provider is wrapped in DoubleCheck, so its
 * factory runs at most once and then hands back that same instance for the component's life. Every
 * inject overload passes its target to the one matching injector, which draws on those shared
 * providers. A single FirebaseDatabase provider feeds every DatabaseReference provider, and a
 * single Context provider feeds the local stores, preferences and Float and String values.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.HomeScreenMembersInjector;
import com.ixtevex.bloodforsure.LoginActivity;
import com.ixtevex.bloodforsure.LoginActivityInjector;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedo;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedoTest;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.WelcomeActivity;
import com.ixtevex.bloodforsure.WelcomeActivityInjector;
import com.ixtevex.bloodforsure.ambulance.BookAmbulance;
import com.ixtevex.bloodforsure.ambulance.BookAmbulanceMembersInjector;
import com.ixtevex.bloodforsure.ambulance.FindAmbulance;
import com.ixtevex.bloodforsure.ambulance.FindAmbulanceMembersInjector;
import com.ixtevex.bloodforsure.appointment_reminder.AppointmentActivity;
import com.ixtevex.bloodforsure.appointment_reminder.AppointmentActivityMembersInjector;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderAddActivity;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderAddActivityMembersInjector;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderDatabaseHelper;
import com.ixtevex.bloodforsure.blog.BlogActivity;
import com.ixtevex.bloodforsure.blog.BlogActivity_MembersInjector;
import com.ixtevex.bloodforsure.blog.BlogFragment;
import com.ixtevex.bloodforsure.blog.BlogFragment_MembersInjector;
import com.ixtevex.bloodforsure.calorie.CalorieSetTarget;
import com.ixtevex.bloodforsure.calorie.CalorieSetTarget_MembersInjector;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTrack;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTrackMembersInjector;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTrends;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTrendsMembersInjector;
import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.emergency.Emergency;
import com.ixtevex.bloodforsure.emergency.EmergencyIdActivity;
import com.ixtevex.bloodforsure.emergency.EmergencyIdActivity_MembersInjector;
import com.ixtevex.bloodforsure.emergency.Emergency_MembersInjector;
import com.ixtevex.bloodforsure.fcm_notification.NotificationListActivity;
import com.ixtevex.bloodforsure.fcm_notification.NotificationListActivity_MembersInjector;
import com.ixtevex.bloodforsure.fcm_notification.VmedoMessagingService;
import com.ixtevex.bloodforsure.fcm_notification.VmedoMessagingService_MembersInjector;
import com.ixtevex.bloodforsure.find_blood.AskFirends;
import com.ixtevex.bloodforsure.find_blood.AskFirendsMembersInjector;
import com.ixtevex.bloodforsure.find_blood.BloodActivity;
import com.ixtevex.bloodforsure.find_blood.BloodActivityMembersInjector;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMap;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMapMembersInjector;
import com.ixtevex.bloodforsure.find_blood.Fragment.FriendsBlood;
import com.ixtevex.bloodforsure.find_blood.Fragment.FriendsBloodMembersInjector;
import com.ixtevex.bloodforsure.find_blood.RequestBloodFromFriends;
import com.ixtevex.bloodforsure.find_blood.RequestBloodFromFriendsMembersInjector;
import com.ixtevex.bloodforsure.find_blood.SendSmsToAllVmedo;
import com.ixtevex.bloodforsure.find_blood.SendSmsToAllVmedoMembersInjector;
import com.ixtevex.bloodforsure.find_blood.ViewRadiusDonarsVmedo;
import com.ixtevex.bloodforsure.find_blood.ViewRadiusDonarsVmedoMembersInjector;
import com.ixtevex.bloodforsure.first_aid.FirstAidActivity;
import com.ixtevex.bloodforsure.first_aid.FirstAidActivityMembersInjector;
import com.ixtevex.bloodforsure.first_aid.FirstAidKit;
import com.ixtevex.bloodforsure.first_aid.FirstAidKitMembersInjector;
import com.ixtevex.bloodforsure.first_aid.FirstAidTrainingRegisterActivity;
import com.ixtevex.bloodforsure.first_aid.FirstAidTrainingRegisterActivityMembersInjector;
import com.ixtevex.bloodforsure.health_activities.ActivitySaveResult;
import com.ixtevex.bloodforsure.health_activities.ActivitySaveResult_MembersInjector;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrack;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrackMembersInjector;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrends;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrendsMembersInjector;
import com.ixtevex.bloodforsure.health_activities.HealthActivity;
import com.ixtevex.bloodforsure.health_activities.HealthActivity_MembersInjector;
import com.ixtevex.bloodforsure.health_activities.RecentActivities;
import com.ixtevex.bloodforsure.health_activities.RecentActivities_MembersInjector;
import com.ixtevex.bloodforsure.health_activities.data.ActivityDatabase;
import com.ixtevex.bloodforsure.health_community.AddContactsGroup;
import com.ixtevex.bloodforsure.health_community.AddContactsGroupMembersInjector;
import com.ixtevex.bloodforsure.health_community.ContactList;
import com.ixtevex.bloodforsure.health_community.ContactListFactory;
import com.ixtevex.bloodforsure.health_community.CreateGroup;
import com.ixtevex.bloodforsure.health_community.CreateGroupMembersInjector;
import com.ixtevex.bloodforsure.health_community.EditGroup;
import com.ixtevex.bloodforsure.health_community.EditGroupMembersInjector;
import com.ixtevex.bloodforsure.health_community.Fragment.ActivityFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.ActivityFragmentMembersInjector;
import com.ixtevex.bloodforsure.health_community.Fragment.PedometerFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.PedometerFragmentMembersInjector;
import com.ixtevex.bloodforsure.health_community.Fragment.WaterFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.WaterFragmentMembersInjector;
import com.ixtevex.bloodforsure.health_community.GroupDetails;
import com.ixtevex.bloodforsure.health_community.GroupDetailsMembersInjector_Factory;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivity;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivityFactory;
import com.ixtevex.bloodforsure.health_community.NotificationSettings;
import com.ixtevex.bloodforsure.health_community.NotificationSettingsInjector;
import com.ixtevex.bloodforsure.health_insurance.HealthInsuranceActivity;
import com.ixtevex.bloodforsure.health_insurance.HealthInsuranceActivityMembersInjector;
import com.ixtevex.bloodforsure.health_tools.HealthToolsMainPage;
import com.ixtevex.bloodforsure.health_tools.HealthToolsMainPage_MembersInjector;
import com.ixtevex.bloodforsure.home_health_care.HomeHealthCareQuoteActivity;
import com.ixtevex.bloodforsure.home_health_care.HomeHealthCareQuoteActivity_MembersInjector;
import com.ixtevex.bloodforsure.messages.CommentActivity;
import com.ixtevex.bloodforsure.messages.CommentActivityMembersInjector_Factory;
import com.ixtevex.bloodforsure.messages.MessageActivity;
import com.ixtevex.bloodforsure.messages.MessageActivityMembersInjector;
import com.ixtevex.bloodforsure.messages.TagResult;
import com.ixtevex.bloodforsure.messages.TagResultMembersInjector_Factory;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrack;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrackMembersInjector;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrends;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrendsMembersInjector;
import com.ixtevex.bloodforsure.pedometer.PedometerSetTarget;
import com.ixtevex.bloodforsure.pedometer.PedometerSetTarget_MembersInjector;
import com.ixtevex.bloodforsure.pedometer.TargetAchievedAcitivity;
import com.ixtevex.bloodforsure.pedometer.TargetAchievedAcitivity_MembersInjector;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobService;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobServiceAppOpen;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobServiceAppOpenMembersInjector;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobServiceMembersInjector;
import com.ixtevex.bloodforsure.pharmacy.PlacesDetails;
import com.ixtevex.bloodforsure.pharmacy.PlacesDetails_MembersInjector;
import com.ixtevex.bloodforsure.pharmacy.PlacesList;
import com.ixtevex.bloodforsure.pharmacy.PlacesList_MembersInjector;
import com.ixtevex.bloodforsure.profile.AddContactActivity;
import com.ixtevex.bloodforsure.profile.AddContactActivity_MembersInjector;
import com.ixtevex.bloodforsure.profile.Donation_Lists;
import com.ixtevex.bloodforsure.profile.DonationLists_MembersInjector;
import com.ixtevex.bloodforsure.profile.EditProfileNew;
import com.ixtevex.bloodforsure.profile.EditProfileNew_MembersInjector;
import com.ixtevex.bloodforsure.profile.EmergencyContactActivity;
import com.ixtevex.bloodforsure.profile.EmergencyContactActivityInjector;
import com.ixtevex.bloodforsure.profile.Fragment.Group;
import com.ixtevex.bloodforsure.profile.Fragment.GroupMembersInjector;
import com.ixtevex.bloodforsure.profile.Fragment.Profile;
import com.ixtevex.bloodforsure.profile.Fragment.ProfileMembersInjector;
import com.ixtevex.bloodforsure.profile.MedicalId;
import com.ixtevex.bloodforsure.profile.MedicalIdInjector;
import com.ixtevex.bloodforsure.profile.Write_Donation_List;
import com.ixtevex.bloodforsure.profile.WriteDonationListInjector;
import com.ixtevex.bloodforsure.utility.FireBaseJobServiceHourlySteps;
import com.ixtevex.bloodforsure.utility.FireBaseLocationJobService;
import com.ixtevex.bloodforsure.utility.FireBaseLocationJobService_MembersInjector;
import com.ixtevex.bloodforsure.utility.FireBaseMedicalIdBootJobService;
import com.ixtevex.bloodforsure.utility.FireBaseMedicalIdBootJobService_MembersInjector;
import com.ixtevex.bloodforsure.utility.FireBaseWaterReminderSetTargetJobService;
import com.ixtevex.bloodforsure.utility.FireBaseWaterReminderSetTargetJobService_MembersInjector;
import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;
import com.ixtevex.bloodforsure.utility.StepsCompleteJobService;
import com.ixtevex.bloodforsure.utility.StepsServiceMembersInjector;
import com.ixtevex.bloodforsure.utility.StepsJobMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTrack;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTrack_MembersInjector;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTrends;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTrendsFactory;
import com.ixtevex.bloodforsure.water_reminder.WaterActivity;
import com.ixtevex.bloodforsure.water_reminder.WaterActivity_MembersInjector;
import com.ixtevex.bloodforsure.water_reminder.WaterSetReminder;
import com.ixtevex.bloodforsure.water_reminder.WaterSetReminder_MembersInjector;
import com.ixtevex.bloodforsure.water_reminder.WaterSetTarget;
import com.ixtevex.bloodforsure.water_reminder.WaterSetTarget_MembersInjector;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTrack;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTrackInjector;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTrends;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTrendsMembersInjector;
import com.ixtevex.bloodforsure.weight_reminder.RecordWeight;
import com.ixtevex.bloodforsure.weight_reminder.RecordWeight_MembersInjector;
import com.ixtevex.bloodforsure.weight_reminder.WeightActivity;
import com.ixtevex.bloodforsure.weight_reminder.WeightActivity_MembersInjector;
import com.ixtevex.bloodforsure.weight_reminder.WeightDetail;
import com.ixtevex.bloodforsure.weight_reminder.WeightDetail_MembersInjector;
import com.ixtevex.bloodforsure.weight_reminder.WeightSetTarget;
import com.ixtevex.bloodforsure.weight_reminder.WeightSetTarget_MembersInjector;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import com.ixtevex.bloodforsure.widget.FirebaseJobServiceCalorie;
import com.ixtevex.bloodforsure.widget.CalorieServiceMembersInjector;
import com.ixtevex.bloodforsure.widget.FirebaseJobServicePedometer;
import com.ixtevex.bloodforsure.widget.FirebaseJobServicePedometerMembersInjector;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;
import android.support.customtabs.CustomTabsIntent;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that builds the app's providers and members injectors and injects
 * the screens, fragments and job services.
 */
public final class DaggerAppComponent implements AppInjector {

    /**
     * This is the root of the graph on the context side. It is assigned first because the
     * utility-module factories for preferences, local databases, the two Float values, the String
     * value and analytics all take it as an input. waterFragmentInjector, groupDetailsInjector,
     * editGroupInjector, groupInjector, pedometerJobInjector and calorieJobInjector also receive
     * it directly.
     */
    private Provider<Context> contextProvider;
    /**
     * This holds a UserPreferences built by AppSettingsFactory, while prefsProvider holds a
     * FirstLaunchPreferences built by UserPreferencesFactory. It is passed to every injector
     * except three: welcomeInjector, waterTargetJobInjector and stepsCompleteInjector.
     */
    private Provider<UserPreferences> utilityProvider;
    /**
     * The three location providers have distinct types, so the compiler rejects a misplaced one.
     * emergencyInjector, bloodMapInjector, smsInjector, findAmbulanceInjector, placesListInjector,
     * activitySaveResultInjector, ambulanceInjector and firstAidTrainingInjector receive all
     * three. locationJobInjector receives only the request and the client.
     */
    private Provider<LocationRequest> locationRequestProvider;
    /**
     * The cached Task is created once, from the request and the context. Each injector that takes
     * this provider therefore shares that single Task object, not a fresh settings check per
     * screen.
     */
    private Provider<Task<LocationSettingsResponse>> locationTaskProvider;
    private Provider<FusedLocationProviderClient> locationClientProvider;
    /**
     * This is one of four API interface providers, along with vmedoTestProvider, placesApiProvider
     * and apiVmedoProvider. All four are built from utilityModule alone, with no context. This one
     * has the widest use, and it is the only one that goes to the login, profile, group and
     * health-care screens.
     */
    private Provider<ApiInterface> apiProvider;
    private Provider<FirebaseDatabase> databaseRefProvider;
    /**
     * Many fields share the type DatabaseReference, and two share Float. The compiler cannot tell such fields
     * apart, so putting one in another's argument slot compiles and only shows up at run time.
     */
    private Provider<DatabaseReference> userRefProvider;
    /**
     * Built from the context, this provider is cached like the rest, so every injector that takes
     * it shares one FirebaseAnalytics object.
     */
    private Provider<FirebaseAnalytics> analyticsProvider;
    private MembersInjector<Emergency> emergencyInjector;
    private MembersInjector<BloodMap> bloodMapInjector;
    private MembersInjector<SendSmsToAllVmedo> smsInjector;
    /**
     * This provider supplies a BloodMap fragment object, not an injector. Because it is cached,
     * each get() returns the same BloodMap for the component's life. Together with
     * friendsBloodProvider it is consumed only by bloodActivityInjector.
     */
    private Provider<BloodMap> bloodMapProvider;
    private Provider<FriendsBlood> friendsBloodProvider;
    private MembersInjector<BloodActivity> bloodActivityInjector;
    /**
     * This WebServiceDatabaseHelper comes from BloodDataFactory and the context.
     * friendsBloodInjector, contactListInjector and addContactsGroupInjector share it, each taking
     * it as the last argument.
     */
    private Provider<WebServiceDatabaseHelper> contactsProvider;
    private MembersInjector<FriendsBlood> friendsBloodInjector;
    private MembersInjector<RequestBloodFromFriends> requestBloodInjector;
    private MembersInjector<AskFirends> askFriendsInjector;
    /**
     * welcomeInjector and homeScreenInjector are the only readers. welcomeInjector takes nothing
     * else.
     */
    private Provider<FirstLaunchPreferences> prefsProvider;
    private MembersInjector<WelcomeActivity> welcomeInjector;
    private Provider<ApiInterfaceVmedoTest> vmedoTestProvider;
    private MembersInjector<FindAmbulance> findAmbulanceInjector;
    private MembersInjector<FirstAidActivity> firstAidInjector;
    /**
     * weightPrefsProvider holds a WeightDatabaseHelper and weightPrefsProvider2 holds a
     * WeightPreferences. Their types differ, so swapping them in an argument list would not
     * compile. recordWeightInjector and weightTrendsInjector take both. homeScreenInjector takes
     * only the first.
     */
    private Provider<WeightDatabaseHelper> weightPrefsProvider;
    private MembersInjector<WeightTrack> weightTrackInjector;
    private Provider<DatabaseReference> userRefProvider2;
    private MembersInjector<WeightDetail> weightDetailInjector;
    /**
     * targetProvider comes from ContextFloatFactory and stepsTargetProvider from FloatFactory.
     * Each Float is computed on the first get() and then reused for the component's life. Their
     * order is not fixed. Injectors that take both pass stepsTargetProvider first, except
     * stepsTrackInjector and homeScreenInjector, which pass targetProvider first.
     */
    private Provider<Float> targetProvider;
    private Provider<WeightPreferences> weightPrefsProvider2;
    private MembersInjector<RecordWeight> recordWeightInjector;
    private Provider<Float> stepsTargetProvider;
    private MembersInjector<WeightTrends> weightTrendsInjector;
    /**
     * waterPrefsProvider holds a WaterDatabaseHelper, and waterPrefs2Provider, assigned in
     * initProvidersB, holds a WaterPreferences. homeScreenInjector takes both. waterTrendsInjector
     * takes only the first and waterTargetJobInjector only the second.
     */
    private Provider<WaterDatabaseHelper> waterPrefsProvider;
    private Provider<DatabaseReference> waterRefProvider;
    private MembersInjector<WaterTrends> waterTrendsInjector;
    private MembersInjector<WaterTrack> waterTrackInjector;
    private MembersInjector<WaterSetTarget> waterSetTargetInjector;
    /**
     * pedometerPrefsProvider holds a StepsDatabaseHelper and pedometerPrefs2Provider a
     * StepsPreferences. The step job injectors take the pair in differing orders, and the distinct
     * types keep a swap from compiling. stepsCompleteInjector and waterTargetJobInjector take only
     * the StepsPreferences.
     */
    private Provider<StepsDatabaseHelper> pedometerPrefsProvider;
    private Provider<StepsPreferences> pedometerPrefs2Provider;
    private Provider<DatabaseReference> stepsRefProvider;
    private MembersInjector<StepsTrends> stepsTrendsInjector;
    private MembersInjector<WeightSetTarget> weightTargetInjector;
    private Provider<DatabaseReference> donationListRefProvider;
    private MembersInjector<Donation_Lists> donationListsInjector;
    private MembersInjector<Write_Donation_List> writeDonationInjector;
    private MembersInjector<EmergencyContactActivity> emergencyContactInjector;
    private MembersInjector<AddContactActivity> addContactInjector;
    private MembersInjector<PedometerSetTarget> pedometerTargetInjector;
    private Provider<DatabaseReference> activityRefProvider;
    private MembersInjector<StepsTrack> stepsTrackInjector;
    /**
     * calorieProvider holds a CalorieDatabase and calorieProvider2 a CaloriePreferences.
     * calorieTrendsInjector takes both, homeScreenInjector only the database, and
     * calorieTargetInjector and calorieTrackInjector only the preferences.
     */
    private Provider<CalorieDatabase> calorieProvider;
    private Provider<CaloriePreferences> calorieProvider2;
    private MembersInjector<CalorieTrends> calorieTrendsInjector;
    private MembersInjector<CalorieSetTarget> calorieTargetInjector;
    private MembersInjector<FirebaseJobService> firebaseJobInjector;
    private MembersInjector<FireBaseJobServiceHourlySteps> hourlyStepsInjector;
    private MembersInjector<FirebaseJobServiceAppOpen> appOpenInjector;
    private MembersInjector<CalorieTrack> calorieTrackInjector;
    /**
     * This is declared and assigned in initProvidersA but read only in initProvidersB, by
     * placesListInjector and placesDetailsInjector. That makes it one of the fields that ties the
     * two init methods to their call order.
     */
    private Provider<ApiInterfaceGooglePlaces> placesApiProvider;
    private MembersInjector<PlacesList> placesListInjector;
    /**
     * loginInjector is the only consumer of this String, which comes from ContextStringFactory and
     * the context and is cached after its first get().
     */
    private Provider<String> stringProvider;
    private MembersInjector<LoginActivity> loginInjector;
    private Provider<WaterPreferences> waterPrefs2Provider;
    private Provider<DatabaseReference> donorRefProvider;
    private Provider<DatabaseReference> bloodRefProvider;
    private Provider<CustomTabsIntent> billingClientProvider;
    private Provider<DatabaseReference> emergencyRefProvider;
    private Provider<DatabaseReference> smsRefProvider;
    /**
     * Built from the context, this ReminderDatabaseHelper is read only by homeScreenInjector.
     */
    private Provider<ReminderDatabaseHelper> appointmentPrefsProvider;
    private Provider<DatabaseReference> messageRefProvider;
    private MembersInjector<HomeScreen> homeScreenInjector;
    private MembersInjector<PlacesDetails> placesDetailsInjector;
    private MembersInjector<EditProfileNew> editProfileInjector;
    private Provider<DatabaseReference> appointmentRefProvider;
    private MembersInjector<ReminderAddActivity> reminderAddInjector;
    private Provider<DatabaseReference> notificationsRefProvider;
    private MembersInjector<NotificationListActivity> notificationListInjector;
    private Provider<DatabaseReference> bloodGroupRefProvider;
    private MembersInjector<FireBaseLocationJobService> locationJobInjector;
    private MembersInjector<FireBaseWaterReminderSetTargetJobService> waterTargetJobInjector;
    private MembersInjector<HomeHealthCareQuoteActivity> homeHealthCareInjector;
    private MembersInjector<HealthInsuranceActivity> healthInsuranceInjector;
    private MembersInjector<StepsCompleteJobService> stepsCompleteInjector;
    private MembersInjector<AppointmentActivity> appointmentActivityInjector;
    private MembersInjector<WaterSetReminder> waterSetReminderInjector;
    private MembersInjector<WaterActivity> waterActivityInjector;
    private MembersInjector<FirstAidKit> firstAidKitInjector;
    private MembersInjector<HealthToolsMainPage> healthToolsInjector;
    private MembersInjector<ViewRadiusDonarsVmedo> viewRadiusInjector;
    private MembersInjector<TargetAchievedAcitivity> targetAchievedInjector;
    private Provider<DatabaseReference> hashtagRefProvider;
    private MembersInjector<MessageActivity> messageActivityInjector;
    private MembersInjector<ContactList> contactListInjector;
    private Provider<DatabaseReference> groupUsersDataRefProvider;
    private Provider<DatabaseReference> userGroupRefProvider;
    private MembersInjector<GroupFragmentActivity> groupFragmentActivityInjector;
    private MembersInjector<WaterFragment> waterFragmentInjector;
    private Provider<DatabaseReference> healthGroupRefProvider;
    private MembersInjector<GroupDetails> groupDetailsInjector;
    private MembersInjector<PedometerFragment> pedometerFragmentInjector;
    private Provider<DatabaseReference> groupUsersActivityRefProvider;
    private MembersInjector<ActivityFragment> activityFragmentInjector;
    /**
     * Unlike the DatabaseReference providers, this StorageReference is built from networkModule
     * alone, without databaseRefProvider. editGroupInjector and createGroupInjector are its only
     * readers.
     */
    private Provider<StorageReference> firebaseStorageProvider;
    private MembersInjector<EditGroup> editGroupInjector;
    private MembersInjector<AddContactsGroup> addContactsGroupInjector;
    private MembersInjector<Profile> profileInjector;
    private MembersInjector<Group> groupInjector;
    private MembersInjector<CreateGroup> createGroupInjector;
    private Provider<DatabaseReference> newDatabaseRefProvider;
    private MembersInjector<RecentActivities> recentActivitiesInjector;
    private MembersInjector<ActivityTrack> activityTrackInjector;
    private Provider<ActivityDatabase> activityDatabaseProvider;
    private MembersInjector<ActivityTrends> activityTrendsInjector;
    private MembersInjector<HealthActivity> healthActivityInjector;
    private MembersInjector<ActivitySaveResult> activitySaveResultInjector;
    private Provider<ApiInterfaceVmedo> apiVmedoProvider;
    private MembersInjector<BlogActivity> blogActivityInjector;
    private MembersInjector<TagResult> tagResultInjector;
    private MembersInjector<BlogFragment> blogFragmentInjector;
    private Provider<DatabaseReference> fcmRefProvider;
    private MembersInjector<VmedoMessagingService> vmedoMessagingInjector;
    private MembersInjector<NotificationSettings> notificationSettingsInjector;
    private MembersInjector<BookAmbulance> ambulanceInjector;
    private MembersInjector<FirebaseJobServicePedometer> pedometerJobInjector;
    private MembersInjector<FirebaseJobServiceCalorie> calorieJobInjector;
    private MembersInjector<WeightActivity> weightActivityInjector;
    /**
     * This injector serves SessionGuardActivity through UtilityMembersInjector and receives only
     * utilityProvider.
     */
    private MembersInjector<SessionGuardActivity> appInjector;
    private Provider<DatabaseReference> reminderRefProvider;
    private MembersInjector<FirstAidTrainingRegisterActivity> firstAidTrainingInjector;
    private MembersInjector<EmergencyIdActivity> emergencyIdInjector;
    private MembersInjector<MedicalId> medicalIdInjector;
    private MembersInjector<FireBaseMedicalIdBootJobService> medicalIdBootInjector;
    private Provider<DatabaseReference> messageCommentsRefProvider;
    private MembersInjector<CommentActivity> commentActivityInjector;

    /**
     * initProvidersA must run first. initProvidersB reads fields it assigns, such as
     * placesApiProvider, contextProvider, databaseRefProvider and the location and local-store
     * providers. In the opposite order those fields would still be null when passed to the create
     * calls.
     */
    private DaggerAppComponent(Builder builder) {
        initProvidersA(builder);
        initProvidersB(builder);
    }

    /**
     * This is the only way to get a Builder, since its constructor is private. The Builder then
     * needs setAppModule before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * This method assigns providers before any injector that consumes them. For example,
     * locationRequestProvider is set before locationTaskProvider, and databaseRefProvider before
     * the first Ref factory. Reordering a consumer above its provider would pass a null field, not
     * the provider.
     */
    private void initProvidersA(Builder builder) {

        // ApplicationModule is the only module here that is not passed a provider. Every other
        // context-based factory depends on this result.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));

        // AppModule is built in Builder.build from the application module's context, and this
        // provider adds the module's UserPreferences on top. Both context sources therefore stay
        // in the graph.
        this.utilityProvider = DoubleCheck.provider(AppSettingsFactory.create(builder.utilityModule, contextProvider));

        // The LocationRequest has no inputs besides its module, so it is created first.
        // locationTaskProvider and several injectors depend on it.
        this.locationRequestProvider =
                DoubleCheck.provider(LocationRequestProvider.create(builder.firebaseModule));

        // This takes the cached request and the context, so the settings Task is built against the
        // same LocationRequest object that injectors receive from locationRequestProvider.
        this.locationTaskProvider =
                DoubleCheck.provider(
                        LocationSettingsTaskProvider.create(
                                builder.firebaseModule, locationRequestProvider, contextProvider));

        this.locationClientProvider =
                DoubleCheck.provider(
                        LocationSettingsClientProvider.create(builder.firebaseModule, contextProvider));

        this.apiProvider = DoubleCheck.provider(ApiInterfaceFactory.create(builder.utilityModule));

        // This is the single FirebaseDatabase instance. Every DatabaseReference provider in this class is
        // derived from it, so it must be assigned before the first of them, userRefProvider, just
        // below.
        this.databaseRefProvider =
                DoubleCheck.provider(FirebaseDatabaseInstanceProvider.create(builder.networkModule));

        // EmergencyCircleRefFactory produces this reference. emergencyInjector,
        // emergencyContactInjector, addContactInjector, profileInjector, emergencyIdInjector and
        // medicalIdInjector read it.
        this.userRefProvider =
                DoubleCheck.provider(EmergencyCircleRefFactory.create(builder.networkModule, databaseRefProvider));

        this.analyticsProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(builder.utilityModule, contextProvider));

        // Emergency receives the location trio plus userRefProvider. No other DatabaseReference is
        // passed, so that argument cannot be confused with a sibling reference here.
        this.emergencyInjector = Emergency_MembersInjector.create(utilityProvider, locationRequestProvider, locationTaskProvider,
                locationClientProvider, apiProvider, userRefProvider, analyticsProvider);

        this.bloodMapInjector = BloodMapMembersInjector.create(utilityProvider, locationRequestProvider,
                locationTaskProvider, locationClientProvider, apiProvider, analyticsProvider);

        // The location providers appear here as request, client and task, a different order from
        // bloodMapInjector. The three types differ, so a wrong slot would fail to compile and not
        // fail at run time.
        this.smsInjector = SendSmsToAllVmedoMembersInjector.create(utilityProvider, apiProvider,
                locationRequestProvider, locationClientProvider, locationTaskProvider, analyticsProvider);

        // Only utilityModule is needed, so the BloodMap fragment is created without the context.
        // Its caching means the BloodActivity injector reuses one fragment object.
        this.bloodMapProvider =
                DoubleCheck.provider(BloodMapFactory.create(builder.utilityModule));

        this.friendsBloodProvider =
                DoubleCheck.provider(FriendsBloodFactory.create(builder.utilityModule));

        // BloodActivity receives the two cached fragment providers, so it gets the same BloodMap
        // and FriendsBlood objects as any earlier BloodActivity injected by this component.
        this.bloodActivityInjector = BloodActivityMembersInjector.create(utilityProvider, bloodMapProvider,
                friendsBloodProvider, analyticsProvider);

        this.contactsProvider =
                DoubleCheck.provider(BloodDataFactory.create(builder.utilityModule, contextProvider));

        this.friendsBloodInjector = FriendsBloodMembersInjector.create(utilityProvider, apiProvider,
                analyticsProvider, contactsProvider);

        this.requestBloodInjector = RequestBloodFromFriendsMembersInjector.create(utilityProvider,
                apiProvider, analyticsProvider);

        this.askFriendsInjector = AskFirendsMembersInjector.create(utilityProvider, apiProvider,
                analyticsProvider);

        this.prefsProvider =
                DoubleCheck.provider(UserPreferencesFactory.create(builder.utilityModule, contextProvider));

        // WelcomeActivity is one of the three injectors that skip utilityProvider. It receives
        // only the FirstLaunchPreferences.
        this.welcomeInjector = WelcomeActivityInjector.create(prefsProvider);

        this.vmedoTestProvider =
                DoubleCheck.provider(ApiInterfaceVmedoTestFactory.create(builder.utilityModule));

        // FindAmbulance is one of the two injectors that get both ApiInterface and
        // ApiInterfaceVmedoTest. ambulanceInjector is the other, and it passes them in the
        // opposite order.
        this.findAmbulanceInjector = FindAmbulanceMembersInjector.create(utilityProvider, apiProvider,
                vmedoTestProvider, locationRequestProvider, locationTaskProvider, locationClientProvider,
                analyticsProvider);

        this.firstAidInjector = FirstAidActivityMembersInjector.create(utilityProvider, analyticsProvider);

        this.weightPrefsProvider =
                DoubleCheck.provider(WeightRepositoryFactory.create(builder.utilityModule, contextProvider));

        this.weightTrackInjector = WeightTrackInjector.create(weightPrefsProvider, utilityProvider, analyticsProvider);

        // userRefProvider2 comes from WeightRefFactory and is a separate DatabaseReference from userRefProvider.
        // Because both have the same type, exchanging them in an argument list still compiles.
        this.userRefProvider2 =
                DoubleCheck.provider(WeightRefFactory.create(builder.networkModule, databaseRefProvider));

        // WeightDetail is one of four injectors reading userRefProvider2, the weight reference.
        // The others are recordWeightInjector, weightTrendsInjector and homeScreenInjector.
        this.weightDetailInjector = WeightDetail_MembersInjector.create(utilityProvider, weightPrefsProvider,
                userRefProvider2, analyticsProvider);

        this.targetProvider =
                DoubleCheck.provider(ContextFloatFactory.create(builder.utilityModule, contextProvider));

        this.weightPrefsProvider2 =
                DoubleCheck.provider(WeightReminderFactory.create(builder.utilityModule, contextProvider));

        // RecordWeight takes only targetProvider of the two Float providers, together with both
        // weight stores and the weight reference.
        this.recordWeightInjector = RecordWeight_MembersInjector.create(utilityProvider, targetProvider,
                weightPrefsProvider, weightPrefsProvider2, userRefProvider2, analyticsProvider);

        this.stepsTargetProvider =
                DoubleCheck.provider(FloatFactory.create(builder.utilityModule, contextProvider));

        // Here stepsTargetProvider precedes targetProvider. Both are Float, so swapping them
        // compiles and hands each value to the other's field.
        this.weightTrendsInjector = WeightTrendsMembersInjector.create(weightPrefsProvider, stepsTargetProvider, targetProvider,
                weightPrefsProvider2, utilityProvider, userRefProvider2, analyticsProvider);

        this.waterPrefsProvider =
                DoubleCheck.provider(WaterReminderServiceFactory.create(builder.utilityModule, contextProvider));

        this.waterRefProvider =
                DoubleCheck.provider(WaterRefFactory.create(builder.networkModule, databaseRefProvider));

        // WaterTrendsFactory returns the MembersInjector for WaterTrends. It takes
        // stepsTargetProvider first and targetProvider third, with the water store between them.
        // The compiler cannot catch an exchange of the two Float arguments.
        this.waterTrendsInjector = WaterTrendsFactory.create(stepsTargetProvider, waterPrefsProvider, targetProvider,
                waterRefProvider, utilityProvider, analyticsProvider);

        this.waterTrackInjector = WaterTrack_MembersInjector.create(waterRefProvider, utilityProvider, analyticsProvider);

        // WaterSetTarget receives targetProvider, the ContextFloatFactory value, and not
        // stepsTargetProvider.
        this.waterSetTargetInjector = WaterSetTarget_MembersInjector.create(utilityProvider, targetProvider, analyticsProvider);

        this.pedometerPrefsProvider =
                DoubleCheck.provider(PedometerRepositoryFactory.create(builder.utilityModule, contextProvider));

        this.pedometerPrefs2Provider =
                DoubleCheck.provider(PedometerStoreFactory.create(builder.utilityModule, contextProvider));

        // stepsRefProvider and activityRefProvider are both DatabaseReference. The step job injectors and
        // stepsTrackInjector receive them as a pair with stepsRefProvider first, and swapping the
        // pair compiles.
        this.stepsRefProvider =
                DoubleCheck.provider(PedometerRefFactory.create(builder.networkModule, databaseRefProvider));

        // This takes stepsTargetProvider and then targetProvider, the reverse of
        // stepsTrackInjector below. Each call's order has to match its own create signature.
        this.stepsTrendsInjector = StepsTrendsMembersInjector.create(stepsTargetProvider, targetProvider,
                pedometerPrefsProvider, pedometerPrefs2Provider, stepsRefProvider, utilityProvider, analyticsProvider);

        this.weightTargetInjector = WeightSetTarget_MembersInjector.create(utilityProvider, targetProvider,
                weightPrefsProvider2, analyticsProvider);

        // DonationListRefFactory produces the reference read by donationListsInjector,
        // writeDonationInjector and profileInjector. All three share the one cached instance.
        this.donationListRefProvider =
                DoubleCheck.provider(DonationListRefFactory.create(builder.networkModule, databaseRefProvider));

        this.donationListsInjector = DonationLists_MembersInjector.create(utilityProvider, donationListRefProvider, analyticsProvider);

        this.writeDonationInjector = WriteDonationListInjector.create(utilityProvider,
                donationListRefProvider, analyticsProvider);

        this.emergencyContactInjector = EmergencyContactActivityInjector.create(utilityProvider,
                userRefProvider, analyticsProvider);

        this.addContactInjector = AddContactActivity_MembersInjector.create(utilityProvider,
                userRefProvider, analyticsProvider);

        // PedometerSetTarget takes the StepsPreferences store and targetProvider, not the
        // StepsDatabaseHelper.
        this.pedometerTargetInjector = PedometerSetTarget_MembersInjector.create(utilityProvider,
                pedometerPrefs2Provider, targetProvider, analyticsProvider);

        // Although the field is named activityRefProvider, CalorieRefFactory produces this
        // reference. It has the most readers of any DatabaseReference here, ten injectors, among
        // them every step and calorie job injector, homeScreenInjector and
        // activitySaveResultInjector.
        this.activityRefProvider =
                DoubleCheck.provider(CalorieRefFactory.create(builder.networkModule, databaseRefProvider));

        // Here targetProvider comes before stepsTargetProvider. That is the opposite of
        // stepsTrendsInjector, although both feed step screens.
        this.stepsTrackInjector = StepsTrackMembersInjector.create(pedometerPrefsProvider, pedometerPrefs2Provider,
                utilityProvider, stepsRefProvider, activityRefProvider, targetProvider, stepsTargetProvider,
                analyticsProvider);

        this.calorieProvider =
                DoubleCheck.provider(CalorieRepositoryFactory.create(builder.utilityModule, contextProvider));

        this.calorieProvider2 =
                DoubleCheck.provider(CalorieManagerProvider.create(builder.utilityModule, contextProvider));

        // This takes stepsTargetProvider then targetProvider, with activityRefProvider as its only
        // DatabaseReference.
        this.calorieTrendsInjector = CalorieTrendsMembersInjector.create(calorieProvider, calorieProvider2,
                stepsTargetProvider, targetProvider, utilityProvider, activityRefProvider, analyticsProvider);

        this.calorieTargetInjector = CalorieSetTarget_MembersInjector.create(utilityProvider,
                calorieProvider2, targetProvider, analyticsProvider);

        // firebaseJobInjector and appOpenInjector pass StepsPreferences before
        // StepsDatabaseHelper, while hourlyStepsInjector passes the reverse. All three then pass
        // stepsRefProvider before activityRefProvider, and those two share one type.
        this.firebaseJobInjector = FirebaseJobServiceMembersInjector.create(pedometerPrefs2Provider, pedometerPrefsProvider,
                utilityProvider, stepsRefProvider, activityRefProvider);

        this.hourlyStepsInjector = StepsJobMembersInjector.create(pedometerPrefsProvider, pedometerPrefs2Provider,
                utilityProvider, stepsRefProvider, activityRefProvider);

        this.appOpenInjector = FirebaseJobServiceAppOpenMembersInjector.create(pedometerPrefs2Provider, pedometerPrefsProvider,
                utilityProvider, stepsRefProvider, activityRefProvider);

        // CalorieTrack receives the CaloriePreferences store but not the CalorieDatabase.
        this.calorieTrackInjector = CalorieTrackMembersInjector.create(calorieProvider2, utilityProvider, activityRefProvider,
                analyticsProvider);

        // This is the last assignment in initProvidersA. Its first reader is placesListInjector at
        // the start of initProvidersB.
        this.placesApiProvider =
                DoubleCheck.provider(ApiInterfaceGooglePlacesFactory.create(builder.utilityModule));

    }

    /**
     * This method relies on every field assigned in initProvidersA. Within it, each Ref provider
     * is still created before its first injector, as with messageRefProvider ahead of
     * homeScreenInjector and messageCommentsRefProvider ahead of commentActivityInjector.
     */
    private void initProvidersB(Builder builder) {

        // This is the first consumer of placesApiProvider, which was set at the end of
        // initProvidersA.
        this.placesListInjector = PlacesList_MembersInjector.create(utilityProvider, placesApiProvider, locationRequestProvider,
                locationTaskProvider, locationClientProvider, analyticsProvider);

        this.stringProvider =
                DoubleCheck.provider(ContextStringFactory.create(builder.utilityModule, contextProvider));

        // Login receives the cached String from stringProvider along with the API, preferences and
        // analytics providers.
        this.loginInjector = LoginActivityInjector.create(stringProvider, apiProvider, utilityProvider, analyticsProvider);

        this.waterPrefs2Provider =
                DoubleCheck.provider(WaterReminderDaoFactory.create(builder.utilityModule, contextProvider));

        // FirebaseDatabaseSecondaryProvider produces this reference. homeScreenInjector,
        // vmedoMessagingInjector, emergencyIdInjector and medicalIdInjector read it.
        this.donorRefProvider =
                DoubleCheck.provider(FirebaseDatabaseSecondaryProvider.create(builder.networkModule, databaseRefProvider));

        // AppVersionRefFactory produces this reference, and homeScreenInjector is its only reader.
        this.bloodRefProvider =
                DoubleCheck.provider(AppVersionRefFactory.create(builder.networkModule, databaseRefProvider));

        // This supplies a CustomTabsIntent built by HealthDataStoreFactory with the context. It is cached and
        // shared by homeScreenInjector and placesDetailsInjector.
        this.billingClientProvider =
                DoubleCheck.provider(HealthDataStoreFactory.create(builder.utilityModule, contextProvider));

        // emergencyRefProvider is built by YogaRefFactory and smsRefProvider by SwimRefFactory.
        // Both are DatabaseReference and sit side by side in homeScreenInjector's arguments, so their order
        // there must match its create signature.
        this.emergencyRefProvider =
                DoubleCheck.provider(YogaRefFactory.create(builder.networkModule, databaseRefProvider));

        this.smsRefProvider =
                DoubleCheck.provider(SwimRefFactory.create(builder.networkModule, databaseRefProvider));

        this.appointmentPrefsProvider =
                DoubleCheck.provider(AppointmentReminderRepositoryFactory.create(builder.utilityModule, contextProvider));

        // MessageRefFactory's reference is read by homeScreenInjector, messageActivityInjector,
        // tagResultInjector and commentActivityInjector. It must be assigned before the first of
        // these.
        this.messageRefProvider =
                DoubleCheck.provider(MessageRefFactory.create(builder.networkModule, databaseRefProvider));

        // HomeScreen takes 23 providers, nine of them DatabaseReference and two Float. The compiler checks only
        // types, so each must stay in the slot that HomeScreenMembersInjector.create expects.
        // Every provider listed must already be assigned, which is why this line follows
        // messageRefProvider.
        this.homeScreenInjector = HomeScreenMembersInjector.create(weightPrefsProvider, waterPrefsProvider,
                waterPrefs2Provider, pedometerPrefsProvider, pedometerPrefs2Provider, calorieProvider,
                utilityProvider, targetProvider, stepsTargetProvider, donorRefProvider, bloodRefProvider,
                userRefProvider2, apiProvider, billingClientProvider, prefsProvider, waterRefProvider,
                emergencyRefProvider, smsRefProvider, activityRefProvider, stepsRefProvider,
                analyticsProvider, appointmentPrefsProvider, messageRefProvider);

        // PlacesDetails shares the cached CustomTabsIntent with homeScreenInjector and the places
        // API with placesListInjector.
        this.placesDetailsInjector = PlacesDetails_MembersInjector.create(utilityProvider, billingClientProvider,
                placesApiProvider, analyticsProvider);

        this.editProfileInjector = EditProfileNew_MembersInjector.create(utilityProvider, apiProvider, analyticsProvider);

        // AppointmentReminderRefFactory's reference goes to reminderAddInjector and
        // appointmentActivityInjector. The first takes it before analytics and the second after.
        this.appointmentRefProvider =
                DoubleCheck.provider(AppointmentReminderRefFactory.create(builder.networkModule, databaseRefProvider));

        this.reminderAddInjector = ReminderAddActivityMembersInjector.create(utilityProvider, appointmentRefProvider,
                analyticsProvider);

        // FirebaseDatabaseTertiaryProvider produces this reference, and notificationListInjector
        // is its only reader.
        this.notificationsRefProvider =
                DoubleCheck.provider(FirebaseDatabaseTertiaryProvider.create(builder.networkModule, databaseRefProvider));

        this.notificationListInjector = NotificationListActivity_MembersInjector.create(utilityProvider, notificationsRefProvider);

        // BloodGroupRefFactory's reference is read only by the location job service injector.
        this.bloodGroupRefProvider =
                DoubleCheck.provider(BloodGroupRefFactory.create(builder.networkModule, databaseRefProvider));

        // This passes the client before the request, the reverse of most location injectors. The
        // distinct types make the compiler enforce the slots.
        this.locationJobInjector = FireBaseLocationJobService_MembersInjector.create(utilityProvider, locationClientProvider,
                locationRequestProvider, bloodGroupRefProvider);

        // This job injector takes only the two local preference stores, WaterPreferences then
        // StepsPreferences, and no utilityProvider.
        this.waterTargetJobInjector = FireBaseWaterReminderSetTargetJobService_MembersInjector.create(waterPrefs2Provider,
                pedometerPrefs2Provider);

        this.homeHealthCareInjector = HomeHealthCareQuoteActivity_MembersInjector.create(utilityProvider, apiProvider,
                locationClientProvider, analyticsProvider);

        // HealthInsurance is the only injector that takes a Float without also taking
        // targetProvider. It receives stepsTargetProvider alone.
        this.healthInsuranceInjector = HealthInsuranceActivityMembersInjector.create(utilityProvider, apiProvider,
                stepsTargetProvider, locationClientProvider, analyticsProvider);

        // The StepsCompleteJobService injector takes a single dependency, the StepsPreferences
        // store.
        this.stepsCompleteInjector = StepsServiceMembersInjector.create(pedometerPrefs2Provider);

        this.appointmentActivityInjector = AppointmentActivityMembersInjector.create(utilityProvider, analyticsProvider,
                appointmentRefProvider);

        this.waterSetReminderInjector = WaterSetReminder_MembersInjector.create(utilityProvider, analyticsProvider);

        this.waterActivityInjector = WaterActivity_MembersInjector.create(utilityProvider);

        this.firstAidKitInjector = FirstAidKitMembersInjector.create(utilityProvider, analyticsProvider);

        this.healthToolsInjector = HealthToolsMainPage_MembersInjector.create(utilityProvider, analyticsProvider);

        this.viewRadiusInjector = ViewRadiusDonarsVmedoMembersInjector.create(utilityProvider, analyticsProvider);

        this.targetAchievedInjector = TargetAchievedAcitivity_MembersInjector.create(utilityProvider);

        // HashtagRefFactory's reference is shared by messageActivityInjector, tagResultInjector
        // and commentActivityInjector.
        this.hashtagRefProvider =
                DoubleCheck.provider(HashtagRefFactory.create(builder.networkModule, databaseRefProvider));

        // This passes messageRefProvider then hashtagRefProvider. tagResultInjector uses the same
        // order, and commentActivityInjector puts hashtagRefProvider first.
        this.messageActivityInjector = MessageActivityMembersInjector.create(utilityProvider, messageRefProvider,
                hashtagRefProvider, analyticsProvider);

        // ContactListFactory returns the ContactList injector, and it takes the same four
        // providers in the same order as addContactsGroupInjector.
        this.contactListInjector =
                ContactListFactory.create(utilityProvider, apiProvider, analyticsProvider, contactsProvider);

        // groupUsersDataRefProvider and userGroupRefProvider are both DatabaseReference and are passed next to
        // each other into groupFragmentActivityInjector.
        this.groupUsersDataRefProvider =
                DoubleCheck.provider(GroupUsersDataRefFactory.create(builder.networkModule, databaseRefProvider));

        this.userGroupRefProvider =
                DoubleCheck.provider(UserGroupRefFactory.create(builder.networkModule, databaseRefProvider));

        this.groupFragmentActivityInjector =
                GroupFragmentActivityFactory.create(utilityProvider, apiProvider, groupUsersDataRefProvider,
                        userGroupRefProvider, analyticsProvider);

        // WaterFragment and PedometerFragment both receive groupUsersDataRefProvider and pass
        // apiProvider before utilityProvider. WaterFragment also receives the raw context.
        this.waterFragmentInjector = WaterFragmentMembersInjector.create(apiProvider, utilityProvider, contextProvider,
                groupUsersDataRefProvider);

        // healthGroupRefProvider and userGroupRefProvider are both DatabaseReference, and their order varies.
        // groupDetailsInjector, editGroupInjector and createGroupInjector put
        // healthGroupRefProvider first, while groupInjector puts userGroupRefProvider first.
        this.healthGroupRefProvider =
                DoubleCheck.provider(HealthGroupRefFactory.create(builder.networkModule, databaseRefProvider));

        this.groupDetailsInjector = GroupDetailsMembersInjector_Factory.create(utilityProvider, apiProvider,
                contextProvider, healthGroupRefProvider, userGroupRefProvider, analyticsProvider);

        // Like waterFragmentInjector, this takes groupUsersDataRefProvider as its only
        // DatabaseReference, but it takes no context.
        this.pedometerFragmentInjector = PedometerFragmentMembersInjector.create(apiProvider,
                utilityProvider, groupUsersDataRefProvider);

        // GroupUsersActivityRefFactory's reference goes only to activityFragmentInjector.
        this.groupUsersActivityRefProvider =
                DoubleCheck.provider(GroupUsersActivityRefFactory.create(builder.networkModule, databaseRefProvider));

        this.activityFragmentInjector = ActivityFragmentMembersInjector.create(apiProvider, utilityProvider,
                groupUsersActivityRefProvider);

        // This is the only networkModule factory here that takes no databaseRefProvider.
        this.firebaseStorageProvider =
                DoubleCheck.provider(FirebaseStorageProvider.create(builder.networkModule));

        // EditGroup takes both the storage reference and the context, then healthGroupRefProvider
        // ahead of userGroupRefProvider.
        this.editGroupInjector = EditGroupMembersInjector.create(utilityProvider, apiProvider, firebaseStorageProvider,
                contextProvider, healthGroupRefProvider, userGroupRefProvider, analyticsProvider);

        this.addContactsGroupInjector = AddContactsGroupMembersInjector.create(utilityProvider, apiProvider,
                analyticsProvider, contactsProvider);

        // Profile receives userRefProvider then donationListRefProvider. Both are
        // DatabaseReference, so their slots are checked only against the create signature.
        this.profileInjector = ProfileMembersInjector.create(utilityProvider, analyticsProvider, userRefProvider,
                donationListRefProvider);

        // This is the one group injector that puts userGroupRefProvider ahead of
        // healthGroupRefProvider.
        this.groupInjector = GroupMembersInjector.create(apiProvider, utilityProvider, contextProvider,
                userGroupRefProvider, healthGroupRefProvider, analyticsProvider);

        this.createGroupInjector = CreateGroupMembersInjector.create(utilityProvider, apiProvider,
                firebaseStorageProvider, healthGroupRefProvider, userGroupRefProvider, analyticsProvider);

        // NewDatabaseRefFactory's reference is read by recentActivitiesInjector,
        // activityTrendsInjector and activitySaveResultInjector.
        this.newDatabaseRefProvider =
                DoubleCheck.provider(NewDatabaseRefFactory.create(builder.networkModule, databaseRefProvider));

        this.recentActivitiesInjector = RecentActivities_MembersInjector.create(utilityProvider, newDatabaseRefProvider,
                analyticsProvider);

        this.activityTrackInjector = ActivityTrackMembersInjector.create(utilityProvider, analyticsProvider);

        // This ActivityDatabase is shared by activityTrendsInjector and
        // activitySaveResultInjector.
        this.activityDatabaseProvider =
                DoubleCheck.provider(HealthActivityRepositoryFactory.create(builder.utilityModule, contextProvider));

        // This takes stepsTargetProvider then targetProvider, and newDatabaseRefProvider as its
        // only DatabaseReference.
        this.activityTrendsInjector = ActivityTrendsMembersInjector.create(activityDatabaseProvider, utilityProvider,
                stepsTargetProvider, targetProvider, newDatabaseRefProvider, analyticsProvider);

        this.healthActivityInjector = HealthActivity_MembersInjector.create(utilityProvider);

        // This passes newDatabaseRefProvider and then activityRefProvider. Both are DatabaseReference, so only
        // the create signature decides which is which.
        this.activitySaveResultInjector = ActivitySaveResult_MembersInjector.create(utilityProvider,
                activityDatabaseProvider, newDatabaseRefProvider, activityRefProvider, locationRequestProvider,
                locationClientProvider, locationTaskProvider, analyticsProvider);

        // blogActivityInjector and blogFragmentInjector are the only readers, and both take the
        // same three providers in the same order.
        this.apiVmedoProvider =
                DoubleCheck.provider(ApiInterfaceVmedoFactory.create(builder.utilityModule));

        this.blogActivityInjector = BlogActivity_MembersInjector.create(utilityProvider, apiVmedoProvider, analyticsProvider);

        // TagResult takes the same first four providers as messageActivityInjector, in the same
        // order, plus apiProvider last.
        this.tagResultInjector = TagResultMembersInjector_Factory.create(utilityProvider, messageRefProvider,
                hashtagRefProvider, analyticsProvider, apiProvider);

        this.blogFragmentInjector = BlogFragment_MembersInjector.create(utilityProvider, apiVmedoProvider, analyticsProvider);
        // NotificationFcmIdRefFactory's reference goes only to the messaging service injector.
        this.fcmRefProvider =
                DoubleCheck.provider(NotificationFcmIdRefFactory.create(builder.networkModule, databaseRefProvider));

        // This passes fcmRefProvider before donorRefProvider, and the two share the
        // DatabaseReference type.
        this.vmedoMessagingInjector = VmedoMessagingService_MembersInjector.create(utilityProvider, fcmRefProvider,
                donorRefProvider);

        // NotificationSettings receives healthGroupRefProvider as its only DatabaseReference.
        this.notificationSettingsInjector = NotificationSettingsInjector.create(utilityProvider, healthGroupRefProvider);

        // BookAmbulance passes vmedoTestProvider before apiProvider, the reverse of
        // findAmbulanceInjector, and takes no analytics provider.
        this.ambulanceInjector = BookAmbulanceMembersInjector.create(utilityProvider, vmedoTestProvider, apiProvider,
                locationRequestProvider, locationTaskProvider, locationClientProvider);

        // This matches the other step job injectors, with the raw context inserted after
        // utilityProvider.
        this.pedometerJobInjector = FirebaseJobServicePedometerMembersInjector.create(pedometerPrefs2Provider, pedometerPrefsProvider,
                utilityProvider, contextProvider, stepsRefProvider, activityRefProvider);

        // The calorie job injector takes activityRefProvider, the CalorieRefFactory reference, as
        // its only DatabaseReference.
        this.calorieJobInjector = CalorieServiceMembersInjector.create(utilityProvider, contextProvider,
                activityRefProvider);

        this.weightActivityInjector = WeightActivity_MembersInjector.create(utilityProvider);

        this.appInjector = UtilityMembersInjector.create(utilityProvider);

        // FirebaseDatabaseProvider produces this reference, and firstAidTrainingInjector is its
        // only reader.
        this.reminderRefProvider = DoubleCheck.provider(FirebaseDatabaseProvider.create(builder.networkModule, databaseRefProvider));

        this.firstAidTrainingInjector = FirstAidTrainingRegisterActivityMembersInjector.create(utilityProvider,
                locationRequestProvider, locationTaskProvider, locationClientProvider, reminderRefProvider, apiProvider);

        // emergencyIdInjector takes donorRefProvider then userRefProvider. medicalIdInjector takes
        // the same DatabaseReference pair in that order, ahead of utilityProvider.
        this.emergencyIdInjector = EmergencyIdActivity_MembersInjector.create(utilityProvider, donorRefProvider, userRefProvider);


        this.medicalIdInjector = MedicalIdInjector.create(donorRefProvider, userRefProvider, utilityProvider);

        this.medicalIdBootInjector = FireBaseMedicalIdBootJobService_MembersInjector.create(utilityProvider);

        // messageCommentsRefProvider is assigned just before its only reader.
        // commentActivityInjector then takes three DatabaseReference arguments: hashtagRefProvider,
        // messageCommentsRefProvider and messageRefProvider.
        this.messageCommentsRefProvider =
                DoubleCheck.provider(MessageCommentsRefFactory.create(builder.networkModule, databaseRefProvider));

        // commentActivityInjector is the last assignment, so by the time the constructor returns,
        // every injector field has been set.
        this.commentActivityInjector = CommentActivityMembersInjector_Factory.create(hashtagRefProvider,
                messageCommentsRefProvider, messageRefProvider, utilityProvider);

    }

    /**
     * Each inject overload hands its target to one injector assigned during construction. The
     * component can only be built through Builder.build, which runs the constructor, so by the
     * time any overload can be called every field is already assigned.
     */
    @Override
    public void inject(Emergency emergency) {
        emergencyInjector.injectMembers(emergency);
    }

    @Override
    public void inject(BloodMap bloodMap) {
        bloodMapInjector.injectMembers(bloodMap);
    }

    @Override
    public void inject(SendSmsToAllVmedo sendSmsToAllVmedo) {
        smsInjector.injectMembers(sendSmsToAllVmedo);
    }

    @Override
    public void inject(BloodActivity bloodActivity) {
        bloodActivityInjector.injectMembers(bloodActivity);
    }

    @Override
    public void inject(FriendsBlood friendsBlood) {
        friendsBloodInjector.injectMembers(friendsBlood);
    }

    @Override
    public void inject(RequestBloodFromFriends requestBloodFromFriends) {
        requestBloodInjector.injectMembers(requestBloodFromFriends);
    }

    @Override
    public void inject(AskFirends askFirends) {
        askFriendsInjector.injectMembers(askFirends);
    }

    @Override
    public void inject(FindAmbulance findAmbulance) {
        findAmbulanceInjector.injectMembers(findAmbulance);
    }

    @Override
    public void inject(FirstAidActivity firstAidActivity) {
        firstAidInjector.injectMembers(firstAidActivity);
    }

    @Override
    public void inject(WeightTrack weightTrack) {
        weightTrackInjector.injectMembers(weightTrack);
    }

    @Override
    public void inject(WeightDetail weightDetail) {
        weightDetailInjector.injectMembers(weightDetail);
    }

    @Override
    public void inject(RecordWeight recordWeight) {
        recordWeightInjector.injectMembers(recordWeight);
    }

    @Override
    public void inject(WeightTrends weightTrends) {
        weightTrendsInjector.injectMembers(weightTrends);
    }

    @Override
    public void inject(WaterTrends waterTrends) {
        waterTrendsInjector.injectMembers(waterTrends);
    }

    @Override
    public void inject(WaterTrack waterTrack) {
        waterTrackInjector.injectMembers(waterTrack);
    }

    @Override
    public void inject(WaterSetTarget waterSetTarget) {
        waterSetTargetInjector.injectMembers(waterSetTarget);
    }

    @Override
    public void inject(StepsTrends stepsTrends) {
        stepsTrendsInjector.injectMembers(stepsTrends);
    }

    @Override
    public void inject(WeightSetTarget weightSetTarget) {
        weightTargetInjector.injectMembers(weightSetTarget);
    }

    @Override
    public void inject(Donation_Lists donation_lists) {
        donationListsInjector.injectMembers(donation_lists);
    }

    @Override
    public void inject(Write_Donation_List write_donation_list) {
        writeDonationInjector.injectMembers(write_donation_list);
    }

    @Override
    public void inject(EmergencyContactActivity emergencyContactActivity) {
        emergencyContactInjector.injectMembers(emergencyContactActivity);
    }

    @Override
    public void inject(AddContactActivity addContactActivity) {
        addContactInjector.injectMembers(addContactActivity);
    }

    @Override
    public void inject(PedometerSetTarget pedometerSetTarget) {
        pedometerTargetInjector.injectMembers(pedometerSetTarget);
    }

    @Override
    public void inject(StepsTrack stepsTrack) {
        stepsTrackInjector.injectMembers(stepsTrack);
    }

    @Override
    public void inject(CalorieTrends calorieTrends) {
        calorieTrendsInjector.injectMembers(calorieTrends);
    }

    @Override
    public void inject(CalorieSetTarget calorieSetTarget) {
        calorieTargetInjector.injectMembers(calorieSetTarget);
    }

    @Override
    public void inject(FirebaseJobService firebaseJobService) {
        firebaseJobInjector.injectMembers(firebaseJobService);
    }

    @Override
    public void inject(FireBaseJobServiceHourlySteps steps) {
        hourlyStepsInjector.injectMembers(steps);
    }

    @Override
    public void inject(FirebaseJobServiceAppOpen firebaseJobServiceAppOpen) {
        appOpenInjector.injectMembers(firebaseJobServiceAppOpen);
    }

    @Override
    public void inject(CalorieTrack calorieTrack) {
        calorieTrackInjector.injectMembers(calorieTrack);
    }

    @Override
    public void inject(PlacesList placesList) {
        placesListInjector.injectMembers(placesList);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        loginInjector.injectMembers(loginActivity);
    }

    /**
     * HomeScreen gets the 23 providers assigned for homeScreenInjector, so it shares cached
     * instances with the weight, water, step, calorie, message and places screens.
     */
    @Override
    public void inject(HomeScreen homeScreen) {
        homeScreenInjector.injectMembers(homeScreen);
    }

    @Override
    public void inject(PlacesDetails placesDetails) {
        placesDetailsInjector.injectMembers(placesDetails);
    }

    @Override
    public void inject(EditProfileNew editProfileNew) {
        editProfileInjector.injectMembers(editProfileNew);
    }

    @Override
    public void inject(ReminderAddActivity reminderAddActivity) {
        reminderAddInjector.injectMembers(reminderAddActivity);
    }

    @Override
    public void inject(NotificationListActivity notificationListActivity) {
        notificationListInjector.injectMembers(notificationListActivity);
    }

    @Override
    public void inject(FireBaseLocationJobService fireBaseLocationJobService) {
        locationJobInjector.injectMembers(fireBaseLocationJobService);
    }

    @Override
    public void inject(FireBaseWaterReminderSetTargetJobService service) {
        waterTargetJobInjector.injectMembers(service);
    }

    @Override
    public void inject(HomeHealthCareQuoteActivity activity) {
        homeHealthCareInjector.injectMembers(activity);
    }

    @Override
    public void inject(HealthInsuranceActivity activity) {
        healthInsuranceInjector.injectMembers(activity);
    }

    @Override
    public void inject(StepsCompleteJobService service) {
        stepsCompleteInjector.injectMembers(service);
    }

    @Override
    public void inject(AppointmentActivity activity) {
        appointmentActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(WaterSetReminder waterSetReminder) {
        waterSetReminderInjector.injectMembers(waterSetReminder);
    }

    @Override
    public void inject(WaterActivity waterActivity) {
        waterActivityInjector.injectMembers(waterActivity);
    }

    @Override
    public void inject(FirstAidKit activity) {
        firstAidKitInjector.injectMembers(activity);
    }

    @Override
    public void inject(HealthToolsMainPage activity) {
        healthToolsInjector.injectMembers(activity);
    }

    @Override
    public void inject(ViewRadiusDonarsVmedo activity) {
        viewRadiusInjector.injectMembers(activity);
    }

    @Override
    public void inject(TargetAchievedAcitivity activity) {
        targetAchievedInjector.injectMembers(activity);
    }

    @Override
    public void inject(MessageActivity activity) {
        messageActivityInjector.injectMembers(activity);
    }

    /**
     * ContactList shares the cached WebServiceDatabaseHelper from contactsProvider with
     * FriendsBlood and AddContactsGroup.
     */
    @Override
    public void inject(ContactList activity) {
        contactListInjector.injectMembers(activity);
    }

    @Override
    public void inject(GroupFragmentActivity activity) {
        groupFragmentActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(WaterFragment waterFragment) {
        waterFragmentInjector.injectMembers(waterFragment);
    }

    @Override
    public void inject(GroupDetails activity) {
        groupDetailsInjector.injectMembers(activity);
    }

    @Override
    public void inject(PedometerFragment fragment) {
        pedometerFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ActivityFragment fragment) {
        activityFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(EditGroup activity) {
        editGroupInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddContactsGroup activity) {
        addContactsGroupInjector.injectMembers(activity);
    }

    @Override
    public void inject(Profile fragment) {
        profileInjector.injectMembers(fragment);
    }

    @Override
    public void inject(Group fragment) {
        groupInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CreateGroup activity) {
        createGroupInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecentActivities fragment) {
        recentActivitiesInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ActivityTrack activityTrack) {
        activityTrackInjector.injectMembers(activityTrack);
    }

    @Override
    public void inject(ActivityTrends activityTrends) {
        activityTrendsInjector.injectMembers(activityTrends);
    }

    @Override
    public void inject(HealthActivity activity) {
        healthActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitySaveResult activitySaveResult) {
        activitySaveResultInjector.injectMembers(activitySaveResult);
    }

    @Override
    public void inject(BlogActivity activity) {
        blogActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(TagResult activity) {
        tagResultInjector.injectMembers(activity);
    }

    @Override
    public void inject(BlogFragment fragment) {
        blogFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(VmedoMessagingService service) {
        vmedoMessagingInjector.injectMembers(service);
    }

    @Override
    public void inject(NotificationSettings fragment) {
        notificationSettingsInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BookAmbulance activity) {
        ambulanceInjector.injectMembers(activity);
    }

    @Override
    public void inject(FirebaseJobServicePedometer service) {
        pedometerJobInjector.injectMembers(service);
    }

    @Override
    public void inject(FirebaseJobServiceCalorie service) {
        calorieJobInjector.injectMembers(service);
    }

    @Override
    public void inject(WeightActivity activity) {
        weightActivityInjector.injectMembers(activity);
    }

    /**
     * This overload is the one whose injector field is named appInjector.
     */
    @Override
    public void inject(SessionGuardActivity activity) {
        appInjector.injectMembers(activity);
    }

    @Override
    public void inject(FirstAidTrainingRegisterActivity activity) {
        firstAidTrainingInjector.injectMembers(activity);
    }

    @Override
    public void inject(EmergencyIdActivity activity) {
        emergencyIdInjector.injectMembers(activity);
    }

    @Override
    public void inject(MedicalId activity) {
        medicalIdInjector.injectMembers(activity);
    }

    @Override
    public void inject(FireBaseMedicalIdBootJobService activity) {
        medicalIdBootInjector.injectMembers(activity);
    }

    @Override
    public void inject(CommentActivity activity) {
        commentActivityInjector.injectMembers(activity);
    }

    /**
     * Only appModule can be supplied from outside. The other three modules have no setter here, so
     * build() always creates them itself; AppModule gets the application context.
     */
    public static final class Builder {
        /**
         * appModule is the only field that can be null when build starts without failing. The
         * other three are filled in by build if absent.
         */
        private ApplicationModule appModule;
        private AppModule utilityModule;
        private LocationModule firebaseModule;
        private FirebaseReferenceModule networkModule;

        private Builder() {
        }

        /**
         * A second call reuses the module objects stored by the first, because the null checks
         * then skip creation. Each call still returns a new component with its own cached
         * instances.
         */
        public AppInjector build() {
            // setAppModule already rejects null through checkNotNull, so this check fails only
            // when the setter was never called.
            if (appModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            // AppModule is built from the context held by appModule, so appModule must be present,
            // which the preceding check guarantees.
            if (utilityModule == null) {
                this.utilityModule = new AppModule(appModule.getContext());
            }
            if (firebaseModule == null) {
                this.firebaseModule = new LocationModule();
            }
            if (networkModule == null) {
                this.networkModule = new FirebaseReferenceModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * This returns the same Builder so calls can be chained before build.
         */
        public Builder setAppModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
