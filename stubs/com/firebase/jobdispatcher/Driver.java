// Stand-in for JobDispatcher's Driver: what hands a job on to the device's scheduling.
package com.firebase.jobdispatcher;

public interface Driver {

    void schedule(Job job);
}
