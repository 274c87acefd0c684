/*
 * Exposes the shared LayoutComponentHolder instance as an interface constant.
 */
package androidx.window.layout;

public interface LayoutComponentProvider {
    LayoutComponentHolder INSTANCE = LayoutComponentHolder.INSTANCE;
}
