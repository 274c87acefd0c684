/*
 * Declares the ClientTelemetry.API spec, built from a TelemetryClientBuilder and TypedKey(14), and
 * a client class that passes its context, API, options and settings to f_2.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.f_2;

import keys.TypedKey;

import records.ApiSpec;

public final class TelemetryClient extends f_2 {

    public static final ApiSpec API = new ApiSpec("ClientTelemetry.API",
            new TelemetryClientBuilder(0),
            new TypedKey(14));

    public TelemetryClient(Context context, ApiSpec api, com.google.android.gms.common.api.b_2 options, com.google.android.gms.common.api.e_2 settings) {
        super(context, api, options, settings);
    }
}
