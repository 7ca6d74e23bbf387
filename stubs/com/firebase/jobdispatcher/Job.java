// Stand-in for JobDispatcher's Job: the service to run, with the extras it gets.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class Job {

    private final String service;
    private final Bundle extras;

    private Job(Builder builder) {
        service = builder.service;
        extras = builder.extras;
    }

    public String getService() {
        return service;
    }

    public Bundle getExtras() {
        return extras;
    }

    public static final class Builder {

        private String service;
        private Bundle extras;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            service = serviceClass.getName();
            return this;
        }

        /** A tag serves to cancel or replace a job, which the app never does. */
        public Builder setTag(String tag) {
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
