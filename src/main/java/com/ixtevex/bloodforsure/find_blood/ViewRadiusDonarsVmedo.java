/*
 * Shows the shared nearby list in a vertical RecyclerView and turns taps into actions: dialing a
 * number, messaging one donor, or forwarding everyone on the list to SendSmsToAllVmedo. The blood
 * group and the list type both come from the launching Intent, and listType also selects the
 * analytics labels and is passed to DonorListAdapter. Both messaging paths encode recipients and
 * phones as Gson JSON string lists under the extras "list" and "phoneList", with the group under
 * "spnr1", which SendSmsToAllVmedo decodes.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.api_model.DonorListResponse;
import com.ixtevex.bloodforsure.find_blood.Adapter.DonorListAdapter;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMap;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists entries from the shared BloodMap.nearbyDonors. TYPE "1" means a blood bank list and
 * hides the send-to-all button.
 */
public class ViewRadiusDonarsVmedo extends SessionGuardActivity implements DonorCallListener, View.OnClickListener {
  RecyclerView donor_list;
  Button btnSendRequest;
  Toolbar toolbar;
  String bloodGroup;
  String listType;

  @Inject UserPreferences session;
  @Inject FirebaseAnalytics analytics;

  @Override
  public void onCall(String phone) {

    // listType is set from the TYPE extra in onCreate, so that extra is required for these equals
    // calls.
    if(listType.equals("1")) {
      AnalyticsHelper.logSelectContentThird(this.session, analytics, "Blood_Bank", "Blood Bank list call");
    } else {
      AnalyticsHelper.logSelectContentThird(this.session, analytics, "Blood_Donor", "Donor list call");
    }

    // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
    // user still places the call.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:"+phone));
    startActivity(intent);
  }

  @Override public void onClick(View v) {
    if(v == btnSendRequest) {

      AnalyticsHelper.logSelectContentThird(this.session, analytics, "Blood_Donor", "Donor list send sms to all");

      //pass on the data to activity SendSmsToAllVmedo
      List<String> receivers = new ArrayList<>();
      List<String> phones = new ArrayList<>();

      // Donor UIDs and phones are gathered in list order, so index i of both lists refers to the
      // same donor. An empty list sends two empty JSON arrays, and the next screen then uses the
      // single-request wording because the size is not above 1.
      for(int i = 0; i< BloodMap.nearbyDonors.size(); i++) {
        DonorListResponse.Response donor = BloodMap.nearbyDonors.get(i);
        receivers.add(donor.getUid());
        phones.add(donor.getPhone());
      }

      // Gives Gson the List<String> type, matching the token SendSmsToAllVmedo uses to decode
      // these extras.
      Type listTypeB = new ViewRadiusDonarsTypeTokenB(this).getType();
      Intent intent = new Intent(this, SendSmsToAllVmedo.class);
      intent.putExtra("spnr1", bloodGroup);
      intent.putExtra("list", new Gson().toJson(receivers, listTypeB));
      intent.putExtra("phoneList", new Gson().toJson(phones, listTypeB));
      startActivity(intent);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view__radius__donars__vmedo);
    ((VmedoApplication)getApplication()).getAppComponent().inject(this);
    // The views are bound only after injection, but before any view field is touched below.
    ButterKnife.bind(this);

    Intent intent = getIntent();
    bloodGroup = intent.getStringExtra("bloodGroup");

    listType = intent.getStringExtra("TYPE");

    // This check on the TYPE value picks both the button visibility and the toolbar title.
    if(listType.equals("1")) {
      btnSendRequest.setVisibility(View.GONE);
      toolbar.setTitle(R.string.blood_bank_list);
    } else {
      btnSendRequest.setVisibility(View.VISIBLE);
      toolbar.setTitle(R.string.donors_list);
    }

    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
    toolbar.setNavigationOnClickListener(new ViewRadiusBackClickListener(this));

    // The adapter is given the static BloodMap.nearbyDonors reference, the same list that onClick
    // walks for send-to-all.
    RecyclerView.Adapter adapter = new DonorListAdapter(BloodMap.nearbyDonors, this, listType);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

    donor_list.setLayoutManager(layoutManager);
    // Tells RecyclerView that item changes do not change the list view's own size, so it can skip
    // relayout of the whole view.
    donor_list.setHasFixedSize(true);
    donor_list.setAdapter(adapter);
    btnSendRequest.setOnClickListener(this);

  }

  @Override
  public void onMessage(String name, String phone) {

    AnalyticsHelper.logSelectContentThird(this.session, analytics, "Blood_Donor", "Donor list message");

    // A single-donor message builds one-element lists, so the next screen shows the single-request
    // wording and sends a unit count of 1.
    List<String> receivers = new ArrayList<>();
    List<String> phones = new ArrayList<>();
    // Here the donor's name from the adapter becomes the receiver entry.
    receivers.add(name);
    phones.add(phone);

    Type listTypeA = new ViewRadiusDonarsTypeTokenA(this).getType();

    Intent intent = new Intent(this, SendSmsToAllVmedo.class);
    intent.putExtra("list", new Gson().toJson(receivers, listTypeA));
    intent.putExtra("phoneList", new Gson().toJson(phones, listTypeA));
    intent.putExtra("spnr1", bloodGroup);
    startActivity(intent);
  }
}
