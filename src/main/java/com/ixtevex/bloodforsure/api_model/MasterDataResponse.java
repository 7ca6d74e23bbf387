/*
 * Models a reference-data response: a status plus a Response holding five lists of lookup items,
 * namely cities, booking types, vehicle types, add-on types and medical conditions. Each item
 * class pairs an id with a name. City, Bookingtype, Medicalcondition and Vehicletype return the
 * bare name from toString, so turning one of them into text shows just its name. Addonstype also
 * keeps a checked flag that can be changed after parsing.
 */
package com.ixtevex.bloodforsure.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterDataResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private MasterDataResponse.Response response;

    public MasterDataResponse.Response getResponse() {
        return response;
    }

   public String getStatus() {
        return status;
    }

   /**
    * Each list is null, not empty, when its key is missing from the JSON, and the matching getter
    * then returns null.
    */
   public class Response {

       @SerializedName("cities")
       @Expose
       private List<City> cities;
       @SerializedName("bookingtypes")
       @Expose
       private List<MasterDataResponse.Response.Bookingtype> bookingtypes;
       @SerializedName("vehicletypes")
       @Expose
       private List<MasterDataResponse.Response.Vehicletype> vehicletypes;
       @SerializedName("addonstypes")
       @Expose
       private List<Addonstype> addonstypes;
       @SerializedName("medicalconditions")
       @Expose
       private List<Medicalcondition> medicalconditions;

       /**
        * The getters return the list objects themselves, so changes to a list or its items are
        * seen by every later call.
        */
       public List<Addonstype> getAddonstypes() {
           return addonstypes;
       }

       public List<Bookingtype> getBookingtypes() {
           return bookingtypes;
       }

       public List<City> getCities() {
           return cities;
       }

       public List<Medicalcondition> getMedicalconditions() {
           return medicalconditions;
       }

       public List<MasterDataResponse.Response.Vehicletype> getVehicletypes() {
           return vehicletypes;
       }

       /**
        * Unlike the other item classes, it has no toString override, so it prints in Object's
        * default form; its name is reached through getName.
        */
       public class Addonstype {

           @SerializedName("id")
           @Expose
           private Integer id;
           @SerializedName("name")
           @Expose
           private String name;
           /**
            * A primitive boolean, so it reads false when the JSON omits checked.
            */
           @SerializedName("checked")
           @Expose
           private boolean checked;

           public boolean isChecked() {
               return checked;
           }

           public Integer getId() {
               return id;
           }

           public String getName() {
               return name;
           }

           /**
            * The only setter in this file; it changes the parsed item in place, so anyone holding
            * the same list sees the new value.
            */
           public void setChecked(boolean checked) {
               this.checked = checked;
           }

       }

       public class Bookingtype {

           @SerializedName("id")
           @Expose
           private Integer id;
           @SerializedName("name")
           @Expose
           private String name;

           public Integer getId() {
               return id;
           }

           /**
            * Returns the name as parsed, which is null if the JSON had no name key.
            */
           @Override
           public String toString() {
               return this.name;
           }
       }

       public class City {

           @SerializedName("id")
           @Expose
           private Integer id;
           @SerializedName("name")
           @Expose
           private String name;

           public Integer getId() {
               return id;
           }

           @Override
           public String toString() {
               return this.name;
           }
       }

       public class Medicalcondition {

           @SerializedName("id")
           @Expose
           private Integer id;
           @SerializedName("name")
           @Expose
           private String name;

           public Integer getId() {
               return id;
           }

           @Override
           public String toString() {
               return this.name;
           }
       }

       /**
        * Besides name it carries detail, and both have getters; in City, Bookingtype and
        * Medicalcondition the name is reached only through toString.
        */
       public class Vehicletype {

           @SerializedName("id")
           @Expose
           private Integer id;
           @SerializedName("name")
           @Expose
           private String name;
           @SerializedName("detail")
           @Expose
           private String detail;

           public String getDetail() {
               return detail;
           }

           public Integer getId() {
               return id;
           }

           public String getName() {
               return name;
           }

           @Override
           public String toString() {
               return this.name;
           }

       }
   }
}
