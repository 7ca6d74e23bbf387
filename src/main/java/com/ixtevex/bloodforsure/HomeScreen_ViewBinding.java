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

/**
 * Assigns every view field of HomeScreen from the inflated layout in one pass. Any field read
 * before this constructor runs is still null.
 */
public class HomeScreen_ViewBinding implements Unbinder {
    private HomeScreen target;

    /**
     * Each call pairs a layout id with a target field and a quoted copy of the field name. Keep
     * the quoted text in step when renaming a field.
     */
    public HomeScreen_ViewBinding(HomeScreen target, View view) {
        this.target = target;
        target.start_weight = a_2.b(view, R.id.start_weight, "field 'start_weight'", Button.class);
        target.start_water = a_2.b(view, R.id.start_water, "field 'start_water'", Button.class);
        target.latestWeight = a_2.b(view, R.id.latestWeight, "field 'latestWeight'", TextView.class);
        target.todaytaken = a_2.b(view, R.id.todaytaken, "field 'todaytaken'", TextView.class);
        target.yoga_start = a_2.b(view, R.id.yoga_start, "field 'yoga_start'", Button.class);
        target.swim_start = a_2.b(view, R.id.swim_start, "field 'swim_start'", Button.class);
        target.Calories_start = a_2.b(view, R.id.Calories_start, "field 'Calories_start'", Button.class);
        target.appointment_start = a_2.b(view, R.id.appointment_start, "field 'appointment_start'", Button.class);
        target.appointment_layout = a_2.b(view, R.id.appointment_layout, "field 'appointment_layout'", LinearLayout.class);
        target.weight_reminder_layout = a_2.b(view, R.id.weight_reminder_layout, "field 'weight_reminder_layout'", LinearLayout.class);
        target.water_reminder_layout = a_2.b(view, R.id.water_reminder_layout, "field 'water_reminder_layout'", LinearLayout.class);
        target.yoga_linear_layout = a_2.b(view, R.id.yoga_linear_layout, "field 'yoga_linear_layout'", LinearLayout.class);
        target.swim_linear_layout = a_2.b(view, R.id.swim_linear_layout, "field 'swim_linear_layout'", LinearLayout.class);
        target.calorie_linear_layout = a_2.b(view, R.id.calorie_linear_layout, "field 'calorie_linear_layout'", LinearLayout.class);
        target.layout2 = a_2.b(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.layout3 = a_2.b(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.layout4 = a_2.b(view, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target.layout5 = a_2.b(view, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target.layout6 = a_2.b(view, R.id.layout6, "field 'layout6'", LinearLayout.class);
        target.layout8 = a_2.b(view, R.id.layout8, "field 'layout8'", LinearLayout.class);
        target.steps = a_2.b(view, R.id.steps, "field 'steps'", TextView.class);
        target.graph = a_2.b(view, R.id.graph, "field 'graph'", RecyclerView.class);
        // Unlike the other calls, these two pass no view class, so the fields receive the found
        // view without a specific type.
        target.recyclerviewonclick = a_2.a(view, R.id.recyclerviewonclick, "field 'recyclerviewonclick'");
        target.recyclerviewonclickTop = a_2.a(view, R.id.recyclerviewonclickTop, "field 'recyclerviewonclickTop'");
        target.progressBar = a_2.b(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // From here on, field names differ from their ids: find_blood is bound to findBlood, and
        // nav_view to navigationView. Renaming either side does not rename the other.
        target.findBlood = a_2.b(view, R.id.find_blood, "field 'findBlood'", LinearLayout.class);
        target.searchambi = a_2.b(view, R.id.find_ambulance, "field 'searchambi'", LinearLayout.class);
        target.searchhospital = a_2.b(view, R.id.hospital, "field 'searchhospital'", LinearLayout.class);
        target.pharmacy = a_2.b(view, R.id.pharmacy, "field 'pharmacy'", LinearLayout.class);
        target.Firstaid = a_2.b(view, R.id.first_aid, "field 'Firstaid'", LinearLayout.class);
        target.checkhealthtool = a_2.b(view, R.id.health_tools, "field 'checkhealthtool'", LinearLayout.class);
        target.home_healthcare = a_2.b(view, R.id.home_healthcare, "field 'home_healthcare'", LinearLayout.class);
        target.health_insurance = a_2.b(view, R.id.health_insurance, "field 'health_insurance'", LinearLayout.class);
        target.fab = a_2.b(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.drawer = a_2.b(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.navigationView = a_2.b(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.layout_extra_services = a_2.b(view, R.id.extra_services, "field 'layout_extra_services'", LinearLayout.class);
        target.more = a_2.b(view, R.id.more, "field 'more'", ImageView.class);
        target.toolbar = a_2.b(view, R.id.toolbar_home_screen, "field 'toolbar'", Toolbar.class);
        target.lastcalorie = a_2.b(view, R.id.lastcalorie, "field 'lastcalorie'", TextView.class);
        target.upcoming_reminder = a_2.b(view, R.id.upcoming_reminder, "field 'upcoming_reminder'", TextView.class);
    }

}
