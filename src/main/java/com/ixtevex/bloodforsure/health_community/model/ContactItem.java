package com.ixtevex.bloodforsure.health_community.model;

/**
 * One row of the contact lists: a phone-book contact, or a header whose name is its text.
 * displayName keeps the phone-book name when name is replaced by the user's own.
 */
public class ContactItem {
    private String name;
    private final String displayName;
    private final String number;
    private boolean selected;
    private boolean registered;
    private boolean invited;
    private final boolean header;
    private String userId;

    public ContactItem(String name, String number, boolean selected, boolean registered, boolean header) {
        this.name = name;
        this.displayName = name;
        this.number = number;
        this.selected = selected;
        this.registered = registered;
        this.header = header;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True when the contact is a user; only such rows can be selected, the others invited.
     */
    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
