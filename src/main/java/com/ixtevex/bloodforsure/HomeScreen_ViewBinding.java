/*
 * Fills the home screen's view fields from an inflated root view: the constructor looks up each
 * view by resource id and casts it to the field's type, and unbind only releases this binder's
 * reference to the screen. Other classes read these fields, such as steps, graph, progressBar and
 * latestWeight, so the constructor must finish before any of them runs.
 */
package com.ixtevex.bloodforsure;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeScreen_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binder that was already unbound.
     */
    private HomeScreen target;

    /**
     * Every lookup is required: if an id is missing from the view tree or the view has another
     * type, ButterKnife throws IllegalStateException naming the field from the description string,
     * so the layout and these ids must change together.
     */
    public HomeScreen_ViewBinding(HomeScreen target, View view) {
        this.target = target;
        // The lookups are independent, so their order has no effect; the first one that fails
        // stops the rest.
        target.start_weight = Utils.findRequiredViewAsType(view, R.id.start_weight, "field 'start_weight'", Button.class);
        target.start_water = Utils.findRequiredViewAsType(view, R.id.start_water, "field 'start_water'", Button.class);
        // latestWeight receives either the weight text or the add prompt from WeightValueListener.
        target.latestWeight = Utils.findRequiredViewAsType(view, R.id.latestWeight, "field 'latestWeight'", TextView.class);
        target.todaytaken = Utils.findRequiredViewAsType(view, R.id.todaytaken, "field 'todaytaken'", TextView.class);
        target.yoga_start = Utils.findRequiredViewAsType(view, R.id.yoga_start, "field 'yoga_start'", Button.class);
        target.swim_start = Utils.findRequiredViewAsType(view, R.id.swim_start, "field 'swim_start'", Button.class);
        target.Calories_start = Utils.findRequiredViewAsType(view, R.id.Calories_start, "field 'Calories_start'", Button.class);
        target.appointment_start = Utils.findRequiredViewAsType(view, R.id.appointment_start, "field 'appointment_start'", Button.class);
        target.appointment_layout = Utils.findRequiredViewAsType(view, R.id.appointment_layout, "field 'appointment_layout'", LinearLayout.class);
        target.weight_reminder_layout = Utils.findRequiredViewAsType(view, R.id.weight_reminder_layout, "field 'weight_reminder_layout'", LinearLayout.class);
        target.water_reminder_layout = Utils.findRequiredViewAsType(view, R.id.water_reminder_layout, "field 'water_reminder_layout'", LinearLayout.class);
        target.yoga_linear_layout = Utils.findRequiredViewAsType(view, R.id.yoga_linear_layout, "field 'yoga_linear_layout'", LinearLayout.class);
        target.swim_linear_layout = Utils.findRequiredViewAsType(view, R.id.swim_linear_layout, "field 'swim_linear_layout'", LinearLayout.class);
        target.calorie_linear_layout = Utils.findRequiredViewAsType(view, R.id.calorie_linear_layout, "field 'calorie_linear_layout'", LinearLayout.class);
        target.layout2 = Utils.findRequiredViewAsType(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.layout3 = Utils.findRequiredViewAsType(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.layout4 = Utils.findRequiredViewAsType(view, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target.layout5 = Utils.findRequiredViewAsType(view, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target.layout6 = Utils.findRequiredViewAsType(view, R.id.layout6, "field 'layout6'", LinearLayout.class);
        target.layout8 = Utils.findRequiredViewAsType(view, R.id.layout8, "field 'layout8'", LinearLayout.class);
        // steps is the text view that StepsSubscriber and StepsTextObserver set to the day's step
        // label.
        target.steps = Utils.findRequiredViewAsType(view, R.id.steps, "field 'steps'", TextView.class);
        // graph's adapter is cast to DayGraphAdapter by StepsSubscriber and redrawn by
        // HistoryObserver, so the screen must install that adapter type.
        target.graph = Utils.findRequiredViewAsType(view, R.id.graph, "field 'graph'", RecyclerView.class);
        // These two fields are bound as plain View with no cast, so any view type with these ids
        // is accepted.
        target.recyclerviewonclick = Utils.findRequiredView(view, R.id.recyclerviewonclick, "field 'recyclerviewonclick'");
        target.recyclerviewonclickTop = Utils.findRequiredView(view, R.id.recyclerviewonclickTop, "field 'recyclerviewonclickTop'");
        // Hidden by HistoryObserver once history loads or fails.
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // From here several field names differ from their ids, for example searchambi comes from
        // find_ambulance and Firstaid from first_aid; renaming either side means editing the
        // matching argument here.
        target.findBlood = Utils.findRequiredViewAsType(view, R.id.find_blood, "field 'findBlood'", LinearLayout.class);
        target.searchambi = Utils.findRequiredViewAsType(view, R.id.find_ambulance, "field 'searchambi'", LinearLayout.class);
        target.searchhospital = Utils.findRequiredViewAsType(view, R.id.hospital, "field 'searchhospital'", LinearLayout.class);
        target.pharmacy = Utils.findRequiredViewAsType(view, R.id.pharmacy, "field 'pharmacy'", LinearLayout.class);
        target.Firstaid = Utils.findRequiredViewAsType(view, R.id.first_aid, "field 'Firstaid'", LinearLayout.class);
        target.checkhealthtool = Utils.findRequiredViewAsType(view, R.id.health_tools, "field 'checkhealthtool'", LinearLayout.class);
        target.home_healthcare = Utils.findRequiredViewAsType(view, R.id.home_healthcare, "field 'home_healthcare'", LinearLayout.class);
        target.health_insurance = Utils.findRequiredViewAsType(view, R.id.health_insurance, "field 'health_insurance'", LinearLayout.class);
        target.fab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.drawer = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        // drawer and navigationView come from the drawer_layout and nav_view ids.
        target.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.layout_extra_services = Utils.findRequiredViewAsType(view, R.id.extra_services, "field 'layout_extra_services'", LinearLayout.class);
        target.more = Utils.findRequiredViewAsType(view, R.id.more, "field 'more'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_home_screen, "field 'toolbar'", Toolbar.class);
        target.lastcalorie = Utils.findRequiredViewAsType(view, R.id.lastcalorie, "field 'lastcalorie'", TextView.class);
        target.upcoming_reminder = Utils.findRequiredViewAsType(view, R.id.upcoming_reminder, "field 'upcoming_reminder'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only the binder's reference is dropped; the screen's view fields keep their views, and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }

}
