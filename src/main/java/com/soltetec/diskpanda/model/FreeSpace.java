/*
 * Holds one free-space value as a long, so amounts above the int range still fit.
 */
package com.soltetec.diskpanda.model;

public class FreeSpace {
    private long free_space;

    public long getFree_space() {
        return free_space;
    }

    public void setFree_space(long free_space) {
        this.free_space = free_space;
    }
}
