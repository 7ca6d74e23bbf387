/*
 * Quote request form for one home health care category, whose title arrives in the caseType extra.
 * onCreate injects dependencies, binds views and starts an asynchronous last-location lookup that
 * reports back through onSuccess. It also prefills the form for the signed-in user. The radio
 * group switches between the user and another patient, and tapping the city field opens place
 * autocomplete, whose result returns in onActivityResult. The quote button validates the form and
 * sends a CaseRequest through apiService, and QuoteResponseCallback calls showQuoteResponseDialog
 * back on success.
 */
package com.ixtevex.bloodforsure.home_health_care;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.api_model.CaseRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AgeCalculator;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class HomeHealthCareQuoteActivity extends SessionGuardActivity implements RadioGroup
		.OnCheckedChangeListener, View.OnClickListener, OnSuccessListener<Location> {
	EditText city_text, pincode_text, name_text, age_text, phone_text, mail_text, comments;
	RadioGroup radioGroup;
	Button getQuote;
	TextView consultant_text;
	FirebaseAnalytics analytics;
	UserPreferences userSession;
	ApiInterface apiService;
	public String patientType;
	/**
	 * Assigned only when the lookup reports a non-null location. While it is null, onClick builds
	 * the request without coordinates.
	 */
	private Location lastLocation;
	TextInputLayout city_layout;
	FusedLocationProviderClient locationClient;

	@Override
	@SuppressLint("MissingPermission")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_health_care_quote);
		((VmedoApplication) getApplication()).getAppComponent().inject(this);
		ButterKnife.bind(this);
		// The callback arrives later. A submit made before it arrives, or when no location is
		// known, goes out without coordinates.
		locationClient.getLastLocation().addOnSuccessListener(this);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.health_quote);
		toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
		setSupportActionBar(toolbar);

		//making text underline
		consultant_text.setPaintFlags(consultant_text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		// The default is checked before the listener is attached, so onCheckedChanged does not
		// fire for it. setSelfPatient therefore has to be called directly to prefill the form.
		radioGroup.check(R.id.rb_self);
		setSelfPatient();

		radioGroup.setOnCheckedChangeListener(this);
		getQuote.setOnClickListener(this);
		consultant_text.setOnClickListener(this);
		city_text.setOnClickListener(this);
		// Records which category opened this screen, using the same caseType extra that is later
		// sent in the request.
		AnalyticsHelper.logSelectContentSecond(userSession, analytics, "HealthCare_and_Insurance", "HOMEHEALTHCARE_Category : " + getIntent().getStringExtra("caseType"));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {

		if (menuItem.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onSuccess(Location location) {
		// The fused provider can return null when no location is cached. In that case any earlier
		// value is kept.
		if (location != null) {
			lastLocation = location;
		}
	}

	/**
	 * Request code that onActivityResult uses to recognise the place autocomplete result.
	 */
	static final int PLACE_PICKER_REQUEST = 5;

	public void openPlacePicker() {
		try {

			// The autocomplete intent is built with mode 1, type filter 1005 and results limited
			// to country code IN.
			PlaceAutocomplete.IntentBuilder intentBuilder =
					new PlaceAutocomplete.IntentBuilder(
							1);
			AutocompleteFilter.Builder autoCompleteFilterBuilder = new AutocompleteFilter.Builder();
			autoCompleteFilterBuilder.setTypeFilter(1005);
			autoCompleteFilterBuilder.setCountry("IN");
			AutocompleteFilter autoCompleteFilter = autoCompleteFilterBuilder.build();
			intentBuilder.setFilter(autoCompleteFilter);

			startActivityForResult(intentBuilder.build(this), PLACE_PICKER_REQUEST);
		} catch (GooglePlayServicesRepairableException e) {
			// A repairable Play Services problem shows the platform error dialog for that status
			// code, with request code 0.
			GoogleApiAvailability.getInstance().getErrorDialog(this,
					e.getConnectionStatusCode(),
					0).show();
		} catch (GooglePlayServicesNotAvailableException e) {
			String message = "Google Play Services is not available: "
					+ GoogleApiAvailability.getInstance()
					.getErrorString(e.errorCode);

			// When Play Services is unavailable, the user sees only a short toast.
			Toast.makeText(this, getString(R.string.play_sevices_not_available), Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The place result is used only for this request code with RESULT_OK. A cancelled search
		// leaves the city text unchanged.
		if (requestCode == PLACE_PICKER_REQUEST) {
			if (resultCode == RESULT_OK) {

				Place place = PlaceAutocomplete.getPlace(this, data);
				city_text.setText(place.getAddress().toString());
			}
		}
	}

	/**
	 * Prefills name, phone and email from the saved profile and replaces the age field with the
	 * computed age. It then disables all four identity fields, so only city, pincode and comments
	 * can be edited for a self request.
	 */
	private void setSelfPatient() {
		patientType = "self";
		name_text.setText(userSession.getName());
		age_text.setText(userSession.getDob());
		phone_text.setText(String.valueOf(userSession.getPhone()));
		mail_text.setText(userSession.getEmail());

		// dob must contain at least three hyphen-separated numeric parts, or parsing or indexing
		// throws. The parts go to AgeCalculator as index 2, 1, 0, which reverses their order.
		String[] dateBreakUp = userSession.getDob().split("-");

		AgeCalculator ageCalculator = new AgeCalculator(Integer.parseInt
				(dateBreakUp[2]), Integer.parseInt
				(dateBreakUp[1]), Integer.parseInt(dateBreakUp[0]));
		// This overwrites the raw dob set a few lines above, so the field shows only the
		// calculated age.
		age_text.setText(ageCalculator.getAge());

		name_text.setEnabled(false);
		age_text.setEnabled(false);
		phone_text.setEnabled(false);
		mail_text.setEnabled(false);
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
		// Any id other than rb_self counts as the other-patient option.
		if (radioId == R.id.rb_self) {
			AnalyticsHelper.logSelectContentSecond(userSession, analytics, "HealthCare_and_Insurance", "HOMEHEALTHCARE_Self");
			setSelfPatient();
		} else {
			AnalyticsHelper.logSelectContentSecond(userSession, analytics, "HealthCare_and_Insurance", "HOMEHEALTHCARE_Other");
			setOthersPatient();
		}
	}

	/**
	 * Clears and enables name and age for manual entry. Phone and email keep the user's values and
	 * stay disabled if an earlier self selection disabled them.
	 */
	private void setOthersPatient() {
		phone_text.setText(String.valueOf(userSession.getPhone()));
		mail_text.setText(userSession.getEmail());

		name_text.setEnabled(true);
		age_text.setEnabled(true);

		name_text.getText().clear();
		age_text.getText().clear();

		patientType = "others";

		// Focus is requested on age and then on name, so name ends up holding focus.
		age_text.requestFocus();
		name_text.requestFocus();
	}

	@Override
	public void onClick(View v) {
		// Views are told apart by identity against the bound fields, since this activity is the
		// click listener for three of them.
		if (v == getQuote) {
			AnalyticsHelper.logSelectContentSecond(userSession, analytics, "HealthCare_and_Insurance", "HOMEHEALTHCARE_Get Quote");
			// Validation runs before the network check, so field errors appear even when the
			// device is offline.
			if (validateForm()) {
				if (NetworkUtils.isNetworkAvailable(this)) {
					final LoadingDialog dialog = new LoadingDialog(this);
					dialog.setMessage(getString(R.string.please_wait));
					dialog.show();
					CaseRequest caseRequest;
					// The two constructors differ only in the trailing latitude and longitude,
					// narrowed from double to float. Age is parsed from its text. An empty city or
					// comment becomes a fixed placeholder, and an empty pincode is sent as 1.
					// Phone and email are taken from userSession, not from the form fields.
					if (lastLocation != null) {
						caseRequest = new CaseRequest(userSession.getFirebaseUid(),
								getIntent().getStringExtra("caseType"),
								patientType,
								name_text.getText().toString().trim(),
								Integer.valueOf(age_text.getText().toString()),
								userSession.getPhone(),
								userSession.getEmail(),
								city_text.getText().toString().trim().isEmpty() ? "No address" :
										city_text.getText().toString().trim(),
								Integer.valueOf(pincode_text.getText().toString().isEmpty() ? "1" :
										pincode_text.getText().toString()),
								comments.getText().toString().trim().isEmpty() ? "No comments" :
										comments.getText().toString().trim(),
								(float) lastLocation.getLatitude(),
								(float) lastLocation.getLongitude());
					} else {
						caseRequest = new CaseRequest(userSession.getFirebaseUid(),
								getIntent().getStringExtra("caseType"),
								patientType,
								name_text.getText().toString().trim(),
								Integer.valueOf(age_text.getText().toString()),
								userSession.getPhone(),
								userSession.getEmail(),
								city_text.getText().toString().trim().isEmpty() ? "No address" :
										city_text.getText().toString().trim(),
								Integer.valueOf(pincode_text.getText().toString().isEmpty() ? "1" :
										pincode_text.getText().toString()),
								comments.getText().toString().trim().isEmpty() ? "No comments" :
										comments.getText().toString().trim());
					}
					// The call is asynchronous. QuoteResponseCallback dismisses the loading dialog
					// on every outcome and shows the confirmation only for a success status.
					apiService.leadsForHomeHealthCare(caseRequest)
							.enqueue(new QuoteResponseCallback(this, dialog));


				} else {
					NetworkUtils.showNetworkError(this);
				}

			}
		} else if (v == consultant_text) {
			AnalyticsHelper.logSelectContentSecond(userSession, analytics, "HealthCare_and_Insurance", "HOMEHEALTHCARE_Consultant Text");
			// ACTION_DIAL opens the dialer with the number filled in. It does not place the call,
			// so it needs no call permission.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
					getString(R.string.vmedo_emergency_number))));
		} else if (v == city_text) {
			openPlacePicker();
		}
	}

	/**
	 * Confirmation shown after a successful submission. It is centred and cannot be cancelled, so
	 * the OK button, wired to CancelClickListener with this activity and the dialog, is the only
	 * control provided.
	 */
	public void showQuoteResponseDialog() {
		com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
		builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.quote_response_dialog));
		builder.setGravity(Gravity.CENTER);
		builder.setCancelable(false);
		builder.setContentBackgroundResource(R.drawable.weight_content_color);
		builder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
		com.orhanobut.dialogplus.DialogPlus handler = builder.create();

		Button ok_button = (Button) handler.getHolderView().findViewById(R.id.ok);
		TextView dialogText = (TextView) handler.getHolderView().findViewById(R.id.response_text);
		dialogText.setText(getString(R.string.quote_response));
		ok_button.setOnClickListener(new CancelClickListener(this, handler));
		handler.show();
	}

	public Boolean validateForm() {
		// Checks are made in order and stop at the first failure, so at most one problem is
		// reported per tap.
		if (name_text.getText().toString().length() == 0) {
			name_text.setError(getString(R.string.field_empty));
			return false;
		} else if (age_text.getText().toString().length() == 0) {
			age_text.setError(getString(R.string.field_empty));
			return false;
		} else if (city_text.getText().toString().length() == 0) {
			// An empty city is reported with a toast, not with an error on the field.
			Toast.makeText(this, getString(R.string.enter_city), Toast.LENGTH_SHORT)
					.show();
			return false;
		}else if (pincode_text.getText().toString().length() != 0 && pincode_text.getText()
				.toString().length() < 6) {
			// The pincode is optional, but a non-empty value must have at least six characters.
			// For example, "56" fails and an empty field passes.
			pincode_text.setError(getString(R.string.enter_pin));
			return false;
		}

		// Only the city and pincode errors are cleared when validation passes.
		city_text.setError(null);
		pincode_text.setError(null);
		return true;
	}

}
