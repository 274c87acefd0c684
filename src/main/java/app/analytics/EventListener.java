/*
 * Callback that takes an action name and a Bundle of extras.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    public void onEvent(String action, Bundle extras);
}
