/*
 * Supplies the reference to new_database/donation_list by passing the injected provider's
 * FirebaseDatabase to FirebaseReferenceModule.donationListRef.
 */
package com.ixtevex.bloodforsure.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DonationListRefFactory implements Factory<DatabaseReference> {
  private final FirebaseReferenceModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  public DonationListRefFactory(FirebaseReferenceModule module, Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseReference get() {
    // The database is requested and a new reference is built on every call, because no reference
    // is held between calls. A null from the module throws NullPointerException with this message
    // instead of reaching callers.
    return Preconditions.checkNotNull(module.donationListRef(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseReference> create(FirebaseReferenceModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    // Static wrapper around the constructor.
    return new DonationListRefFactory(module, databaseProvider);
  }
}
