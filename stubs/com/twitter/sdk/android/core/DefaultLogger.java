// Stand-in for Twitter Kit's DefaultLogger: keeps the log level it is given.
package com.twitter.sdk.android.core;

public class DefaultLogger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
