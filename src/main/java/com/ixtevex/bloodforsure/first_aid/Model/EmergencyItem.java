/*
 * Holds one entry of the emergency list: a display name and an int that EmergencyAdapter passes to
 * setImageResource as the row icon.
 */
package com.ixtevex.bloodforsure.first_aid.Model;

public class EmergencyItem {

    private String name;
    private int icon;

    public void setName(String names){
        this.name = names;
    }

    public String getName(){
        return name;
    }

    public int getIcon(){
        return icon;
    }

    public void setIcon(int icon){
        this.icon = icon;
    }
}
