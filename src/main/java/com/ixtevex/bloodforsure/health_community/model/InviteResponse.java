package com.ixtevex.bloodforsure.health_community.model;

/**
 * Reply to an invite. The invite callbacks do not read it, so it maps no field.
 */
public class InviteResponse {
}
