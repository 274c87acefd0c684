package androidx.compose.foundation.text;

/**
 * Scope that the keyboard action callbacks (done, next, search) run in. It declares no members,
 * so implementing it adds no methods.
 */
public interface KeyboardActionCallbackScope {}
