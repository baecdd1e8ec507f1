/*
 * Data holder for weight data: current weight, an ibmi value, a weight change and a list of
 * per-day entries. All values are stored as given; nothing is derived from the list.
 */
package com.example.walking_punch.bean;

import java.util.List;

public class WeightBean {


    private double weight;
    private double ibmi;
    /**
     * Stored as supplied, not computed from weightList.
     */
    private double weightChange;
    private List<WeightListBean> weightList;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getIbmi() {
        return ibmi;
    }

    public void setIbmi(double ibmi) {
        this.ibmi = ibmi;
    }

    public double getWeightChange() {
        return weightChange;
    }

    public void setWeightChange(double weightChange) {
        this.weightChange = weightChange;
    }

    /**
     * Returns the stored reference, or null if never set.
     */
    public List<WeightListBean> getWeightList() {
        return weightList;
    }

    public void setWeightList(List<WeightListBean> weightList) {
        this.weightList = weightList;
    }

    /**
     * One list entry pairing an int day count with a weight value.
     */
    public static class WeightListBean {

        private int days;
        private double weight;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
