/*
 * Lists the classes whose members can be filled by member injection: each overload takes an object
 * that already exists and returns nothing, so its only effect is to set that object's injected
 * members in place. The overload is chosen at compile time from the argument's declared type, and
 * an implementation of this interface does the actual work. Elsewhere in this package, factories
 * supply bindings from AppModule and ApplicationModule, such as the API interfaces, preference
 * stores, database helpers, FirebaseAnalytics and the application Context.
 */
package com.ixtevex.bloodforsure.di;

import com.ixtevex.bloodforsure.HomeScreen;
import com.ixtevex.bloodforsure.LoginActivity;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.BookAmbulance;
import com.ixtevex.bloodforsure.ambulance.FindAmbulance;
import com.ixtevex.bloodforsure.appointment_reminder.AppointmentActivity;
import com.ixtevex.bloodforsure.appointment_reminder.ReminderAddActivity;
import com.ixtevex.bloodforsure.blog.BlogActivity;
import com.ixtevex.bloodforsure.blog.BlogFragment;
import com.ixtevex.bloodforsure.calorie.CalorieSetTarget;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTrack;
import com.ixtevex.bloodforsure.calorie.Fragments.CalorieTrends;
import com.ixtevex.bloodforsure.emergency.Emergency;
import com.ixtevex.bloodforsure.emergency.EmergencyIdActivity;
import com.ixtevex.bloodforsure.fcm_notification.NotificationListActivity;
import com.ixtevex.bloodforsure.fcm_notification.VmedoMessagingService;
import com.ixtevex.bloodforsure.find_blood.AskFirends;
import com.ixtevex.bloodforsure.find_blood.BloodActivity;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMap;
import com.ixtevex.bloodforsure.find_blood.Fragment.FriendsBlood;
import com.ixtevex.bloodforsure.find_blood.RequestBloodFromFriends;
import com.ixtevex.bloodforsure.find_blood.SendSmsToAllVmedo;
import com.ixtevex.bloodforsure.find_blood.ViewRadiusDonarsVmedo;
import com.ixtevex.bloodforsure.first_aid.FirstAidActivity;
import com.ixtevex.bloodforsure.first_aid.FirstAidKit;
import com.ixtevex.bloodforsure.first_aid.FirstAidTrainingRegisterActivity;
import com.ixtevex.bloodforsure.health_activities.ActivitySaveResult;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrack;
import com.ixtevex.bloodforsure.health_activities.Fragment.ActivityTrends;
import com.ixtevex.bloodforsure.health_activities.HealthActivity;
import com.ixtevex.bloodforsure.health_activities.RecentActivities;
import com.ixtevex.bloodforsure.health_community.AddContactsGroup;
import com.ixtevex.bloodforsure.health_community.ContactList;
import com.ixtevex.bloodforsure.health_community.CreateGroup;
import com.ixtevex.bloodforsure.health_community.EditGroup;
import com.ixtevex.bloodforsure.health_community.Fragment.ActivityFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.PedometerFragment;
import com.ixtevex.bloodforsure.health_community.Fragment.WaterFragment;
import com.ixtevex.bloodforsure.health_community.GroupDetails;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivity;
import com.ixtevex.bloodforsure.health_community.NotificationSettings;
import com.ixtevex.bloodforsure.health_insurance.HealthInsuranceActivity;
import com.ixtevex.bloodforsure.health_tools.HealthToolsMainPage;
import com.ixtevex.bloodforsure.home_health_care.HomeHealthCareQuoteActivity;
import com.ixtevex.bloodforsure.messages.CommentActivity;
import com.ixtevex.bloodforsure.messages.MessageActivity;
import com.ixtevex.bloodforsure.messages.TagResult;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrack;
import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrends;
import com.ixtevex.bloodforsure.pedometer.PedometerSetTarget;
import com.ixtevex.bloodforsure.pedometer.TargetAchievedAcitivity;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobService;
import com.ixtevex.bloodforsure.pedometer.utility.FirebaseJobServiceAppOpen;
import com.ixtevex.bloodforsure.pharmacy.PlacesDetails;
import com.ixtevex.bloodforsure.pharmacy.PlacesList;
import com.ixtevex.bloodforsure.profile.AddContactActivity;
import com.ixtevex.bloodforsure.profile.Donation_Lists;
import com.ixtevex.bloodforsure.profile.EditProfileNew;
import com.ixtevex.bloodforsure.profile.EmergencyContactActivity;
import com.ixtevex.bloodforsure.profile.Fragment.Group;
import com.ixtevex.bloodforsure.profile.Fragment.Profile;
import com.ixtevex.bloodforsure.profile.MedicalId;
import com.ixtevex.bloodforsure.profile.Write_Donation_List;
import com.ixtevex.bloodforsure.utility.FireBaseJobServiceHourlySteps;
import com.ixtevex.bloodforsure.utility.FireBaseLocationJobService;
import com.ixtevex.bloodforsure.utility.FireBaseMedicalIdBootJobService;
import com.ixtevex.bloodforsure.utility.FireBaseWaterReminderSetTargetJobService;
import com.ixtevex.bloodforsure.utility.StepsCompleteJobService;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTrack;
import com.ixtevex.bloodforsure.water_reminder.Fragments.WaterTrends;
import com.ixtevex.bloodforsure.water_reminder.WaterActivity;
import com.ixtevex.bloodforsure.water_reminder.WaterSetReminder;
import com.ixtevex.bloodforsure.water_reminder.WaterSetTarget;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTrack;
import com.ixtevex.bloodforsure.weight_reminder.Fragments.WeightTrends;
import com.ixtevex.bloodforsure.weight_reminder.RecordWeight;
import com.ixtevex.bloodforsure.weight_reminder.WeightActivity;
import com.ixtevex.bloodforsure.weight_reminder.WeightDetail;
import com.ixtevex.bloodforsure.weight_reminder.WeightSetTarget;
import com.ixtevex.bloodforsure.widget.FirebaseJobServiceCalorie;
import com.ixtevex.bloodforsure.widget.FirebaseJobServicePedometer;

