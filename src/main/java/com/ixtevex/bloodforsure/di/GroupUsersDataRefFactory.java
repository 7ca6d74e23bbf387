/*
 * Supplies the reference to health_community/group_users_data, produced by
 * FirebaseReferenceModule.groupUsersDataRef from the FirebaseDatabase the injected provider
 * yields.
 */
package com.ixtevex.bloodforsure.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupUsersDataRefFactory implements Factory<DatabaseReference> {
  private final FirebaseReferenceModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  public GroupUsersDataRefFactory(FirebaseReferenceModule module, Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseReference get() {
    // No reference survives between calls, so each get() looks up the database again and builds
    // the path again. A null from the module throws NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(module.groupUsersDataRef(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseReference> create(FirebaseReferenceModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    // Same as the constructor.
    return new GroupUsersDataRefFactory(module, databaseProvider);
  }
}
