/*
 * Holds two static singletons, itself and an SdkLayoutComponent, both built once at class
 * initialization.
 */
package androidx.window.layout;

public final class LayoutComponentHolder {

    public static final LayoutComponentHolder INSTANCE = new LayoutComponentHolder();
    public static final SdkLayoutComponent COMPONENT = new SdkLayoutComponent();
}
