// Stand-in for the unserved library LoadSir: only the members this app calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers views for status pages. A registered view is wrapped in a frame that takes its place
 * in the parent; a view without a parent that is a ViewGroup gets the pages laid inside it instead.
 * Status page classes are created on first use when not added beforehand.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private final List<Callback> callbacks = new ArrayList<>();

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir();
            }
        }
        return loadSir;
    }

    /** Adds a status page every later registration can show. */
    public LoadSir addCallback(Callback callback) {
        callbacks.add(callback);
        return this;
    }

    @SuppressWarnings("rawtypes")
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            content = root.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir can register an Activity or a View, not " + target);
        }
        FrameLayout loadLayout;
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            loadLayout = new FrameLayout(content.getContext());
            loadLayout.addView(content, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(loadLayout, index, lp);
        } else if (content instanceof FrameLayout) {
            LoadService<Object> service = new LoadService<>((FrameLayout) content, null, onReloadListener);
            for (Callback c : callbacks) service.addCallback(c);
            return service;
        } else if (content instanceof ViewGroup) {
            loadLayout = new FrameLayout(content.getContext());
            ((ViewGroup) content).addView(loadLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            LoadService<Object> service = new LoadService<>(loadLayout, null, onReloadListener);
            for (Callback c : callbacks) service.addCallback(c);
            return service;
        } else {
            throw new IllegalStateException("Registered view has no parent to wrap it in");
        }
        LoadService<Object> service = new LoadService<>(loadLayout, content, onReloadListener);
        for (Callback c : callbacks) service.addCallback(c);
        return service;
    }
}
