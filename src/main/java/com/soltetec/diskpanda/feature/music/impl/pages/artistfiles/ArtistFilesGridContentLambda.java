/*
 * Lets one class fill the lazy grid of either the artist files screen or the offline tracks
 * screen. invoke casts its single argument to LazyGridScope and passes that scope to the chosen
 * content function, along with the stored state and both callbacks unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;

import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Grid content lambda shared by the artist files and offline tracks screens; {@code variant} selects the screen.
 */
public final class ArtistFilesGridContentLambda implements Function1 {
	public final int variant;
	public final State state;
	public final Function1 primary;
	public final Function1 secondary;

	public ArtistFilesGridContentLambda(State state, Function1 primary, Function1 secondary, int variant) {
		this.variant = variant;
		this.state = state;
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	public final Object invoke(Object p0) {
		LazyGridScope scope = (LazyGridScope) p0;
		// Only 0 selects artist files. Every other value falls through to the default branch, so 1
		// and 7 both build offline tracks content.
		switch (variant) {
			case 0:
				return MusicArtistFilesScreenKt.artistFilesGridContent(state, primary, secondary, scope);
			default:
				return OfflineTracksScreenKt.offlineTracksGridContent(state, primary, secondary, scope);
		}
	}
}
