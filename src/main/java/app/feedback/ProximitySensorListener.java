/*
 * Turns sensor readings into a boolean sent to a listener, using thresholds and at most one
 * accepted reading every 200 ms. Events are ignored while enabled is false, and nothing is sent
 * while the listener is null.
 */
package app.feedback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ProximitySensorListener implements SensorEventListener {

    public boolean enabled;
    public com.king.camera.scan.c_2 listener;
    public long lastEventTime;
    public Sensor sensor;
    public SensorManager sensorManager;

    @Override
    public final void onAccuracyChanged(Sensor sensor2, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (this.enabled) {
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp moves forward even when the listener is null or the reading falls
            // between the thresholds. Example: a reading accepted at 1000 ms, then one at 1150 ms
            // is dropped and one at 1210 ms is accepted. When disabled, the timestamp is not
            // touched at all.
            if (currentTimeMillis - this.lastEventTime >= 200) {
                this.lastEventTime = currentTimeMillis;
                com.king.camera.scan.c_2 listener = this.listener;
                if (listener != null) {
                    float f = sensorEvent.values[0];
                    // Low readings report true, high readings false; values in between are ignored
                    if (f <= 45.0f) {
                        listener.b(true);
                    } else if (f >= 100.0f) {
                        listener.b(false);
                    }
                }
            }
        }
    }
}
