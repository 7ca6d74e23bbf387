/*
 * One tick of the count-up. It adds track.step to track.currentValue and updates only the digits
 * that differ between the padded old and new values. It then posts itself again after 60 ms as
 * long as the new value does not exceed the current weight.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

class WeightTrackStepper implements Runnable {
    final WeightTrack track;

    WeightTrackStepper(WeightTrack holder) {
        this.track = holder;
    }

    @Override
    public void run() {
        double newValue;
        double currentValue;

        currentValue = track.currentValue.doubleValue();
        track.currentValue = track.currentValue.add(track.step);

        newValue = track.currentValue.doubleValue();
        String start = track.formatWeight(currentValue);
        String fin = track.formatWeight(newValue);

        // Once the next value passes the weight, the task stops reposting and the animation ends;
        // from 70.5 to 72.5 that gives 20 digit updates and a final tick that reaches 72.6 and
        // stops.
        if (newValue <= this.track.currentWeight.getWeight()) {
            track.updateDigits(start, fin);
            track.handler.postDelayed(this, 60);
        }
    }
}
