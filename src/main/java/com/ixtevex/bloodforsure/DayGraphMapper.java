/*
 * RxJava mapping step that ignores its Boolean input and has the home screen build a day graph
 * adapter, which is emitted downstream.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;
import io.reactivex.functions.Function;

class DayGraphMapper implements Function<Boolean, DayGraphAdapter> {
	
	final HomeScreen screen;
	
	DayGraphMapper(HomeScreen screen) {
		this.screen = screen;
	}
	
	@Override public DayGraphAdapter apply(Boolean aBoolean) throws Exception {
		return screen.createDayGraphAdapter();
	}
}
