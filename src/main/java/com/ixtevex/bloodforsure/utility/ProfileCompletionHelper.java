/*
 * Gates actions that need a complete profile: a phone number, a blood group and an "address" entry
 * in the user map. isProfileComplete checks these silently. requireProfileComplete checks them in
 * the same order and opens the step for the first missing one: the phone verification dialog, the
 * blood group dialog or the profile editor screen. Phone verification starts the SMS retriever,
 * registers smsReceiver for SMS_RETRIEVED broadcasts and wires listeners that call
 * submitPhoneVerification. That method sends the number to the API and hands the reply to
 * SendOtpCallback.
 */
package com.ixtevex.bloodforsure.utility;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.api_model.PhoneUserRecord;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.profile.EditProfileNew;

import java.util.Arrays;

public class ProfileCompletionHelper {

    Context context;
    ApiInterface apiService;
    UserPreferences profile;
    /**
     * Reassigned each time a phone dialog is built, so it points at the OTP box of the most recent
     * dialog and is null before the first one.
     */
    EditText otpField;
    private com.google.android.gms.auth.api.phone.SmsRetrieverClient smsClient;
    private Activity activity;
    /**
     * Created once per helper and registered with the context again on every
     * showPhoneVerificationDialog call.
     */
    BroadcastReceiver smsReceiver = new SmsOtpReceiver(this);

