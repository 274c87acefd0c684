/*
 * Binder proxy whose only code passes the binder, descriptor and type to a_2's constructor.
 */
package telemetry;

import android.os.IBinder;

public final class TelemetryProxy extends com.google.android.gms.internal.cast.a_2 {

    public TelemetryProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }

}
