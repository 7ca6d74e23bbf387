/*
 * Supplies the reference to health_community/user_group, built by
 * FirebaseReferenceModule.userGroupRef from the FirebaseDatabase the injected provider yields.
 */
package com.ixtevex.bloodforsure.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserGroupRefFactory implements Factory<DatabaseReference> {
  private final FirebaseReferenceModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  public UserGroupRefFactory(FirebaseReferenceModule module, Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseReference get() {
    // The database is fetched and a new reference created on every call, and this factory caches
    // nothing. A null from the module throws NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(module.userGroupRef(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseReference> create(FirebaseReferenceModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    // Only forwards to the constructor.
    return new UserGroupRefFactory(module, databaseProvider);
  }
}
