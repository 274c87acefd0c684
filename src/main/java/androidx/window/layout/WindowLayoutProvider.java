/*
 * Exposes the default window layout provider as a shared interface constant.
 */
package androidx.window.layout;

public interface WindowLayoutProvider {
    WindowLayoutProviderDefault INSTANCE = WindowLayoutProviderDefault.INSTANCE;
}
