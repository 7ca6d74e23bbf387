/*
 * Callback through which a caller is told an integer progress value.
 */
package com.ixtevex.bloodforsure.pedometer.Model;

public interface ProgressListener {

    void onProgress(int progress);

}
