package com.ixtevex.bloodforsure.ambulance;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.ixtevex.bloodforsure.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the location in LOCATION_DATA_EXTRA into an address with the Geocoder and sends it to the
 * RECEIVER under RESULT_DATA_KEY: result code 0 with the address lines joined by newlines, or 1
 * with an error message.
 */
public class FetchAddressIntentService extends IntentService {

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ResultReceiver receiver = intent.getParcelableExtra("com.ixtevex.bloodforsure.RECEIVER");
        Location location = intent.getParcelableExtra("com.ixtevex.bloodforsure.LOCATION_DATA_EXTRA");
        List<Address> addresses = null;
        try {
            addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            // Handled below as no address found.
        }
        Bundle bundle = new Bundle();
        if (addresses == null || addresses.isEmpty()) {
            bundle.putString("com.ixtevex.bloodforsure.RESULT_DATA_KEY", getString(R.string.cannot_get_approp_address));
            receiver.send(1, bundle);
        } else {
            Address address = addresses.get(0);
            List<String> lines = new ArrayList<>();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                lines.add(address.getAddressLine(i));
            }
            bundle.putString("com.ixtevex.bloodforsure.RESULT_DATA_KEY", android.text.TextUtils.join("\n", lines));
            receiver.send(0, bundle);
        }
    }
}
