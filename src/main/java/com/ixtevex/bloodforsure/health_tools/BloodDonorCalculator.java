/*
 * Shows a blood or plasma compatibility message for a chosen blood group, depending on whether the
 * user donates or receives. A spinner and two radio groups report through this activity's listener
 * methods into three int fields. The get_info button first checks the widgets themselves, then
 * looks up a string resource through nested switches and shows it in a card. The spinner list is
 * built in onCreate in a fixed order, with a prompt at position 0. getResultText's numbering
 * relies on that order.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;

public class BloodDonorCalculator extends SessionGuardActivity implements AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {

    Spinner blood_type_sp;
    RadioGroup don_rec_rg;
    RadioGroup need_rg;
    Button get_info;
    TextView result_text;
    CardView result_text_card;
    /**
     * Spinner position 1–9 of the chosen group. It stays 0 until a group is picked, and it keeps
     * its last value if the prompt is selected again.
     */
    int bloodGroupIndex;
    /**
     * 1 means donate and 0 means receive. The default 0 is the same as receive, which is why
     * validateInputs checks the radio group rather than this field.
     */
    int donateMode;
    /**
     * 1 means blood and 0 means plasma. The default 0 is the same as plasma.
     */
    int needPlasmaMode;

    /**
     * The outer switch is on don_rec, the middle on need, the inner on bloodGroup. Any value
     * outside 0–1, 0–1 and 1–9 respectively ends at the empty-string return. For example, donate
     * (1), blood (1) and group 7 give donate_btob_op_ap_bp_abp.
     */
    public String getResultText(int don_rec, int need, int bloodGroup) {
        switch (don_rec) {
            case 0: //Recieve
                switch (need) {
                    case 0: //Blood Plasma
                        // Groups are numbered in spinner order from onCreate: 1 ap, 2 an, 3 bp, 4
                        // bn, 5 abp, 6 abn, 7 op, 8 on, 9 bbg. In both plasma branches, each
                        // consecutive pair returns the same resource.
                        switch (bloodGroup) {
                            case 1:
                                return getString(R.string.recieve_bpfromb_a_ab);
                            case 2:
                                return getString(R.string.recieve_bpfromb_a_ab);
                            case 3:
                                return getString(R.string.recieve_bpfromb_b_ab);
                            case 4:
                                return getString(R.string.recieve_bpfromb_b_ab);
                            case 5:
                                return getString(R.string.recieve_bpfromb_ab);
                            case 6:
                                return getString(R.string.recieve_bpfromb_ab);
                            case 7:
                                return getString(R.string.recieve_bpfromb_o_a_b_ab);
                            case 8:
                                return getString(R.string.recieve_bpfromb_o_a_b_ab);
                            case 9:
                                return getString(R.string.recieve_bpfromb_bbg);
                        }
                    case 1: //Blood
                        // Unlike plasma, each group in the blood branch gets its own resource,
                        // except that the bbg entry has its own dedicated string.
                        switch (bloodGroup) {
                            case 1:
                                return getString(R.string.recieve_bfromb_on_op_an_ap);
                            case 2:
                                return getString(R.string.recieve_bfromb_on_an);
                            case 3:
                                return getString(R.string.recieve_bfromb_on_op_bn_bp);
                            case 4:
                                return getString(R.string.recieve_bfromb_on_bn);
                            case 5:
                                return getString(R.string.recieve_bfromb_on_op_an_ap_bn_bp_abn_abp);
                            case 6:
                                return getString(R.string.recieve_bfromb_on_an_bn_abn);
                            case 7:
                                return getString(R.string.recieve_bfromb_on_op);
                            case 8:
                                return getString(R.string.recieve_bfromb_on);
                            case 9:
                                return getString(R.string.recieve_bfromb_bbg);
                        }
                }
            case 1: // Donate
                switch (need) {
                    case 0: //Blood Plasma
                        switch (bloodGroup) {
                            case 1:
                                return getString(R.string.donate_bptob_o_a);
                            case 2:
                                return getString(R.string.donate_bptob_o_a);
                            case 3:
                                return getString(R.string.donate_bptob_o_b);
                            case 4:
                                return getString(R.string.donate_bptob_o_b);
                            case 5:
                                return getString(R.string.donate_bptob_o_a_b_ab);
                            case 6:
                                return getString(R.string.donate_bptob_o_a_b_ab);
                            case 7:
                                return getString(R.string.donate_bptob_o);
                            case 8:
                                return getString(R.string.donate_bptob_o);
                            case 9:
                                return getString(R.string.donate_bptob_bbg);
                        }
                    case 1: //Blood
                        switch (bloodGroup) {
                            case 1:
                                return getString(R.string.donate_btob_ap_abp);
                            case 2:
                                return getString(R.string.donate_btob_an_ap_abn_abp);
                            case 3:
                                return getString(R.string.donate_btob_bp_abp);
                            case 4:
                                return getString(R.string.donate_btob_bn_bp_abn_abp);
                            case 5:
                                return getString(R.string.donate_btob_abp);
                            case 6:
                                return getString(R.string.donate_btob_abn_abp);
                            case 7:
                                return getString(R.string.donate_btob_op_ap_bp_abp);
                            case 8:
                                return getString(R.string.donate_btob_an_ap_bp_bn_op_on_abn_abp);
                            case 9:
                                return getString(R.string.donate_btob_bbg);
                        }
                }
        }
        return "";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves both radio groups, and the button id decides which field changes.
        // Ids not listed leave every field untouched.
        switch (checkedId) {
            case R.id.don_rec_rg_don: {
                donateMode = 1;
                break;
            }
            case R.id.don_rec_rg_rec: {
                donateMode = 0;
                break;
            }
            case R.id.need_rg_blood: {
                needPlasmaMode = 1;
                break;
            }
            case R.id.need_rg_plasma: {
                needPlasmaMode = 0;
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The result uses the field values at click time. The card stays hidden until the first
        // valid click. A later invalid click shows a toast but leaves the previous result visible.
        if (validateInputs()) {
            result_text_card.setVisibility(View.VISIBLE);
            result_text.setText(getResultText(donateMode, needPlasmaMode, bloodGroupIndex));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_donor_calculator);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.blood_donor_heading));
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BloodDonorCalculatorBackClickListener(this));
        // Registered before the adapter is set. An initial selection of position 0, the prompt,
        // matches no case in onItemSelected.
        blood_type_sp.setOnItemSelectedListener(this);
        don_rec_rg.setOnCheckedChangeListener(this);
        need_rg.setOnCheckedChangeListener(this);
        // Reorders the blood_group resource array. Spinner positions 1–6 take array indices 2–7,
        // positions 7–8 take indices 0–1, and position 9 takes index 8. If this order changes, the
        // numbering in getResultText must change with it.
        String[] bloodGroups = new String[]{
                getString(R.string.choose_bg),
                getResources().getStringArray(R.array.blood_group)[2],//ap
                getResources().getStringArray(R.array.blood_group)[3],//an
                getResources().getStringArray(R.array.blood_group)[4],//bp
                getResources().getStringArray(R.array.blood_group)[5],//bn
                getResources().getStringArray(R.array.blood_group)[6],//abp
                getResources().getStringArray(R.array.blood_group)[7],//abn
                getResources().getStringArray(R.array.blood_group)[0],//op
                getResources().getStringArray(R.array.blood_group)[1],//on
                getResources().getStringArray(R.array.blood_group)[8]//bbg
        };

        blood_type_sp.setAdapter(new ArrayAdapter(this, R.layout.spinner_textview, bloodGroups));
        get_info.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Copies the position into bloodGroupIndex only for 1–9, so choosing the prompt (0) keeps
        // the earlier value.
        switch (position) {
            case 1: {
                bloodGroupIndex = 1;
                break;
            }
            case 2: {
                bloodGroupIndex = 2;
                break;
            }
            case 3: {
                bloodGroupIndex = 3;
                break;
            }
            case 4: {
                bloodGroupIndex = 4;
                break;
            }
            case 5: {
                bloodGroupIndex = 5;
                break;
            }
            case 6: {
                bloodGroupIndex = 6;
                break;
            }
            case 7: {
                bloodGroupIndex = 7;
                break;
            }
            case 8: {
                bloodGroupIndex = 8;
                break;
            }
            case 9: {
                bloodGroupIndex = 9;
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * Checks in order: donor or recipient, then blood or plasma, then blood group. Only the first
     * failing check shows its toast. An id of -1 means no button in the group is checked.
     */
    boolean validateInputs() {

        if (don_rec_rg.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, R.string.check_donor_recipient, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (need_rg.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, R.string.check_blood_bloodPlasma, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Reads the spinner directly, because bloodGroupIndex can still hold an old group after
        // the prompt is reselected.
        if (blood_type_sp.getSelectedItemPosition() == 0) {
            Toast.makeText(this, R.string.select_valid_bg, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
