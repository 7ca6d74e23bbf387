/*
 * Screen that lists home health care categories in a three-column grid. onCreate binds views, sets
 * up the toolbar, builds a fixed list of eight title-and-icon items and hands it to a
 * HealthCareAdapter. Tapping a cell opens the quote screen for that category.
 */
package com.ixtevex.bloodforsure.home_health_care;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeHealthCareActivity extends SessionGuardActivity{

	RecyclerView home_health_recyclerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_health_care);
		// Binding fills home_health_recyclerView, so it must run before the layout manager and
		// adapter are set below.
		ButterKnife.bind(this);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.home_health_care);
		toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
		setSupportActionBar(toolbar);

		HealthCareAdapter adapter = new HealthCareAdapter(getHealthCareItems(), this);
		// The span count of 3 sets the grid's columns, so the eight items fill two full rows and a
		// third row of two.
		home_health_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		home_health_recyclerView.setAdapter(adapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {

		// The toolbar navigation icon reports android.R.id.home and is treated as back. The item
		// is still passed on to the superclass afterwards.
		if (menuItem.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(menuItem);
	}

	/**
	 * List order is grid order. Titles come from string resources, so the caseType passed onward
	 * is the localized title text.
	 */
	public List<HealthCareItem> getHealthCareItems(){
		List<HealthCareItem> itemList = new ArrayList<>();

		itemList.add(new HealthCareItem(getString(R.string.doc), R.drawable.healthcare_ic_doctor));
		itemList.add(new HealthCareItem(getString(R.string.nurse), R.drawable.healthcare_ic_nurse));
		itemList.add(new HealthCareItem(getString(R.string.trained_attendant), R.drawable.healthcare_ic_trained_attendant));
		itemList.add(new HealthCareItem(getString(R.string.elderly_care), R.drawable.healthcare_ic_elder_care));
		itemList.add(new HealthCareItem(getString(R.string.icu_setup), R.drawable.healthcare_ic_icu_setup));
		itemList.add(new HealthCareItem(getString(R.string.physiotherapy), R.drawable.healthcare_ic_physiotherapy));
		itemList.add(new HealthCareItem(getString(R.string.baby_and_mother), R.drawable.healthcare_ic_babyandmother));
		itemList.add(new HealthCareItem(getString(R.string.cancer_care), R.drawable.healthcare_ic_cancer_care));

		return itemList;
	}
}
