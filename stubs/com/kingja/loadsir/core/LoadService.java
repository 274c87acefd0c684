// Stand-in for the unserved library LoadSir: only the members this app calls.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Handle on a registered view: {@link #showCallback(Class)} lays that status page over it,
 * {@link #showSuccess()} shows the view itself again.
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    /** The registered view, hidden while a page shows; null when the pages are laid inside it. */
    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private View shownPage;
    private Class<? extends Callback> currentCallback;

    LoadService(FrameLayout loadLayout, View content, Callback.OnReloadListener onReloadListener) {
        this.loadLayout = loadLayout;
        this.content = content;
        this.onReloadListener = onReloadListener;
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(final Class<? extends Callback> callbackClass) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            loadLayout.post(() -> showCallback(callbackClass));
            return;
        }
        // A status page class that was never added is created here through its no-argument
        // constructor. LoadSir instead rejects a callback that was not registered.
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + callbackClass.getName(), e);
            }
            callbacks.put(callbackClass, callback);
        }
        View page = callback.getRootView(loadLayout.getContext(), onReloadListener);
        if (shownPage != page) {
            if (shownPage != null) loadLayout.removeView(shownPage);
            ViewGroup oldParent = (ViewGroup) page.getParent();
            if (oldParent != null) oldParent.removeView(page);
            loadLayout.addView(page, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            shownPage = page;
        }
        page.bringToFront();
        if (content != null) content.setVisibility(View.INVISIBLE);
        currentCallback = callbackClass;
    }

    public void showSuccess() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            loadLayout.post(this::showSuccess);
            return;
        }
        if (shownPage != null) {
            loadLayout.removeView(shownPage);
            shownPage = null;
        }
        if (content != null) content.setVisibility(View.VISIBLE);
        currentCallback = null;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
