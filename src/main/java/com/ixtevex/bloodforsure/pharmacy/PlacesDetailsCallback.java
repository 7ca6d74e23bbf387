/*
 * Handles the reply to a place details request for PlacesDetails. On an OK status it stores the
 * result on the activity, fills the name, address, phone, rating, open state and toolbar title,
 * and loads the first photo into the header image. HTTP errors and network failures show a toast.
 * Both callbacks end by dismissing the loading dialog passed in.
 */
package com.ixtevex.bloodforsure.pharmacy;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.blog.BlogRequestBuilder;
import com.ixtevex.bloodforsure.blog.GlideApp;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.pharmacy.model.PlaceDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PlacesDetailsCallback implements Callback<PlaceDetailsResponse> {
    final PlacesDetails details;
    final LoadingDialog loadingDialog;

    PlacesDetailsCallback(PlacesDetails details, LoadingDialog loadingDialog) {
        this.details = details;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
        if (response.isSuccessful()) {
            // A successful HTTP reply with a status other than OK changes no view and shows no
            // toast; only the dialog is dismissed.
            if (response.body().getStatus().equals("OK")) {
                details.result = response.body().getResult();
                details.hName.setText(details.result.getName());
                details.hAddress.setText(details.result.getFormattedAddress());

                // details.phone is only assigned when a number exists, so otherwise it keeps
                // whatever value it held before.
                if (details.result.getInternationalPhoneNumber() != null) {
                    details.phone = details.result.getInternationalPhoneNumber();
                    details.hPhone.setText(details.phone);
                } else {
                    details.hPhone.setText(R.string.not_available);
                }

                if (details.result.getRating() != null) {
                    // A rating of 4.3, for example, is shown as "4.3 / 5".
                    details.hRating.setText(details.result.getRating() + " / 5");
                } else {
                    details.hRating.setText(R.string.na);
                }

                // Boolean.TRUE.equals treats a missing openNow value like false, so such a place
                // shows as closed.
                if (details.result.getOpeningHours() != null && Boolean.TRUE.equals(details.result.getOpeningHours().getOpenNow())) {
                    details.hOpen.setTextColor(Color.parseColor("#FF73D173"));
                    details.hOpen.setText(R.string.open);
                } else {
                    details.hOpen.setTextColor(Color.parseColor("#FFCE535C"));
                    details.hOpen.setText(R.string.closed);
                }

                details.collapsingToolbarLayout.setTitle(details.result.getName());

                // Only the first photo's reference is used; without photos the image view is left
                // as it is.
                if (details.result.getPhotos()!=null && details.result.getPhotos().get(0).getPhotoReference()!=null) {

                    // The URL asks the places base URL for the photo at a maximum width of 300,
                    // passing the reference and the API key from string resources.
                    String imageUrl = details.getString(R.string.places_base_url) + "photo?maxwidth=300" +
                            "&photoreference=" + details.result.getPhotos().get(0).getPhotoReference() +
                            "&key=" + details.getString(R.string.google_places_api_key);

                    // Both branches load the same URL and differ only in the drawable shown if
                    // loading fails.
                    if (details.getIntent().getStringExtra("Type").equals("hospital")) {
                        BlogRequestBuilder<Drawable> request = GlideApp.with(details)
                                .load(imageUrl);
                        request.error(R.drawable.hospital_static);
                        request.into(details.imageView);
                    } else {
                        BlogRequestBuilder<Drawable> request = GlideApp.with(details)
                                .load(imageUrl);
                        request.error(R.drawable.pharmacy_static);
                        request.into(details.imageView);
                    }
                }


            }

        } else {
            Toast.makeText(details, response.message(), Toast.LENGTH_SHORT).show();
        }

        loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
        Toast.makeText(details, t.getMessage(), Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
    }
}
