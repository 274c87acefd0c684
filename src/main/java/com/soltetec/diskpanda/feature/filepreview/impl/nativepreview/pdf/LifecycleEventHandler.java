/*
 * Reacts to a lifecycle owner's events in one of two ways chosen by mode. Mode 0 hands every
 * event, with a File and three MutableState values, to
 * PdfNativePreviewKt.SyncPdfViewerPlaybackState$lambda$3. Any other mode keeps an h.d_2 built from
 * a contract and a callback in the map registry.e under a string key, but only while the owner is
 * started. On start it also hands the callback any result already waiting for that key; on stop it
 * drops the entry; on destroy it calls registry.f with the key.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import h.g_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

// Shared lifecycle observer: mode 0 syncs the PDF viewer, otherwise it tracks a result registration.
public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int mode;
    public final Object target;
    public final Object key;
    public final Object callback;
    public final Object contract;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only case 0 returns early, so every other mode value falls through to the registration
        // code below, which recasts the same four fields to its own types.
        switch (this.mode) {
            case 0: {
                PdfNativePreviewKt.SyncPdfViewerPlaybackState$lambda$3((File)this.target, (MutableState)this.key, (MutableState)this.callback, (MutableState)this.contract, lifecycleOwner, event);
                return;
            }
        }
        g_2 registry = (g_2)this.target;
        Map keyToCallback = registry.e;
        String requestKey = (String)this.key;
        h.b_2 resultCallback = (h.b_2)this.callback;
        i.b_2 resultContract = (i.b_2)this.contract;
        if (Lifecycle.Event.ON_START == event) {
            Bundle pendingResults = registry.g;
            LinkedHashMap parsedPendingResults = registry.f;
            // The entry is stored before any pending result is delivered. The LinkedHashMap
            // registry.f is checked first, then the Bundle registry.g. Each result is removed
            // before the callback runs, so it is not handed out again on a later start.
            keyToCallback.put(requestKey, new h.d_2(resultContract, resultCallback));
            if (parsedPendingResults.containsKey(requestKey)) {
                Object parsedResult = parsedPendingResults.get(requestKey);
                parsedPendingResults.remove(requestKey);
                resultCallback.onActivityResult(parsedResult);
            }
            h.a_2 pendingResult = (h.a_2)hf.e_2.F(pendingResults, requestKey, h.a_2.class);
            if (pendingResult != null) {
                pendingResults.remove(requestKey);
                // The Bundle entry is read back as an h.a_2 and its fields a and b go through the
                // contract's parseResult before reaching the callback, unlike the already-parsed
                // map entry above.
                resultCallback.onActivityResult(resultContract.parseResult(pendingResult.a, pendingResult.b));
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            keyToCallback.remove(requestKey);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.f(requestKey);
        }
    }

    /**
     * The constructor takes the four values in field order and the mode last; the caller must pair
     * mode 0 with File and MutableState values and other modes with the registry, key, callback
     * and contract.
     */
    public LifecycleEventHandler(Object object, Object object2, Object object3, Object object4, int n) {
        this.mode = n;
        this.target = object;
        this.key = object2;
        this.callback = object3;
        this.contract = object4;
    }
}
