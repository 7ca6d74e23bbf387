package com.ixtevex.bloodforsure.weight_reminder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/** What the steps, calorie, water and weight tests share. */
public final class TrackersTestSupport {

    private TrackersTestSupport() {
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Chooses days, weeks or months on a trends page as a user does: a selection counts only after a touch. */
    public static void show(Spinner graphType, int position) {
        graphType.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        graphType.setSelection(position);
    }
}
