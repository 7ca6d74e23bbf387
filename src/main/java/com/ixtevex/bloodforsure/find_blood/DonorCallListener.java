/*
 * Callbacks that a host implements to dial a donor's phone or to message a named donor.
 */
package com.ixtevex.bloodforsure.find_blood;

public interface DonorCallListener {
  void onCall(String phone);
  void onMessage(String name, String phone);
}
