/*
 * Collects the details of a blood request and sends them, with the phone numbers from the
 * launching intent, to the server through api.sendBloodRequestToFriends. Choosing a group in
 * spinnerbg looks up its label in the eachPercentage map from the intent. A hit shows the form
 * with that group's share; a miss shows a panel whose button finishes with result code 5 and the
 * group in a bloodGroup extra. Sending runs the profile check and validateInputs first, then
 * composes the text in buildSmsMessage and hands the loading dialog to BloodRequestCallback.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.api_model.BroadcastRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.ProfileCompletionHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class RequestBloodFromFriends extends SessionGuardActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    Toolbar toolbar;
    /**
     * Taken from the phoneNumber string-list extra and passed unchanged into every
     * BroadcastRequest.
     */
    ArrayList<String> phoneNumbers;

    Spinner spinnerbg;
    Spinner spnrbtype;
    Spinner spnr;

    EditText editTextaddr;
    EditText editTextto;
    EditText editTextscno;

    Button buttonsend;

    LinearLayout DonationFormln;
    TextView blood_info;

    LinearLayout redirectBloodln;
    Button redirectToFindBlood;
    TextView noBloodGroup;

    /**
     * Replaced in onCreate by the eachPercentage extra. Its keys must equal the blood-group labels
     * exactly as spinnerbg shows them, since lookups use the selected item's text.
     */
    HashMap<String, String> percentageByGroup = new HashMap<>();

    @Inject UserPreferences session;
    @Inject ApiInterface api;
    @Inject FirebaseAnalytics analytics;
    /**
     * Returned by the redirect button; starts as "O+" and changes only when the chosen group has
     * no entry in percentageByGroup.
     */
    private String selectedBloodGroup = "O+";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_blood_from_friends);

        ButterKnife.bind(this);
        ((VmedoApplication)getApplication()).getAppComponent().inject(this);

        toolbar.setTitle(R.string.send_blood_request);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new RequestBloodBackListener(RequestBloodFromFriends.this));

        // getExtras is dereferenced at once, so the activity must be started with extras.
        Bundle requestBloodBundle = getIntent().getExtras();
        phoneNumbers = requestBloodBundle.getStringArrayList("phoneNumber");
        percentageByGroup = (HashMap<String, String>) getIntent().getSerializableExtra("eachPercentage");


        redirectToFindBlood.setOnClickListener(this);
        buttonsend.setOnClickListener(this);

        //spinner data
        String[] bloodgroups=new String[]{
                getString(R.string.select_bg),
                getString(R.string.o_pos),
                getString(R.string.o_neg),
                getString(R.string.a_pos),
                getString(R.string.a_neg),
                getString(R.string.b_pos),
                getString(R.string.b_neg),
                getString(R.string.a_b_pos),
                getString(R.string.a_b_neg),
                getString(R.string.bombay_bg)
        };
        String[] conditionofpatient=new String[]{
                getString(R.string.select_condition_of_patient),
                getString(R.string.condition_mild),
                getString(R.string.condition_moderate),
                getString(R.string.condition_severe),
                getString(R.string.condition_critical)
        };
        String[] bloodtype=new String[]{
                getString(R.string.select_blood_type),
                getString(R.string.whole_blood),
                getString(R.string.platelets),
                getString(R.string.plasma),
                getString(R.string.css)
        };

        // Only spinnerbg reports selections to this activity; the type and condition spinners are
        // read only when sending. In all three arrays the first entry is a prompt, which
        // validateInputs rejects by its position 0.
        ArrayAdapter<String> bloodgroupadapter=new ArrayAdapter<>(RequestBloodFromFriends.this, R.layout.spinner_textview, bloodgroups);
        spinnerbg.setAdapter(bloodgroupadapter);
        spinnerbg.setOnItemSelectedListener(this);

        ArrayAdapter<String> bloodtypeadapter=new ArrayAdapter<>(RequestBloodFromFriends.this, R.layout.spinner_sms_send_all, bloodtype);
        spnrbtype.setAdapter(bloodtypeadapter);

        ArrayAdapter<String> conditionofpatientadapter=new ArrayAdapter<>(RequestBloodFromFriends.this, R.layout.spinner_sms_send_all, conditionofpatient);
        spnr.setAdapter(conditionofpatientadapter);
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Example: if the user picks a label such as A+ and the map holds "12" under that exact
        // label, the form appears and blood_info is formatted with "12" and the label. With no
        // entry, the redirect panel appears and selectedBloodGroup takes the label.
        String stringSelectedBloodGroup = spinnerbg.getSelectedItem().toString();
        // The prompt is recognised by its position, the first bloodgroups entry, and runs the
        // hiding branch.
        if(position != 0){
            if(percentageByGroup.get(stringSelectedBloodGroup) != null){
                DonationFormln.setVisibility(View.VISIBLE);
                redirectBloodln.setVisibility(View.GONE);
                blood_info.setText(
                        getString(R.string.bloodg_donors_in_contacts,
                                percentageByGroup.get(stringSelectedBloodGroup),
                                stringSelectedBloodGroup
                                ));

            }else{
                noBloodGroup.setText(
                        getString(R.string.no_bloodg_donors_in_contacts,
                                stringSelectedBloodGroup
                                ));

                DonationFormln.setVisibility(View.GONE);
                redirectBloodln.setVisibility(View.VISIBLE);
                // Only this branch records the group, so the redirect result carries the last
                // chosen group that had no entry, or "O+".
                selectedBloodGroup = stringSelectedBloodGroup;
            }
        }else{
            DonationFormln.setVisibility(View.GONE);
            redirectBloodln.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Set to this activity when the instance is built; used only for the toasts in validateInputs.
     */
    Context context = this;

    /**
     * Builds, for example, "N needs GT to his/her P at L. Condition is : C. Please help, Contact
     * Numbers: M, S.". N and M are the session name and phone, G and T are the group and type
     * labels joined with no space, P is editTextto, L is editTextaddr, C is the condition and S is
     * editTextscno. S is never validated, so when it is empty the text ends ", ."
     */
    String buildSmsMessage(){
        StringBuilder builder = new StringBuilder();

        builder.append(session.getName())
                .append(" needs ")
                .append(spinnerbg.getSelectedItem().toString())
                .append(spnrbtype.getSelectedItem().toString())
                .append(" to his/her ")
                .append(editTextto.getText().toString())
                .append(" at ")
                .append(editTextaddr.getText().toString())
                .append(". Condition is : ")
                .append(spnr.getSelectedItem().toString())
                .append(". Please help, Contact Numbers: ")
                .append(session.getPhone())
                .append(", ")
                .append(editTextscno.getText().toString())
                .append(".");

        return builder.toString();
    }
    /**
     * Checks run in a fixed order and stop at the first failure, so only one problem is reported
     * per press. The two text fields get an inline red error, and a spinner left on its prompt
     * gets a toast. Only an exact empty string fails; spaces pass.
     */
    Boolean validateInputs(){
        if (editTextto.getText().toString().equals("")) {
            editTextto.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.enter_name) + "</font>"));
            return false;
        }
        if (editTextaddr.getText().toString().equals("")) {
            editTextaddr.setError(CompatUtils.fromHtml("<font color='red'>" + getString(R.string.pls_enter_address) + "</font>"));
            return false;
        }
        if (spinnerbg.getSelectedItemPosition() == 0) {
            Toast.makeText(context, R.string.select_blood_group, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (spnrbtype.getSelectedItemPosition() == 0) {
            Toast.makeText(context, R.string.select_blood_type, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (spnr.getSelectedItemPosition() == 0) {
            Toast.makeText(context, R.string.select_condition_of_patient, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Result code 5 with the bloodGroup extra goes back to whichever activity started this one
        // for a result.
        if (view == redirectToFindBlood) {
            AnalyticsHelper.logSelectContent(
                    session, analytics, "Friends", "Redirect To Find Blood");

            Intent redirectToFindBloodIntent = new Intent();
            redirectToFindBloodIntent.putExtra("bloodGroup", selectedBloodGroup);
            setResult(5, redirectToFindBloodIntent);
            finish();
        }else if(view == buttonsend){
            AnalyticsHelper.logSelectContent(
                    session, analytics, "Friends", "Send SMS Request");

            // The && short-circuits: validateInputs and its error messages run only after the
            // profile check returns true, and the request is sent only when both pass.
            if(new ProfileCompletionHelper(this, api, session, this).requireProfileComplete() && validateInputs()) {
                final LoadingDialog loadingDialog = new LoadingDialog(RequestBloodFromFriends.this);
                loadingDialog.setMessage(RequestBloodFromFriends.this.getString(R.string.please_wait));
                loadingDialog.show();

                BroadcastRequest bcr = new BroadcastRequest(
                        phoneNumbers,
                        session.getFirebaseUid(),
                        spinnerbg.getSelectedItem().toString(),
                        buildSmsMessage()
                );
                // The loading dialog is shown above and handed to the callback; this method does
                // not dismiss it.
                api.sendBloodRequestToFriends(bcr).enqueue(new BloodRequestCallback(this, loadingDialog));

            }
        }
    }
}
