/*
 * Supplies the reference to new_database/notification_fcmid by giving the injected provider's
 * FirebaseDatabase to FirebaseReferenceModule.notificationFcmIdRef.
 */
package com.ixtevex.bloodforsure.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationFcmIdRefFactory implements Factory<DatabaseReference> {
  private final FirebaseReferenceModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  public NotificationFcmIdRefFactory(FirebaseReferenceModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseReference get() {
    // The provider is asked again and a new reference is built on each call, since this factory
    // keeps none. A null from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.notificationFcmIdRef(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseReference> create(FirebaseReferenceModule module,
      Provider<FirebaseDatabase> databaseProvider) {
    // Equivalent to the constructor.
    return new NotificationFcmIdRefFactory(module, databaseProvider);
  }
}
