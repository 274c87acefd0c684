/*
 * Adapts thirty composable content wrappers to the three-argument form (receiver, Composer, Int)
 * that scoped Compose builders and navigation entry providers call. Each instance stores one
 * two-argument content lambda and an integer selector. invoke() casts the first argument to the
 * receiver type that selector expects, unboxes the flags and passes everything to the matching
 * static content function in a feature package. The receiver is either a layout, animation or
 * lazy-list scope, or a navigation key such as SplashNavKey or TheaterMovieNavKey, so the selector
 * and the caller's receiver must agree.
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.core.navigation.MainShellNavKey;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadColorPickerOverlayKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.login.api.navigation.SplashNavKey;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginEntryProvidersKt;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineTabOfflineMusicSlideNavKey;
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineTabOfflineTheaterMediaNavKey;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineTabStackEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoAllPhotosTabNavKey;
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoAllVideosTabNavKey;
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGridKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.AllPhotosEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFolderNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMovieListsNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMovieNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterTvShowsNavKey;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterFolderEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterMovieEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterMovieListsEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterTvShowsEntryProviderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * It implements the raw Function3, so the compiler checks none of the argument types. A receiver
 * that does not fit the selector shows up only as a ClassCastException when invoke() runs.
 */
public final class NavEntryDispatcher implements Function3 {
	// Selects which scoped content wrapper invoke() runs
	public final int id;

	/**
	 * The same lambda is handed unchanged to whichever helper the selector picks, and this class
	 * never calls it itself.
	 */
	public final Function2 content;

	/**
	 * The selector is stored without a range check. Values outside 0 to 28 reach the default
	 * branch in invoke().
	 */
	public NavEntryDispatcher(Function2 entryBuilder, int i) {

		this.id = i;
		this.content = entryBuilder;
	}

	@Override  // Function3
	public final Object invoke(Object obj, Object obj_2, Object obj_3) {
		// It is declared once above the switch because all case labels share one block scope in
		// Java. Only cases 0 and 1 assign it.
		Composer composer;
		switch (this.id) {
			case 0:
				BoxScope entry = (BoxScope)obj;
				composer = (Composer)obj_2;
				// Unboxing throws NullPointerException for a null flags argument and
				// ClassCastException for a non-Integer. The later cases do the same inline.
				int changed = (Integer)obj_3;
				return MainTabNav3HostKt.transparentShadowContent(this.content, entry, composer, changed);
			case 1:
				// Branch 1 expects an AnimatedVisibilityScope scope and forwards the unboxed flags.
				AnimatedVisibilityScope entry2 = (AnimatedVisibilityScope)obj;
				composer = (Composer)obj_2;
				int changedFlags = (Integer)obj_3;
				return MainTabNav3HostKt.animatedBottomVisibility(this.content, entry2, composer, changedFlags);
			case 2:
				// From here on each case casts and unboxes inline in a single expression. The
				// effect matches cases 0 and 1.
				return ReadColorPickerOverlayKt.overlayContent(this.content, (ColumnScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 3:
				// The receiver must come from the matching lazy builder. Id 3 needs the
				// LazyItemScope that a lazy list item block provides, id 4 needs a
				// LazyGridItemScope from a lazy grid, and id 5 needs a staggered grid scope.
				return FileListContentKt.listItemContent(this.content, (LazyItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 4:
				return FileListContentKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 5:
				return FileListContentKt.staggeredGridItemContent(this.content, (LazyStaggeredGridItemScope) obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 6:
				// Ids 6 and 25 are header variants that still receive a LazyGridItemScope. They
				// are therefore invoked from grid item blocks, just like ordinary cells.
				return FileListContentKt.gridHeaderContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 7:
				return HomeTabScreenContentKt.listItemContent(this.content, (LazyItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 8:
				// Ids 8, 9, 19, 20, 22, 23 and 26 onward take a navigation key as receiver instead
				// of a scope. They act as entry content for that key type, so the key object
				// itself arrives as the first argument.
				return LoginEntryProvidersKt.splashEntryContent(this.content, (SplashNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 9:
				return LoginRootNavHostKt.mainShellEntryContent(this.content, (MainShellNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 10:
				// Ids 10 to 18 all pass a LazyGridItemScope apart from id 12, which belongs to a
				// lazy list and expects a LazyItemScope.
				return MusicScaffoldKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 11:
				return MusicAlbumDetailScreenKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 12:
				return MusicArtistDetailScreenKt.listItemContent(this.content, (LazyItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 13:
				return MusicFavoriteScreenKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 14:
				return MusicListDetailScaffoldKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 15:
				return MusicNewAddHiResScreenKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 16:
				return MusicStationScaffoldKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 17:
				return MusicTagDetailScaffoldKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 18:
				return MusicTopTracksScaffoldKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 19:
				return OfflineTabStackEntryProviderKt.offlineMusicSlideEntryContent(this.content, (OfflineTabOfflineMusicSlideNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 20:
				return OfflineTabStackEntryProviderKt.offlineTheaterMediaEntryContent(this.content, (OfflineTabOfflineTheaterMediaNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 21:
				return PhotoPagingGridKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 22:
				return AllPhotosEntryProviderKt.allPhotosEntryContent(this.content, (PhotoAllPhotosTabNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 23:
				return AllVideosEntryProviderKt.allVideosEntryContent(this.content, (PhotoAllVideosTabNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 24:
				return CreateAlbumScreenKt.gridItemContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 25:
				return CreateAlbumScreenKt.gridHeaderContent(this.content, (LazyGridItemScope)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 26:
				return TheaterFolderEntryProviderKt.folderEntryContent(this.content, (TheaterFolderNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 27:
				return TheaterMovieEntryProviderKt.movieEntryContent(this.content, (TheaterMovieNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			case 28:
				return TheaterMovieListsEntryProviderKt.movieListsEntryContent(this.content, (TheaterMovieListsNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
			// This branch handles id 29 and every unmatched value. For example, id 30 combined
			// with a LazyGridItemScope receiver fails the cast to TheaterTvShowsNavKey.
			default:
				return TheaterTvShowsEntryProviderKt.tvShowsEntryContent(this.content, (TheaterTvShowsNavKey)obj, (Composer)obj_2, ((Integer)obj_3).intValue());
		}
	}
}
