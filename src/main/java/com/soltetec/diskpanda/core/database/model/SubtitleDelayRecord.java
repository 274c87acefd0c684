/*
 * Pairs a subtitle identifier with a delay in whole seconds. The identifier starts as an empty
 * string rather than null, and the delay starts at 0 and accepts any int.
 */
package com.soltetec.diskpanda.core.database.model;

public class SubtitleDelayRecord {
    private String sid = "";
    private int delaySecond;

    public int getDelaySecond() {
        return delaySecond;
    }

    public String getSid() {
        return sid;
    }

    public void setDelaySecond(int delaySecond) {
        this.delaySecond = delaySecond;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
