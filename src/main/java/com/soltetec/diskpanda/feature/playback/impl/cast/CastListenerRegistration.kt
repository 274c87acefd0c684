package com.soltetec.diskpanda.feature.playback.impl.cast

/**
 * Registers a single listener with a matching unregister step.
 *
 * If the register step throws, the registration is closed before the error is rethrown.
 */
internal class CastListenerRegistration {
    var isRegistered: Boolean = false
        private set

    private var unregister: (() -> Unit)? = null

    @Synchronized
    fun register(
        register: () -> Unit,
        unregister: () -> Unit,
    ) {
        // Any earlier registration is unregistered first, so at most one listener is held at a
        // time.
        close()
        // Stored before register runs, so a failure partway through still unregisters.
        this.unregister = unregister
        isRegistered = true

        try {
            register()
        } catch (error: Throwable) {
            // A failure while unregistering is swallowed so the original register error is the one
            // rethrown.
            runCatching { close() }
            throw error
        }
    }

    @Synchronized
    fun close() {
        // Calling close again, or on an instance that never registered, does nothing.
        val currentUnregister = unregister ?: return

        // State is cleared before the callback runs, so a throwing unregister cannot be called a
        // second time.
        unregister = null
        isRegistered = false
        currentUnregister()
    }
}
