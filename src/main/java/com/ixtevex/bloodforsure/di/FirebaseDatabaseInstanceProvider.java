/*
 * Holds the module and defers the database lookup to get(), so nothing is resolved at
 * construction.
 */
package com.ixtevex.bloodforsure.di;

import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FirebaseDatabase from FirebaseReferenceModule.createDatabase; the component caches it.
 */
public final class FirebaseDatabaseInstanceProvider implements Factory<FirebaseDatabase> {
  private final FirebaseReferenceModule module;

  public FirebaseDatabaseInstanceProvider(FirebaseReferenceModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    // A null from createDatabase throws NullPointerException with this message instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(module.createDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseDatabase> create(FirebaseReferenceModule module) {
    return new FirebaseDatabaseInstanceProvider(module);
  }
}
