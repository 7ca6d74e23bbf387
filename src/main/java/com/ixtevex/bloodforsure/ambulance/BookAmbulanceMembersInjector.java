/*
 * Dagger members injector for the BookAmbulance activity. It keeps one Provider per dependency,
 * and injectMembers calls get() on each one and assigns the result to the matching field. The
 * static create factory passes the six providers to the constructor in the same order it receives
 * them.
 */
package com.ixtevex.bloodforsure.ambulance;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedoTest;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookAmbulanceMembersInjector implements MembersInjector<BookAmbulance> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<ApiInterfaceVmedoTest> vmedoApiProvider;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  /**
   * Supplies the location-settings Task that injectMembers stores in locationTask.
   */
  private final Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>>
      fusedLocationClientProvider;

  /**
   * Supplies the FusedLocationProviderClient that injectMembers stores in fusedLocationClient.
   */
  private final Provider<com.google.android.gms.location.FusedLocationProviderClient> settingsClientProvider;

  public BookAmbulanceMembersInjector(Provider<UserPreferences> utilityProvider,
      Provider<ApiInterfaceVmedoTest> vmedoApiProvider,
      Provider<ApiInterface> apiProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>>
          fusedLocationClientProvider,
      Provider<com.google.android.gms.location.FusedLocationProviderClient> settingsClientProvider) {
    this.utilityProvider = utilityProvider;
    this.vmedoApiProvider = vmedoApiProvider;
    this.apiProvider = apiProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.settingsClientProvider = settingsClientProvider;
  }

  public static MembersInjector<BookAmbulance> create(Provider<UserPreferences> utilityProvider,
      Provider<ApiInterfaceVmedoTest> vmedoApiProvider,
      Provider<ApiInterface> apiProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>>
          fusedLocationClientProvider,
      Provider<com.google.android.gms.location.FusedLocationProviderClient> settingsClientProvider) {
    return new BookAmbulanceMembersInjector(
        utilityProvider,
        vmedoApiProvider,
        apiProvider,
        locationRequestProvider,
        fusedLocationClientProvider,
        settingsClientProvider);
  }

  @Override
  public void injectMembers(BookAmbulance instance) {
    // A null instance fails at once with an explicit message, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The UserPreferences provider is read twice: here through
      // UtilityMembersInjector.injectUtility, and below for userInfo. Whether both receive the
      // same object depends on the provider's scope.
      UtilityMembersInjector.injectUtility(instance, utilityProvider);
      // tripApi and apiInterface come from two separate Retrofit interface providers,
      // ApiInterfaceVmedoTest and ApiInterface.
      instance.tripApi = vmedoApiProvider.get();
      instance.apiInterface = apiProvider.get();
      instance.locationRequest = locationRequestProvider.get();
      instance.userInfo = utilityProvider.get();
      instance.locationTask = fusedLocationClientProvider.get();
      instance.fusedLocationClient = settingsClientProvider.get();
    }
  }
}
