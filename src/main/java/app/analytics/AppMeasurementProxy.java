/*
 * Declares the calls an analytics backend must support: logging events and user properties,
 * reading and setting conditional user properties, ending sessions, setting the minimum session
 * duration, and reading the app instance id, app id, current screen and last event time.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementProxy {
	void setMinimumSessionDuration(String duration);

	List getConditionalUserProperties(String namespace, String filterSuffix);

	void setConditionalUserProperty(Bundle conditionalUserProperty);

	long getLastEventTimestamp();

	String getAppInstanceId();

	int getMaxUserProperties(String namespace);

	String getGmpAppId();

	String getCurrentScreenClass();

	String getCurrentScreenName();

	Map getUserProperties(String namespace, String filterSuffix, boolean clear);

	void setUserProperty(String namespace, String key, Bundle bundle);

	void logEvent(String namespace, String key, Bundle bundle);

	void endSession(String namespace);
}
