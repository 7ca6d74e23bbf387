/*
 * Carries a medical ID record of policy number, allergies, medication, medical history and
 * organ-donor value, all strings, as a Gson-mapped bean with a getter and setter for each field.
 * @Keep stops code shrinking from removing or renaming the class and its members, so reflective
 * serializers can still find them.
 */
package com.ixtevex.bloodforsure.profile.Model;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MedicalIdFbModel {

    @Expose
    @SerializedName("allergies")
    private String allergies;

    @Expose
    @SerializedName("medicalHistory")
    private String medicalHistory;

    @Expose
    @SerializedName("medication")
    private String medication;

    @Expose
    @SerializedName("organDonor")
    private String organDonor;

    /**
     * The Java field is policy_no but its JSON key is "policyNo", so renaming the field does not
     * change the serialized key.
     */
    @Expose
    @SerializedName("policyNo")
    private String policy_no;

    /**
     * Arguments come in a different order from the field declarations, with the policy number
     * first and the organ-donor value last.
     */
    public MedicalIdFbModel(String policy_no, String allergies, String medication, String
                                    medicalHistory, String organDonor) {
        this.policy_no = policy_no;
        this.allergies = allergies;
        this.medication = medication;
        this.medicalHistory = medicalHistory;
        this.organDonor = organDonor;
    }

    public MedicalIdFbModel() {
    }

    public String getAllergies() {
        return allergies;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public String getMedication() {
        return medication;
    }

    public String getOrganDonor() {
        return organDonor;
    }

    public String getPolicy_no() {
        return policy_no;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public void setOrganDonor(String organDonor) {
        this.organDonor = organDonor;
    }

    public void setPolicy_no(String policy_no) {
        this.policy_no = policy_no;
    }
}
