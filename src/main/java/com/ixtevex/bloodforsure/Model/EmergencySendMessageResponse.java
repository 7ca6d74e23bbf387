package com.ixtevex.bloodforsure.Model;

/**
 * Reply to ApiInterface.emergencySendMessage. SendMessageCallback reads only whether the call
 * succeeded, so no field of the body is kept.
 */
public class EmergencySendMessageResponse {
}
