package com.ixtevex.bloodforsure.di;

import android.app.Application;
import android.content.Context;

/**
 *  Module which provides Application context to the application graph.
 */
public class ApplicationModule {
    private Application application;
    public ApplicationModule(Application application) {
        this.application = application;
    }
    /**
     * Returns the Application itself, so the context outlives every activity and service.
     */
    Context getContext() {
        return (Context)application;
    }

  }
