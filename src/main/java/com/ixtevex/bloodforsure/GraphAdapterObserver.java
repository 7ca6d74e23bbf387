/*
 * Receives day graph adapters from an RxJava stream and sets each one on the home screen's graph.
 * On completion, it registers the screen as a global layout listener of the graph's view tree.
 * Errors and the subscription handle are ignored.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GraphAdapterObserver implements Observer<DayGraphAdapter> {
	
	final HomeScreen screen;
	
	GraphAdapterObserver(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public void onError(Throwable e) {}
	
	@Override public void onSubscribe(Disposable disposable) {}
	
	@Override public void onComplete() {
		screen.graph.getViewTreeObserver().addOnGlobalLayoutListener(screen);
	}
	
	@Override public void onNext(DayGraphAdapter dayGraphAdapter) {
		screen.graph.setAdapter(dayGraphAdapter);
	}
}
