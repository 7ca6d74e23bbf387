/*
 * Exposes FirebaseReferenceModule.userProfileRef as a Provider. The FirebaseDatabase the method
 * needs is not stored here but comes from the injected databaseProvider.
 */
package com.ixtevex.bloodforsure.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the new_database/user_profile reference, built anew from the module and the database provider on every
 * get().
 */
public final class FirebaseDatabaseSecondaryProvider implements Factory<DatabaseReference> {
  private final FirebaseReferenceModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  public FirebaseDatabaseSecondaryProvider(FirebaseReferenceModule module, Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseReference get() {
    // The database is fetched from databaseProvider before the module is called, so its reuse
    // depends on that provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.userProfileRef(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseReference> create(FirebaseReferenceModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    return new FirebaseDatabaseSecondaryProvider(module, databaseProvider);
  }
}
