package androidx.compose.foundation.text;

/**
 * Empty interface. It declares no members, so implementing it adds no methods.
 */
public interface e1_2 {}
