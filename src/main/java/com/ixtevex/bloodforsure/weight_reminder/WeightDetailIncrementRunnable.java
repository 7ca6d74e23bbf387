/*
 * Each run adds increment to currentValue, passes the old and new formatted text to
 * updateWeightText, and reposts itself after 60 ms until the value exactly equals the stored
 * weight.
 */
package com.ixtevex.bloodforsure.weight_reminder;

class WeightDetailIncrementRunnable implements Runnable {
    final WeightDetail detail;
    WeightDetailIncrementRunnable(WeightDetail detail){
        this.detail = detail;
    }
    @Override
    public void run() {
        double  preValue = detail.currentValue.doubleValue();
        detail.currentValue = detail.currentValue.add(detail.increment);
        double  value = detail.currentValue.doubleValue();
        detail.updateWeightText(this.detail.getFormatted(preValue), this.detail.getFormatted(value));
        if(value != this.detail.weight.getWeight())
            detail.handler.postDelayed(this,60);
    }
}
