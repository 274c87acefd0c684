/*
 * Produces a value on demand: the int tag fixed at construction picks which static helper receives
 * the stored callback object. Tag 0 casts it to an Activity, and any other tag casts it to a
 * FrameLayout.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public final class ActivityViewSupplier implements Function0 {
	public final KeyEvent.Callback shift;
	public final int shouldBindSessionHost;

	public ActivityViewSupplier(KeyEvent.Callback callback, int i) {
		this.shouldBindSessionHost = i;
		// The callback's runtime class must match the tag. For example, tag 0 with a FrameLayout
		// that is not an Activity throws ClassCastException when invoked.
		this.shift = callback;
	}

	@Override // pr.Function0
	public final Object invoke() {
		switch (this.shouldBindSessionHost) {
			case 0:
				return VideoPlayVideoModel$getPlayUrl$2.resolveFromActivity((Activity) this.shift);
			default:
				return VideoPlaybackEngine.getPlayableFileId((FrameLayout) this.shift);
		}
	}
}
