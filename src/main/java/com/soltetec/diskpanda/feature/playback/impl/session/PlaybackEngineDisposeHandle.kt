package com.soltetec.diskpanda.feature.playback.impl.session

/** Attach-once / dispose-once engine holder. */
class PlaybackEngineDisposeHandle<T> {
    var engine: T? = null
        private set

    fun attach(engine: T) {
        this.engine = engine
    }

    fun dispose(destroy: (T) -> Unit) {
        val e = engine ?: return
        // Clear the reference before destroying the engine.
        engine = null
        destroy(e)
    }
}
