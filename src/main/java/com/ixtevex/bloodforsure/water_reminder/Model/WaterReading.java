/*
 * Pairs an int amount with a long time. The one-argument constructor sets only time and leaves
 * amount at 0, and the empty constructor leaves both at 0.
 */
package com.ixtevex.bloodforsure.water_reminder.Model;

public class WaterReading {

    private int amount ;
    private long time;

    public WaterReading(int amount, long time) {
        this.amount = amount;
        this.time = time;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
    public WaterReading(long time){this.time=time;}

    public WaterReading() {
    }
}
