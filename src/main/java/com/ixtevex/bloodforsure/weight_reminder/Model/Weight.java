package com.ixtevex.bloodforsure.weight_reminder.Model;

/**
 * One recorded weight: local row id, time of the reading, the weight in kg and the goal at that
 * time. The no-argument constructor lets the database stand-in and Gson fill it.
 */
public class Weight {

    private int id;
    private long dateTime;
    private double weight;
    private double target;

    public Weight() {
    }

    public Weight(long dateTime, double weight, double target) {
        this.dateTime = dateTime;
        this.weight = weight;
        this.target = target;
    }

    public Weight(int id, long dateTime, double weight, double target) {
        this(dateTime, weight, target);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public long getDateTime() {
        return dateTime;
    }

    public double getWeight() {
        return weight;
    }

    public double getTarget() {
        return target;
    }
}
