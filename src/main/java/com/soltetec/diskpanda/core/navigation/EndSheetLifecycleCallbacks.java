package com.soltetec.diskpanda.core.navigation;

/**
 * Static default (no-op) implementations of the {@link EndSheetLifecycleListener} callbacks;
 * the dispatch methods forward to them.
 */
public abstract class EndSheetLifecycleCallbacks {
    /**
     * Bodies are empty, so a listener that does not override these callbacks does nothing on show,
     * hide or dismiss.
     */
    public static void onShow(EndSheetLifecycleListener instance) {}

    public static void onHide(EndSheetLifecycleListener instance) {}

    public static void onDismiss(EndSheetLifecycleListener instance) {}

    /**
     * The dispatch methods are the ones to call. They forward unchanged to the defaults, keeping
     * call sites stable even if the defaults change.
     */
    public static void dispatchOnShow(EndSheetLifecycleListener instance) {
        onShow(instance);
    }

    public static void dispatchOnHide(EndSheetLifecycleListener instance) {
        onHide(instance);
    }

    public static void dispatchOnDismiss(EndSheetLifecycleListener instance) {
        onDismiss(instance);
    }
}
