package app.runtime;

// Marker annotation.
public @interface TypeMarker {
}