/**
 * To make a new class injectable, add an overload for that exact class. Without one, a call with
 * that class either fails to compile or resolves to a listed supertype, which fills only the
 * members that the supertype's injection covers.
 */
public interface AppInjector {

  /**
   * Injection writes into the object that is passed in, so call inject before that object first
   * reads any injected member. A read before that point sees the field's default value.
   */
  void inject(HomeScreen homeScreen);

  void inject(LoginActivity loginActivity);

  void inject(SessionGuardActivity sessionGuardActivity);

  void inject(BookAmbulance bookAmbulance);

  void inject(FindAmbulance findAmbulance);

  void inject(AppointmentActivity appointmentActivity);

  void inject(ReminderAddActivity reminderAddActivity);

  void inject(BlogActivity blogActivity);

  void inject(BlogFragment blogFragment);

  void inject(CalorieSetTarget calorieSetTarget);

  void inject(CalorieTrack calorieTrack);

  void inject(CalorieTrends calorieTrends);

  void inject(Emergency emergency);

  void inject(EmergencyIdActivity emergencyIdActivity);

  void inject(NotificationListActivity notificationListActivity);

  void inject(VmedoMessagingService vmedoMessagingService);

  void inject(AskFirends askFirends);

  void inject(BloodActivity bloodActivity);

  /**
   * BloodMap can also come from BloodMapFactory, which returns a whole instance from
   * AppModule.createBloodMap(). This overload covers the other route: it fills the members of an
   * instance the caller has already built.
   */
  void inject(BloodMap bloodMap);

  /**
   * FriendsBlood likewise has both this overload and FriendsBloodFactory.
   */
  void inject(FriendsBlood friendsBlood);

  void inject(RequestBloodFromFriends requestBloodFromFriends);

  void inject(SendSmsToAllVmedo sendSmsToAllVmedo);

  void inject(ViewRadiusDonarsVmedo viewRadiusDonarsVmedo);

  void inject(FirstAidActivity firstAidActivity);

  void inject(FirstAidKit firstAidKit);

