package app.runtime;

// Holds the marker returned by suspended calls.
public abstract class CoroutineMarkers {
    /**
     * A call that returns this exact object has suspended rather than finished.
     */
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
