/*
 * Carries an AppMeasurementDynamiteService and an o0_2 callback together in two final fields, so
 * both travel as one value.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceCallbackPair {
    public final com.google.android.gms.internal.measurement.o0_2 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceCallbackPair(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.o0_2 callback) {
        this.service = appMeasurementDynamiteService;
        this.callback = callback;
    }
}
