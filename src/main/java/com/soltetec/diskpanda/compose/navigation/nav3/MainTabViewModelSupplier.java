/*
 * Wraps one of three playback commands on the main view model as a no-argument callback. Id 0
 * sends a music play action, id 1 stops media play and any other id toggles play/pause, and each
 * call returns Unit.
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import com.soltetec.diskpanda.compose.MainActivityViewModel;

import kotlin.jvm.functions.Function0;

public final class MainTabViewModelSupplier implements Function0 {
	// Selects which view model action invoke() runs
	public final int id;

	public final MainActivityViewModel viewModel;

	public MainTabViewModelSupplier(MainActivityViewModel mainActivityViewModel, int i) {

		this.id = i;
		this.viewModel = mainActivityViewModel;
	}

	@Override  // pr.a_2
	public final Object invoke() {
		switch (this.id) {
			case 0:
				MainTabNav3HostKt.sendMusicPlayAction(this.viewModel);
				return kotlin.Unit.INSTANCE;
			case 1:
				MainTabNav3HostKt.stopMediaPlay(this.viewModel);
				return kotlin.Unit.INSTANCE;
			// This branch covers id 2 and any other unmatched value.
			default:
				MainTabNav3HostKt.togglePlayPause(this.viewModel);
				return kotlin.Unit.INSTANCE;
		}
	}
}
