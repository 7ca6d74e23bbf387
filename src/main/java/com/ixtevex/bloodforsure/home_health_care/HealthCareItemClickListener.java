/*
 * Opens the quote screen for the tapped cell, putting that item's title in the caseType extra. The
 * quote activity reads caseType for analytics and for the request it submits.
 */
package com.ixtevex.bloodforsure.home_health_care;

import android.content.Intent;
import android.view.View;

class HealthCareItemClickListener implements View.OnClickListener {

    final HealthCareAdapter.ViewHolder holder;
    final HealthCareAdapter adapter;

    HealthCareItemClickListener(HealthCareAdapter.ViewHolder holder, HealthCareAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, HomeHealthCareQuoteActivity.class)
                .putExtra("caseType", adapter.items.get(holder.getAdapterPosition()).getTitle()));
    }
}
