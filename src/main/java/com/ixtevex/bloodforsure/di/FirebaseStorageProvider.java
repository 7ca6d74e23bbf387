/*
 * Holds only the module; the storage reference is asked for when get() runs, never at
 * construction.
 */
package com.ixtevex.bloodforsure.di;

import com.google.firebase.storage.StorageReference;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the groupImages storage folder from FirebaseReferenceModule.groupImagesStorageRef.
 */
public final class FirebaseStorageProvider implements Factory<StorageReference> {
  private final FirebaseReferenceModule module;

  public FirebaseStorageProvider(FirebaseReferenceModule module) {
    this.module = module;
  }

  @Override
  public StorageReference get() {
    // groupImagesStorageRef takes no database argument. A null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.groupImagesStorageRef(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorageReference> create(FirebaseReferenceModule module) {
    return new FirebaseStorageProvider(module);
  }
}
