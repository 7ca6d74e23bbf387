/*
 * Supplies ViewSwitcher children by inflating weight_text_view with the detail screen as context
 * and no parent; the layout's root must be a TextView or the cast fails.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixtevex.bloodforsure.R;

class WeightDetailViewFactory implements ViewSwitcher.ViewFactory {

    final WeightDetail detail;

    WeightDetailViewFactory(WeightDetail detail){
        this.detail = detail;
    }

    @Override
    public View makeView() {
        return (TextView) LayoutInflater.from(this.detail).inflate(R.layout.weight_text_view, null);
    }
}
