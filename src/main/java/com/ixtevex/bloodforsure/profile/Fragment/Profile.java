/*
 * Shows the user's profile card (photo, name, blood group, email) and entry points to donations,
 * emergency contacts, medical ID and profile editing. onCreateView binds the views and gets the
 * injected fields, fills the card from UserPreferences through loadProfile, and reads the
 * emergency-contact and donation counts once. The count listeners toggle the add prompts. The
 * photo comes from a cached Base64 string in the session or, when online and a URL exists, is
 * downloaded off the main thread by ProfilePicLoader and cached by ProfilePicObserver. Returning
 * from editing (request 5) reloads the card; returning from emergency contacts (request 1) reloads
 * the counts.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.custom_views.CircleImageView;
import com.ixtevex.bloodforsure.profile.Donation_Lists;
import com.ixtevex.bloodforsure.profile.EditProfileNew;
import com.ixtevex.bloodforsure.profile.EmergencyContactActivity;
import com.ixtevex.bloodforsure.profile.MedicalId;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

public class Profile extends Fragment implements View.OnClickListener,Dismissible {
    TextView name;




    /**
     * Made visible by onCreateView when "contacts" is 0 and updated by EmergencyCountListener.
     */
    TextView emer_add_text;

    /**
     * Toggled only by DonationCountListener.
     */
    TextView don_add_text;

    TextView blood_group;
    AutofitTextView email_id;

    CircleImageView prfilepic;

    RelativeLayout emrgncycnts;

    RelativeLayout donatnslsts;

    LinearLayout details_layout;

    RelativeLayout medical_ID_layout;

    /**
     * Static, so every Profile instance shares it; loadProfile overwrites it from the session on
     * each call.
     */
    static  String photo_base_64 = null;


    UserPreferences session;


    FirebaseAnalytics analytics;

    /**
     * Injected; loadContactCounts reads the child under the user's uid from each reference.
     */
    DatabaseReference emergencyRef;
    DatabaseReference donationRef;

    public Profile() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_profile, container, false);


        // Here views are bound before injection; loadProfile needs both, so both must come before
        // it.
        ButterKnife.bind(this,view);

        ((VmedoApplication)getActivity().getApplication()).getAppComponent().inject(this);



        loadProfile();


        emrgncycnts.setOnClickListener(this);
        donatnslsts.setOnClickListener(this);
        details_layout.setOnClickListener(this);

        // Bundle.getInt returns 0 for a missing key, so a bundle without "contacts" also shows the
        // prompt until EmergencyCountListener answers.
        if(getArguments() != null &&getArguments().getInt("contacts") == 0){

            emer_add_text.setVisibility(View.VISIBLE);

        }

        // Single-value reads do not follow later changes; the counts are refreshed only through
        // onActivityResult with request code 1.
        loadContactCounts();

       medical_ID_layout.setOnClickListener(this);

        return view;
    }

    private void loadContactCounts() {
        emergencyRef.child(session.getFirebaseUid()).addListenerForSingleValueEvent(new EmergencyCountListener(this));

        donationRef.child(session.getFirebaseUid()).addListenerForSingleValueEvent(new DonationCountListener(this));
    }

    private void loadProfile() {

        HashMap<String, String> user = session.getUserMap();




        photo_base_64 = session.getPicBase64();

        // Null means nothing is cached yet, so the picture comes from the network URL or falls
        // back to the default drawable.
        if(photo_base_64 == null){


            if(NetworkUtils.isNetworkAvailable(getActivity())) {
                // Without a URL the default picture is used, and nothing is downloaded or cached.
                if(user.get("photo_url") == null)
                    prfilepic.setImageResource(R.drawable.profile_pic);
                else
                loadProfilePic(user.get("photo_url"));
            }
            else {
                prfilepic.setImageResource(R.drawable.profile_pic);

            }
        }
        else {
            // Decoded with Base64.DEFAULT, the same flag ProfilePicObserver encodes with.
            byte[] image = Base64.decode(photo_base_64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);

            prfilepic.setImageBitmap(bitmap);
        }




        String blood = user.get("bloodgroup");
        if(blood == null)
        {
            blood ="";
        }
        // The stored value "Bombay Blood Group" is displayed as "HH"; every other value, including
        // an empty one, is inserted as it is.
        if(blood.equals("Bombay Blood Group"))
            blood_group.setText(boldPrefix(getString(R.string.profile_act_vmedo_user_blood, "HH"  ),13));
            else
                blood_group.setText(boldPrefix(getString(R.string.profile_act_vmedo_user_blood, blood ),13));

        // Each boldPrefix length must fit the formatted string, or setSpan throws.
        name.setText(boldPrefix(getString(R.string.profile_act_vmedo_user_name,session.getName()),6));
        email_id.setText(boldPrefix(getString(R.string.profile_act_vmedo_user_email,user.get("email")),10));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5 is the request code used for EditProfileNew and 1 the code used for
        // EmergencyContactActivity; other codes are ignored.
        if(requestCode == 5){
            loadProfile();

        } else if (requestCode == 1) {

            loadContactCounts();
        }

    }

    /**
     * Download and decoding run on the io scheduler; the observer runs on the main thread, where
     * it may touch views.
     */
    void loadProfilePic(String url){
        Observable.just(url).subscribeOn(Schedulers.io())
                .map(new ProfilePicLoader(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilePicObserver(this));
    }


    @Override
    public void onClick(View v) {

        if(v == donatnslsts){
            //Handle the click



            Animation animation = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.mate_fade);

            donatnslsts.startAnimation(animation);

            // Started without a request code, so returning from the donation list does not run
            // onActivityResult.
            startActivity(new Intent(getActivity(),Donation_Lists.class));
        }

        else if(v == emrgncycnts){
            //analyics
            AnalyticsHelper.logSelectContent(session,analytics,"Profile_HealthCommunity","Emergency Circle");
            Animation animation = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.mate_fade);

            emrgncycnts.startAnimation(animation);
            // Request code 1 makes onActivityResult reload the counts on return.
            startActivityForResult(new Intent(getActivity(),EmergencyContactActivity.class),1);
        }

        else if(v == details_layout){
            //Handle the click
            //analyics
            AnalyticsHelper.logSelectContent(session,analytics,"Profile_HealthCommunity","Edit");
            // The analytics event is logged before this check, so it is recorded even when
            // offline.
            if(!NetworkUtils.isNetworkAvailable(getActivity())){
                NetworkUtils.showNetworkError(getActivity());
                return;
            }

            // Request code 5 makes onActivityResult reload the card on return.
            startActivityForResult(new Intent(getActivity(),EditProfileNew.class),5);
        }
        else if(v == medical_ID_layout){
            startActivity(new Intent(getActivity(),MedicalId.class));

        }

    }

    /**
     * Bolds characters 0 to length − 1. For example, length 6 on a 20-character string bolds the
     * first six. setSpan throws when length exceeds the text length.
     */
    private  SpannableString boldPrefix(String text, int length){
        SpannableString str = new SpannableString(text);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, length, 0);

        return str;

    }

    @Override
    public void dismiss() {

    }
}
