/*
 * Plain mutable holder of three values, an integer average, a group string and a test URL id
 * string, read and written through matching getters and setters that do no checks.
 */
package com.soltetec.diskpanda.core.network.model;

/**
 * 测速反馈 Model
 */
public class SpeedTestFeedbackModel {
    private int average;
    private String group;
    private String test_url_id;

    public int getAverage() {
        return average;
    }

    public String getGroup() {
        return group;
    }

    public String getTest_url_id() {
        return test_url_id;
    }

    public void setAverage(int average) {
        this.average = average;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setTest_url_id(String test_url_id) {
        this.test_url_id = test_url_id;
    }
}
