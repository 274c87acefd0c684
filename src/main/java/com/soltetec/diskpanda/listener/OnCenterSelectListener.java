/*
 * Callback passing a selected sort value as an int.
 */
package com.soltetec.diskpanda.listener;

public interface OnCenterSelectListener {
    void onSelect(int sort);
}
