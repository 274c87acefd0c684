/*
 * Serves as two different composable lambdas of shape (Composer, Int), chosen by the constructor
 * used. The first constructor sets id 0 and holds music playback UI state, the main view model and
 * a music host port. The second sets id 1 and holds a string, a callback and a Modifier. Both
 * reuse the untyped state, handler and target fields, and invoke() casts them back to the types
 * its branch expects.
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.compose.MainActivityViewModel;
import com.soltetec.diskpanda.compose.MediaPlayUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeHostPort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainTabPreviewContent implements Function2 {
	// 0: music fab content, 1: web native preview content
	public final int id;

	/**
	 * This holds a MediaPlayUiState when id is 0 and a String when id is 1. The casts in invoke()
	 * only succeed because each constructor fixes id and these fields together.
	 */
	public final Object state;

	public final Object handler;

	public final Object target;

	public final float size;

	public final int changedFlags;

	public final int defaultFlags;

	public MainTabPreviewContent(MediaPlayUiState mediaPlayUiState, MainActivityViewModel mainActivityViewModel, MusicPlayChromeHostPort musicPlayChromeHostPort, float f, int i, int i2) {

		this.id = 0;
		this.state = mediaPlayUiState;
		this.handler = mainActivityViewModel;
		this.target = musicPlayChromeHostPort;
		this.size = f;
		this.changedFlags = i;
		this.defaultFlags = i2;
	}

	public MainTabPreviewContent(String str, float f, Function1 callback, Modifier modifier, int i, int i2) {
		this.id = 1;
		this.state = str;
		this.size = f;
		this.handler = callback;
		this.target = modifier;
		this.changedFlags = i;
		this.defaultFlags = i2;
	}

	@Override  // pr.n_2
	public final Object invoke(Object arg0, Object arg1) {
		switch (this.id) {
			case 0:
				Composer composer = (Composer)arg0;
				int changed = (Integer)arg1;
				return MainTabNav3HostKt.mainTabMusicFab((MediaPlayUiState)this.state, (MainActivityViewModel)this.handler, (MusicPlayChromeHostPort)this.target, this.size, this.changedFlags, this.defaultFlags, composer, changed);
			// Any id other than 0 lands here, and only the second constructor produces such a
			// value, namely 1.
			default:
				Composer webComposer = (Composer)arg0;
				int webChanged = (Integer)arg1;
				return WebNativePreviewKt.renderWebNativePreviewContent((String)this.state, this.size, (Function1) this.handler, (Modifier) this.target, this.changedFlags, this.defaultFlags, webComposer, webChanged);
		}
	}
}
