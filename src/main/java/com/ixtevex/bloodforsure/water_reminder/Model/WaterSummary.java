/*
 * Holds one graph bar's values: label, boxed timestamp, ratio, taken, target and reached flag. The
 * constructor fixes all of them except ratio, which setRatio can change afterwards.
 */
package com.ixtevex.bloodforsure.water_reminder.Model;

public class WaterSummary {


        private String label;
        private Long timestamp;
        private double ratio;
        private int taken, target;
        private Boolean reached;

        public WaterSummary(String label, Long timestamp, double ratio, int taken, int target, Boolean reached) {
            this.label = label;
            this.timestamp = timestamp;
            this.ratio = ratio;
            this.taken = taken;
            this.target = target;
            this.reached = reached;
        }

        /**
         * Returns the boxed Long, so a caller that unboxes it gets a NullPointerException if null
         * was passed to the constructor.
         */
        public Long getTimestamp() {
            return timestamp;
        }

        public String getLabel() {
            return label;
        }

        public Boolean getReached() {
            return reached;
        }

        public int getTarget() {
            return target;
        }

        public int getTaken() {
            return taken;
        }

        public double getRatio() {
            return ratio;
        }
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
