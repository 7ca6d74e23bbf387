package com.ixtevex.bloodforsure.health_community.model;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.GroupListFbModel;

/**
 * Receives the taps on a group row: its accept and reject buttons and the row itself.
 */
public interface GroupActionListener {
    void onAccept(GroupListFbModel model);

    void onReject(GroupListFbModel model);

    void onGroupClick(GroupListFbModel model);
}
