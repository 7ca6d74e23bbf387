// Stand-in for JobDispatcher's Driver: what hands a job on to the device's scheduling.
package com.firebase.jobdispatcher;

public interface Driver {

    /** Returns one of FirebaseJobDispatcher's SCHEDULE_RESULT_ codes. */
    int schedule(Job job);
}
