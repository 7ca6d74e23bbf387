package com.ixtevex.bloodforsure;

class StepsMapper implements f.b.d.n<c.d.a.a.c.b.b_2, Integer> {
    final StepsSuccessListener parent;

    StepsMapper(StepsSuccessListener stepsSuccessListener) {
        this.parent = stepsSuccessListener;
    }

    /**
     * Saves the response before reading, so the returned count includes it.
     */
    @Override
    public Integer apply(c.d.a.a.c.b.b_2 response) throws Exception {
        parent.screen.saveStepsFromSet(response);
        return parent.screen.stepRepository.getTodaySteps();
    }
}
