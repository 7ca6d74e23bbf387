/*
 * Maps each kind of app data to a node in Firebase Realtime Database, and group images to a Cloud
 * Storage folder. createDatabase prepares the default database instance with on-disk persistence.
 * Every method that takes a FirebaseDatabase returns either the new_database node itself or a node
 * below new_database or health_community. Those methods keep no state and build a new reference on
 * each call. Factories such as YogaRefFactory call them with the database their provider yields.
 */
package com.ixtevex.bloodforsure.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class FirebaseReferenceModule {

  /**
   * setPersistenceEnabled must run before the instance is used in any other way, or the Firebase
   * library throws. This method therefore has to be the first code that touches the default
   * database.
   */
  FirebaseDatabase createDatabase() {
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    firebaseDatabase.setPersistenceEnabled(true);
    // 60 MB offline cache
    firebaseDatabase.setPersistenceCacheSizeBytes(1024 * 1024 * 60L);
    return firebaseDatabase;
  }

  /**
   * Uses the default Cloud Storage bucket rather than the database. The result points at the
   * top-level groupImages folder.
   */
  StorageReference groupImagesStorageRef() {
    FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
    return firebaseStorage.getReference().child("groupImages");
  }

  DatabaseReference appointmentReminderRef(FirebaseDatabase database) {
    // Each chained child call adds one path segment. Here the result points at
    // new_database/appointment_reminder, counted from the database root.
    return database.getReference().child("new_database").child("appointment_reminder");

  }

  DatabaseReference calorieRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("calorie");

  }

  DatabaseReference healthCommunityGroupRef(FirebaseDatabase database) {
    // A slash inside a child path addresses nested nodes. This call reaches the same node as
    // child("health_community").child("group"), so the chained and slash styles used in this class
    // are interchangeable.
    return database.getReference().child("health_community/group");

  }

  DatabaseReference donationListRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("donation_list");

  }

  DatabaseReference emergencyCircleRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("emergency_circle");

  }

  DatabaseReference groupUsersActivityRef(FirebaseDatabase database) {
    return database.getReference().child("health_community/group_users_activity");

  }

  DatabaseReference groupUsersDataRef(FirebaseDatabase database) {
    return database.getReference().child("health_community/group_users_data");

  }

  DatabaseReference hashtagRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("hashtag");

  }

  DatabaseReference bloodGroupRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("bloodgroup");

  }

  DatabaseReference messageRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("message");

  }

  DatabaseReference messageCommentsRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("message_comments");

  }

  DatabaseReference newDatabaseRef(FirebaseDatabase database) {
    // Returns the parent of every new_database node built in this class. A write or removal
    // through this reference can therefore affect all of those subtrees at once.
    return database.getReference().child("new_database");

  }

  DatabaseReference notificationFcmIdRef(FirebaseDatabase database) {
    return database.getReference().child("new_database/notification_fcmid");

  }

  DatabaseReference pedometerRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("pedometer");

  }

  DatabaseReference swimRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("swim");

  }

  DatabaseReference userGroupRef(FirebaseDatabase database) {
    return database.getReference().child("health_community/user_group");

  }

  DatabaseReference waterRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("water");

  }

  DatabaseReference weightRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("weight");

  }

  DatabaseReference firstAidEnquiryRef(FirebaseDatabase database) {
    return database.getReference().child("new_database/first_aid_enquiry");

  }

  DatabaseReference userProfileRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("user_profile");

  }

  DatabaseReference notificationHistoryRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("notification_history");

  }

  DatabaseReference yogaRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("yoga");

  }

  DatabaseReference appVersionCodeRef(FirebaseDatabase database) {
    return database.getReference().child("new_database").child("app_version_code");

  }
}