  void inject(FirstAidTrainingRegisterActivity firstAidTrainingRegisterActivity);

  void inject(ActivitySaveResult activitySaveResult);

  void inject(ActivityTrack activityTrack);

  void inject(ActivityTrends activityTrends);

  void inject(HealthActivity healthActivity);

  void inject(RecentActivities recentActivities);

  void inject(AddContactsGroup addContactsGroup);

  void inject(ContactList contactList);

  void inject(CreateGroup createGroup);

  void inject(EditGroup editGroup);

  /**
   * This parameter is named differently from the others, but only the type
   * health_community.Fragment.ActivityFragment selects this overload; parameter names have no
   * effect on which method runs.
   */
  void inject(ActivityFragment fragment);

  void inject(PedometerFragment pedometerFragment);

  void inject(WaterFragment waterFragment);

  void inject(GroupDetails groupDetails);

  void inject(GroupFragmentActivity groupFragmentActivity);

  void inject(NotificationSettings notificationSettings);

  void inject(HealthInsuranceActivity healthInsuranceActivity);

  void inject(HealthToolsMainPage healthToolsMainPage);

  void inject(HomeHealthCareQuoteActivity homeHealthCareQuoteActivity);

  void inject(CommentActivity commentActivity);

  void inject(MessageActivity messageActivity);

  void inject(TagResult tagResult);

  void inject(StepsTrack stepsTrack);

  void inject(StepsTrends stepsTrends);

  void inject(PedometerSetTarget pedometerSetTarget);

  void inject(TargetAchievedAcitivity targetAchievedAcitivity);

  /**
   * FirebaseJobService here is the pedometer.utility class. Similar names in utility and widget,
   * such as FireBaseJobServiceHourlySteps or FirebaseJobServicePedometer, are separate types with
   * their own overloads, so each must be passed as its own class.
   */
  void inject(FirebaseJobService firebaseJobService);

  void inject(FirebaseJobServiceAppOpen firebaseJobServiceAppOpen);

  void inject(PlacesDetails placesDetails);

  void inject(PlacesList placesList);

  void inject(AddContactActivity addContactActivity);

  void inject(Donation_Lists donation_lists);

  void inject(EditProfileNew editProfileNew);

  void inject(EmergencyContactActivity emergencyContactActivity);

  /**
   * Group is profile.Fragment.Group. Imported simple names must be unique, so a new class whose
   * simple name is already imported here needs a fully qualified parameter type rather than
   * another import.
   */
  void inject(Group group);

  void inject(Profile profile);

  void inject(MedicalId medicalId);

  /**
   * The parameter is named writeDonationList while the type keeps its underscores; only the type
   * decides the overload.
   */
  void inject(Write_Donation_List writeDonationList);

  void inject(FireBaseJobServiceHourlySteps fireBaseJobServiceHourlySteps);

  void inject(FireBaseLocationJobService fireBaseLocationJobService);

  void inject(FireBaseMedicalIdBootJobService fireBaseMedicalIdBootJobService);

  void inject(FireBaseWaterReminderSetTargetJobService fireBaseWaterReminderSetTargetJobService);

  void inject(StepsCompleteJobService stepsCompleteJobService);

  void inject(WaterTrack waterTrack);

  void inject(WaterTrends waterTrends);

  void inject(WaterActivity waterActivity);

  void inject(WaterSetReminder waterSetReminder);

  void inject(WaterSetTarget waterSetTarget);

  void inject(WeightTrack weightTrack);

  void inject(WeightTrends weightTrends);

  void inject(RecordWeight recordWeight);

  void inject(WeightActivity weightActivity);

  void inject(WeightDetail weightDetail);

  void inject(WeightSetTarget weightSetTarget);

  void inject(FirebaseJobServiceCalorie firebaseJobServiceCalorie);

  /**
   * Overloads may appear in any order, but each parameter type can appear only once, because two
   * inject methods with the same parameter type would have identical signatures and would not
   * compile.
   */
  void inject(FirebaseJobServicePedometer firebaseJobServicePedometer);
}
