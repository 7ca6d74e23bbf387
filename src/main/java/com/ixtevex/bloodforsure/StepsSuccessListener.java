package com.ixtevex.bloodforsure;

class StepsSuccessListener implements com.google.android.gms.tasks.g_2<c.d.a.a.c.b.b_2> {
    final HomeScreen screen;

    StepsSuccessListener(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    /**
     * Wraps the response in a one-item stream so StepsMapper stores it and StepsSubscriber shows
     * the result.
     */
    @Override
    public void a(c.d.a.a.c.b.b_2 response) {
        f.b.o.just(response)
                .subscribeOn(f.b.i.b_2.a())
                .observeOn(f.b.a.b.b_2.a())
                .map(new StepsMapper(this))
                .subscribe(new StepsSubscriber(this));
    }
}
