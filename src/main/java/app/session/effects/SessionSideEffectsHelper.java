/*
 * Forwards the port to applySideEffects, whose body is empty, so neither method has any effect and
 * the port is never read.
 */
package app.session.effects;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionSideEffectsPlatformPort;

public abstract class SessionSideEffectsHelper {

    public static void runSideEffects(AccountSessionSideEffectsPlatformPort port) {
        applySideEffects(port);
    }

    public static void applySideEffects(AccountSessionSideEffectsPlatformPort port) {
        // no-op
    }
}
