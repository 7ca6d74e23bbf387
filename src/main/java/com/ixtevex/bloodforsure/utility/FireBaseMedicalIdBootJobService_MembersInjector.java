/*
 * Dagger members injector for FireBaseMedicalIdBootJobService. It keeps one UserPreferences
 * provider, and injectMembers assigns provider.get() to the service's userPrefs field, throwing
 * NullPointerException for a null service.
 */
package com.ixtevex.bloodforsure.utility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireBaseMedicalIdBootJobService_MembersInjector
		implements MembersInjector<FireBaseMedicalIdBootJobService> {
	private final Provider<UserPreferences> dataManagerProvider;

	public FireBaseMedicalIdBootJobService_MembersInjector(
			Provider<UserPreferences> dataManagerProvider) {
		this.dataManagerProvider = dataManagerProvider;
	}

	public static MembersInjector<FireBaseMedicalIdBootJobService> create(
			Provider<UserPreferences> dataManagerProvider) {
		return new FireBaseMedicalIdBootJobService_MembersInjector(
				dataManagerProvider);
	}

	@Override
	public void injectMembers(FireBaseMedicalIdBootJobService instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// The provider is queried on every injection, not when the injector is constructed.
			instance.userPrefs = dataManagerProvider.get();
		}
	}
}
