package com.ixtevex.bloodforsure.health_community;

/**
 * Lets a caller ask whether the contact with the given number is currently selected.
 */
public interface ContactSelector
{
    boolean isSelected(String number);
}
