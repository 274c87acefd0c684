/*
 * Lets a single Function1 class serve thirty different single-argument bodies across the share,
 * unshared and theater screens, chosen by an integer fixed at construction. invoke casts its
 * argument to the type the selected case expects and returns whatever that static helper returns,
 * unchanged. If the argument has the wrong type, a ClassCastException is thrown at the cast,
 * before any helper runs.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.soltetec.diskpanda.core.model.Actor;
import com.soltetec.diskpanda.core.model.MovieGenre;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.share.api.model.ShareUserItem;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.ComposableSingletons$UnSharedScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListMovieItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderFileListContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeCinemaLoadingKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;

import state.MusicPlayUiState2;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Single-argument lambda shared by several screens; caseIndex selects the body to run.
public final class ScreenLambdaDispatcher implements Function1 {

	/**
	 * This is the only state an instance holds, so two instances built with the same index behave
	 * identically. Values 0 to 28 hit explicit cases; everything else runs the default body.
	 */
	public final int caseIndex;

	public ScreenLambdaDispatcher(int index) {
		caseIndex = index;
	}

	@Override
	public final Object invoke(Object arg) {
		// The casts do not reject null, because casting null to a reference type succeeds in Java.
		// A null argument therefore reaches the chosen helper as null.
		switch (this.caseIndex) {
			case 0:
				Integer index = (Integer) arg;
				return ComposableSingletons$ShareToUserScreenKt.noOpIndexedLambda(index);
			case 1:
				ShareUserItem userItem = (ShareUserItem) arg;
				return ComposableSingletons$ShareToUserScreenKt.noOpUserItemLambda(userItem);
			// Case 2 is the only branch that calls into the unshared package; cases 0 and 1 use
			// the share-to-user singletons and all later cases use theater screens.
			case 2:
				Boolean checked = (Boolean) arg;
				return ComposableSingletons$UnSharedScreenKt.noOpBooleanAction(checked);
			case 3:
				AddBookToBookGroupItem bookItem = (AddBookToBookGroupItem) arg;
				return AddBookToBookGroupScreenKt.bookItemKey(bookItem);
			case 4:
				String entryText = (String) arg;
				return AddMediaToMovieListEntryProviderKt.ignoreString(entryText);
			case 5:
				AddMediaToMovieListMovieItem mediaMovieItem = (AddMediaToMovieListMovieItem) arg;
				return AddMediaToMovieListScreenKt.movieItemKey(mediaMovieItem);
			case 6:
				FestivalMovieListItem festivalItem = (FestivalMovieListItem) arg;
				return FestivalDetailScreenKt.itemKey(festivalItem);
			case 7:
				// Cases 7, 28 and the default take the LazyGridItemSpanScope that Compose passes
				// when asking a lazy grid item for its span, and they return the helper's result
				// as the span.
				LazyGridItemSpanScope festivalSpanScope = (LazyGridItemSpanScope) arg;
				return FestivalDetailScreenKt.fullLineSpan(festivalSpanScope);
			case 8:
				GenreMediaItem genreMediaItem = (GenreMediaItem) arg;
				return GenreMediaListScreenKt.genreMediaItemKey(genreMediaItem);
			// Cases 9 through 14 all call MovieDetailScreenKt. Cases 9 and 12 both take a String,
			// and cases 10 and 13 both take an Actor, so the index decides which helper runs, not
			// the argument type.
			case 9:
				String title = (String) arg;
				return MovieDetailScreenKt.onTitleChange(title);
			case 10:
				Actor actor = (Actor) arg;
				return MovieDetailScreenKt.onActorClick(actor);
			case 11:
				// List is raw here, so only the outer type is checked; the element types are never
				// examined before the helper receives the list.
				List items = (List) arg;
				return MovieDetailScreenKt.bindItems(items);
			case 12:
				String text = (String) arg;
				return MovieDetailScreenKt.onTextChanged(text);
			case 13:
				Actor clickedActor = (Actor) arg;
				return MovieDetailScreenKt.actorClick(clickedActor);
			case 14:
				List relatedItems = (List) arg;
				return MovieDetailScreenKt.relatedListAction(relatedItems);
			case 15:
				MovieGenre genre = (MovieGenre) arg;
				return MovieGenreListScreenKt.genreKey(genre);
			case 16:
				TheaterFavoriteMediaItem favoriteItem = (TheaterFavoriteMediaItem) arg;
				return TheaterFavoriteScreenKt.contentKey(favoriteItem);
			case 17:
				FileItemDto fileItem = (FileItemDto) arg;
				return TheaterFolderFileListContentKt.ignoreFileItem(fileItem);
			// Cases 18 to 23 all take a MusicPlayUiState2 and differ only in which layer helper
			// they call. The index order is 4, 0, 1, 2, 3, 5, not the layer number: for example,
			// index 19 draws layer 0.
			case 18:
				MusicPlayUiState2 layer4State = (MusicPlayUiState2) arg;
				return TheaterHomeCinemaLoadingKt.drawPosterArtLayer4(layer4State);
			case 19:
				MusicPlayUiState2 layer0State = (MusicPlayUiState2) arg;
				return TheaterHomeCinemaLoadingKt.drawPosterArtLayer0(layer0State);
			case 20:
				MusicPlayUiState2 layer1State = (MusicPlayUiState2) arg;
				return TheaterHomeCinemaLoadingKt.drawPosterArtLayer1(layer1State);
			case 21:
				MusicPlayUiState2 layer2State = (MusicPlayUiState2) arg;
				return TheaterHomeCinemaLoadingKt.drawPosterArtLayer2(layer2State);
			case 22:
				MusicPlayUiState2 layer3State = (MusicPlayUiState2) arg;
				return TheaterHomeCinemaLoadingKt.drawPosterArtLayer3(layer3State);
			case 23:
				MusicPlayUiState2 layer5State = (MusicPlayUiState2) arg;
				return TheaterHomeCinemaLoadingKt.drawPosterArtLayer5(layer5State);
			case 24:
				String homeText = (String) arg;
				return TheaterHomeScreenKt.ignoreText(homeText);
			case 25:
				String secondHomeText = (String) arg;
				return TheaterHomeScreenKt.ignoreSecondText(secondHomeText);
			case 26:
				// This case takes the same GenreMediaItem type as case 8 but routes it to
				// TheaterMediaListScreenKt instead of GenreMediaListScreenKt.
				GenreMediaItem mediaItem = (GenreMediaItem) arg;
				return TheaterMediaListScreenKt.itemKey(mediaItem);
			case 27:
				TheaterMovieListsMovieItem movieListItem = (TheaterMovieListsMovieItem) arg;
				return TheaterMovieListsScreenKt.movieItemKey(movieListItem);
			case 28:
				LazyGridItemSpanScope headerSpanScope = (LazyGridItemSpanScope) arg;
				return TheaterMovieListsScreenKt.headerSpan(headerSpanScope);
			// The default covers index 29 and any out-of-range value. An unexpected index
			// therefore fails only when its argument is not a LazyGridItemSpanScope.
			default:
				LazyGridItemSpanScope footerSpanScope = (LazyGridItemSpanScope) arg;
				return TheaterMovieListsScreenKt.footerSpan(footerSpanScope);
		}
	}
}
