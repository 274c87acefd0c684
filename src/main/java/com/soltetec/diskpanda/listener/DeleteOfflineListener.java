/*
 * Callback reporting a finished offline deletion together with an int count.
 */
package com.soltetec.diskpanda.listener;

public interface DeleteOfflineListener {
    void deleteSuccess(int len);
}
