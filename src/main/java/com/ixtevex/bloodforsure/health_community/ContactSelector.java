package com.ixtevex.bloodforsure.health_community;

/**
 * Sends an invite to the contact with the given number; true when it was sent.
 */
public interface ContactSelector
{
    boolean sendInvite(String number);
}
