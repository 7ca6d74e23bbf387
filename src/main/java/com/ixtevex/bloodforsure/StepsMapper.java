/*
 * Passes a fitness read response to the screen's onStepsRead, then returns the repository's today
 * total; StepsSuccessListener's chain runs it on the main thread.
 */
package com.ixtevex.bloodforsure;

class StepsMapper implements io.reactivex.functions.Function<com.google.android.gms.fitness.result.DataReadResponse, Integer> {
    final StepsSuccessListener parent;

    StepsMapper(StepsSuccessListener stepsSuccessListener) {
        this.parent = stepsSuccessListener;
    }

    @Override
    public Integer apply(com.google.android.gms.fitness.result.DataReadResponse response) throws Exception {
        parent.screen.onStepsRead(response);
        return parent.screen.stepRepository.getTodaySteps();
    }
}
