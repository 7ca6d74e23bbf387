/*
 * Injects a FireBaseWaterReminderSetTargetJobService with WaterPreferences and StepsPreferences
 * taken from two Dagger providers. The constructor or create() stores the providers. injectMembers
 * calls each provider's get() in turn, assigning waterPrefs then pedometerPrefs, and raises
 * NullPointerException for a null service.
 */
package com.ixtevex.bloodforsure.utility;

import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireBaseWaterReminderSetTargetJobService_MembersInjector implements MembersInjector<FireBaseWaterReminderSetTargetJobService> {
    private final Provider<WaterPreferences> waterDataProvider;
    /**
     * Supplies StepsPreferences, which is assigned to the service's pedometerPrefs field.
     */
    private final Provider<StepsPreferences> pedometerDataProvider;

    public FireBaseWaterReminderSetTargetJobService_MembersInjector(Provider<WaterPreferences> waterDataProvider,
                                                                    Provider<StepsPreferences>
                                                                            pedometerDataProvider) {
        this.waterDataProvider = waterDataProvider;
        this.pedometerDataProvider = pedometerDataProvider;
    }

    /**
     * Static factory that only forwards to the constructor.
     */
    public static MembersInjector<FireBaseWaterReminderSetTargetJobService> create(
            Provider<WaterPreferences> waterDataProvider, Provider<StepsPreferences> pedometerDataProvider) {
        return new FireBaseWaterReminderSetTargetJobService_MembersInjector(waterDataProvider,
                pedometerDataProvider);
    }

    @Override
    public void injectMembers(FireBaseWaterReminderSetTargetJobService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.waterPrefs = waterDataProvider.get();
            instance.pedometerPrefs = pedometerDataProvider.get();
        }
    }
}