    public ProfileCompletionHelper(Context context, ApiInterface apiService, UserPreferences profile, Activity activity) {
        this.context = context;
        this.apiService = apiService;
        this.profile = profile;
        this.activity = activity;
        smsClient = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context);
    }

    final void showBloodGroupDialog() {
        // Index 0 is a prompt entry. These same localized strings are matched against the stored
        // blood group, so their order defines the spinner positions.
        final String[] groups = new String[]{context.getString(R.string.select_bg),context.getString(R.string.o_pos)
                , context.getString(R.string.o_neg), context.getString(R.string.a_pos), context.getString(R.string.a_neg)
                , context.getString(R.string.b_pos), context.getString(R.string.b_neg), context.getString(R.string.a_b_pos)
                ,context.getString(R.string.a_b_neg),context.getString(R.string.bombay_bg),context.getString(R.string.dont_know)};
        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(context);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.blood_group_dialog_homescreen));
        builder.setGravity(Gravity.CENTER);
        // Not cancelable, so only the dialog's own buttons close it.
        builder.setCancelable(false);
        builder.setContentBackgroundResource(R.drawable.weight_content_color);
        builder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = builder.create();
        RadioGroup radioGroup = (RadioGroup) dialog.getHolderView().findViewById(R.id.radio_group);
        final Spinner bloodGroup = (Spinner) dialog.getHolderView().findViewById(R.id.bloodg_spinner);
        bloodGroup.setAdapter(new ArrayAdapter<>(context, R.layout.weight_spinner_text_view, groups));
        if (profile.getBloodGroup() != null) {
            // indexOf gives -1 when the stored text matches none of these entries.
            bloodGroup.setSelection(Arrays.asList(groups).indexOf(profile.getBloodGroup()));
        }
        // A state of 1 checks yes and 2 checks no; 0 or any other value leaves both radio buttons
        // unchecked.
        if (profile.getState() != 0) {
            if (profile.getState() == 1) {
                radioGroup.check(R.id.cb_yes);
            } else if (profile.getState() == 2) {
                radioGroup.check(R.id.cb_no);
            }
        }
        Button cancel = (Button) dialog.getHolderView().findViewById(R.id.cancel);
        Button proceed = (Button) dialog.getHolderView().findViewById(R.id.save);
        cancel.setOnClickListener(new DismissClickListener(this, dialog));
        // The submit listener gets the spinner, radio group and dialog, so it reads the selections
        // at the moment the button is pressed.
        proceed.setOnClickListener(new ProfileSubmitClickListener(this, bloodGroup, radioGroup, dialog));
        dialog.show();
    }

    /**
     * Returns false at the first missing item: phone 0 means no verified number, then a null blood
     * group, then no "address" key value. It checks the same order as requireProfileComplete but
     * shows no UI.
     */
    public boolean isProfileComplete() {
        if (profile.getPhone() == 0) {
            return false;
        } else if (profile.getBloodGroup() == null) {
            return false;
        } else if (profile.getUserMap().get("address") == null) {
            return false;
        }
        return true;
    }

    public boolean isPhoneVerified() {
        if (profile.getPhone() == 0) {
            // Passes false for toBloodGroup, whereas requireProfileComplete passes true for the
            // same dialog.
            showPhoneVerificationDialog(false);
            return false;
        }
        return true;
    }

    /**
     * Each call shows only the prompt for the first missing item and returns false, so callers
     * proceed only when it returns true.
     */
    public boolean requireProfileComplete() {
        if (profile.getPhone() == 0) {
            showPhoneVerificationDialog(true);
            return false;
        } else if (profile.getBloodGroup() == null) {
            showBloodGroupDialog();
            return false;
        } else if (profile.getUserMap().get("address") == null) {
            context.startActivity(new Intent(context, EditProfileNew.class));
            return false;
        }
        return true;
    }

    private void showPhoneVerificationDialog(boolean toBloodGroup) {
        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(context);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.phone_verification_dialog));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(false);
        builder.setContentBackgroundResource(R.drawable.weight_content_color);
        builder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        final com.orhanobut.dialogplus.DialogPlus dialog = builder.create();
        // The SMS retriever is started before the dialog appears so that a code arriving while the
        // user types can be caught.
        com.google.android.gms.tasks.Task<Void> task = smsClient.startSmsRetriever();
        task.addOnSuccessListener(new EmptySuccessListener(this));
        task.addOnFailureListener(new EmptyFailureListener(this));
        Button cancel = (Button) dialog.getHolderView().findViewById(R.id.cancel);
        Button proceed = (Button) dialog.getHolderView().findViewById(R.id.save);
        final TextInputEditText phoneField = (TextInputEditText) dialog.getHolderView().findViewById(R.id.phone);
        final TextInputLayout phoneFieldLayout = (TextInputLayout) dialog.getHolderView().findViewById(R.id.phone_layout);
        // This overwrites the shared otpField with this dialog's OTP box.
        otpField = (EditText) dialog.getHolderView().findViewById(R.id.otp);
        TextInputLayout otpFieldLayout = (TextInputLayout) dialog.getHolderView().findViewById(R.id.otp_layout);
        TextView waitForOtp = (TextView) dialog.getHolderView().findViewById(R.id.wait_for_otp);
        cancel.setOnClickListener(new CancelClickListener(this,dialog));
        // The editor action and the proceed button get identical arguments, so the keyboard action
        // and a tap take the same verification path.
        phoneField.setOnEditorActionListener(new VerifyEditorActionListener(this,proceed, phoneField, otpFieldLayout, phoneFieldLayout, dialog, waitForOtp, toBloodGroup));
        proceed.setOnClickListener(new VerifyClickListener(this,proceed, phoneField, otpFieldLayout, phoneFieldLayout, dialog, waitForOtp, toBloodGroup));
        // Each call registers the same receiver instance again with the context.
        context.registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        dialog.show();
    }

    final void submitPhoneVerification(final EditText phoneField, final TextInputLayout phoneFieldLayout, final Button proceed, final TextInputLayout otpFieldLayout, final EditText otpField, final com.orhanobut.dialogplus.DialogPlus dialog, final TextView waitForOtp, final boolean toBloodGroup) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage(context.getString(R.string.please_wait));
        loadingDialog.show();
        // The trimmed text must be digits only; empty or other input makes parseLong throw
        // NumberFormatException.
        final long phone = Long.parseLong(phoneField.getText().toString().trim());
        // The request carries the Firebase uid and the number. The callback gets the dialog views,
        // the loading dialog and the parsed phone so it can update the dialog when the reply
        // arrives.
        apiService.verifyPhone(new PhoneUserRecord(profile.getFirebaseUid(), phone)).enqueue(new SendOtpCallback(this, waitForOtp, phoneFieldLayout, proceed, otpFieldLayout, otpField, dialog, loadingDialog, phone, toBloodGroup));
    }
}
