/*
 * Sets the two database references and the user preferences on a MedicalId from Providers when
 * injectMembers is called. The constructor and create only keep the providers. A null target
 * throws NullPointerException before any field is written; otherwise the first database provider,
 * the second and the utility provider are each read once per injection, in that order.
 */
package com.ixtevex.bloodforsure.profile;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalIdInjector implements MembersInjector<MedicalId> {
  /**
   * Feeds medicalIdReference in injectMembers.
   */
  private final Provider<DatabaseReference> firstDatabaseProvider;

  /**
   * Feeds emergencyContactsReference in injectMembers.
   */
  private final Provider<DatabaseReference> secondDatabaseProvider;

  private final Provider<UserPreferences> utilityProvider;

  public MedicalIdInjector(Provider<DatabaseReference> firstDatabaseProvider,
      Provider<DatabaseReference> secondDatabaseProvider,
      Provider<UserPreferences> utilityProvider) {
    this.firstDatabaseProvider = firstDatabaseProvider;
    this.secondDatabaseProvider = secondDatabaseProvider;
    this.utilityProvider = utilityProvider;
  }

  /**
   * Keep the order of the two DatabaseReference arguments here in step with the field assignments
   * below.
   */
  public static MembersInjector<MedicalId> create(
      Provider<DatabaseReference> firstDatabaseProvider,
      Provider<DatabaseReference> secondDatabaseProvider,
      Provider<UserPreferences> utilityProvider) {
    return new MedicalIdInjector(firstDatabaseProvider, secondDatabaseProvider, utilityProvider);
  }

  @Override
  public void injectMembers(MedicalId instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both database providers have type DatabaseReference, so the compiler cannot catch swapped
    // arguments. The first always feeds medicalIdReference and the second feeds
    // emergencyContactsReference.
    instance.medicalIdReference = firstDatabaseProvider.get();
    instance.emergencyContactsReference = secondDatabaseProvider.get();
    instance.userPreferences = utilityProvider.get();
  }
}
