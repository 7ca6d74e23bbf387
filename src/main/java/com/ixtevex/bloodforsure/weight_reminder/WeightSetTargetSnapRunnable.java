package com.ixtevex.bloodforsure.weight_reminder;

class WeightSetTargetSnapRunnable implements Runnable {

    final WeightSetTarget target;

    WeightSetTargetSnapRunnable(WeightSetTarget target){
        this.target = target;
    }

    @Override
    public void run() {
        // Branches on the last printed character of currentValue: '0' or '5' passes 15 to
        // number_weight.smoothScrollBy, and anything else passes 1.
        Character last = (target.currentValue + "").charAt((target.currentValue+"").length() - 1);
        if (last.equals('0') || last.equals('5')) {
            this.target.number_weight.smoothScrollBy(15, 0);
        } else {
            this.target.number_weight.smoothScrollBy(1, 0);
        }
    }
}
