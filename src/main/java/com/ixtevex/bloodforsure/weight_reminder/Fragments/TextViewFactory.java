/*
 * Supplies the TextSwitchers in WeightTrack with new TextViews inflated from weight_text_view,
 * using the fragment's activity as context, so the fragment must be attached when a switcher asks
 * for a view; the null parent means the root's XML layout params are not applied.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixtevex.bloodforsure.R;

class TextViewFactory implements ViewSwitcher.ViewFactory {
    final WeightTrack track;

    TextViewFactory(WeightTrack holder) {
        this.track = holder;
    }

    @Override
    public View makeView() {
        TextView textView = (TextView) LayoutInflater.from(track.getActivity()).inflate(R.layout.weight_text_view, null);
        return textView;
    }
}
