/*
 * Function1 that captures one String and forwards it to one of thirty static helpers, chosen by
 * the id set at construction. The helpers cover the image viewer, upload item states, web
 * previews, movie and TV list filters and the audio detail screen. The id also fixes the runtime
 * type the invoke argument must have, since each case casts it; a mismatch throws
 * ClassCastException. Each helper's return value is returned unchanged.
 */
package com.soltetec.diskpanda.core.ui.popup;

import android.content.Context;
import android.webkit.WebView;

import com.bradetro.videoplayer.view.AudioCodecView;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel$listener$1;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeSubpagesStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams;
import com.soltetec.diskpanda.feature.media.impl.navigation.TheaterTabMediaListNavHostKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class ViewerActionLambda implements Function1 {
    public final int $$delegateFieldId;
    /**
     * Passed to every helper whatever it means there. In cases 8 to 27 it goes to the genre,
     * rating, sort, year and resolution filter helpers.
     */
    public final String $url;

    public ViewerActionLambda(String str, int i) {
        this.$$delegateFieldId = i;
        this.$url = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$$delegateFieldId) {
            case 0:
                // Cases 0 to 4 hand the string to the image viewer popup, to an uploading item
                // state, or to a WebView.
                return LegacyXPopupImageViewer.urlConfigure(this.$url, (AlbumSaveImageViewerPopupView) obj);
            case 1:
                return UploadingTabViewModel$listener$1.withThumb(this.$url, (UploadingItemState) obj);
            case 2:
                return UploadingTabViewModel$listener$1.failItem(this.$url, (UploadingItemState) obj);
            case 3:
                return WebNativePreviewKt.loadUrlIfChanged(this.$url, (WebView) obj);
            case 4:
                return ImdbWebScreenKt.loadUrlIfBlank(this.$url, (WebView) obj);
            case 5:
                // Cases 5 to 7 give the string to a view model factory and return what it builds.
                // Cases 5 and 7 both take MoviesViewModel.Factory, but through different
                // navigation helpers.
                return HomeSubpagesStackNavEntriesHostPortImpl.createMoviesViewModel(this.$url, (MoviesViewModel.Factory) obj);
            case 6:
                return HomeSubpagesStackNavEntriesHostPortImpl.createTvShowsViewModel(this.$url, (TvShowsViewModel.Factory) obj);
            case 7:
                return TheaterTabMediaListNavHostKt.createMoviesViewModel(this.$url, (MoviesViewModel.Factory) obj);
            case 8:
                // Cases 8 to 17 come in pairs: each even id applies the string to
                // MediaListFilterParams, and the next odd id applies it to MediaListFilterData for
                // the same movie filter.
                return MoviesViewModel.applyGenreParams(this.$url, (MediaListFilterParams) obj);
            case 9:
                return MoviesViewModel.applyGenreData(this.$url, (MediaListFilterData) obj);
            case 10:
                return MoviesViewModel.applyRatingParams(this.$url, (MediaListFilterParams) obj);
            case 11:
                return MoviesViewModel.applyRatingData(this.$url, (MediaListFilterData) obj);
            case 12:
                return MoviesViewModel.applySortParams(this.$url, (MediaListFilterParams) obj);
            case 13:
                return MoviesViewModel.applySortData(this.$url, (MediaListFilterData) obj);
            case 14:
                return MoviesViewModel.applyYearParams(this.$url, (MediaListFilterParams) obj);
            case 15:
                return MoviesViewModel.applyYearData(this.$url, (MediaListFilterData) obj);
            case 16:
                return MoviesViewModel.applyResolutionParams(this.$url, (MediaListFilterParams) obj);
            case 17:
                return MoviesViewModel.applyResolutionData(this.$url, (MediaListFilterData) obj);
            case 18:
                // Cases 18 to 27 use the same even Params and odd Data pairing for
                // TvShowsViewModel, but the filters come in a different order, starting with
                // rating instead of genre.
                return TvShowsViewModel.applyRatingToParams(this.$url, (MediaListFilterParams) obj);
            case 19:
                return TvShowsViewModel.applyRatingToData(this.$url, (MediaListFilterData) obj);
            case 20:
                return TvShowsViewModel.applyGenreToParams(this.$url, (MediaListFilterParams) obj);
            case 21:
                return TvShowsViewModel.applyGenreToData(this.$url, (MediaListFilterData) obj);
            case 22:
                return TvShowsViewModel.applySortToParams(this.$url, (MediaListFilterParams) obj);
            case 23:
                return TvShowsViewModel.applySortToData(this.$url, (MediaListFilterData) obj);
            case 24:
                return TvShowsViewModel.applyYearToParams(this.$url, (MediaListFilterParams) obj);
            case 25:
                return TvShowsViewModel.applyYearToData(this.$url, (MediaListFilterData) obj);
            case 26:
                return TvShowsViewModel.applyResolutionToParams(this.$url, (MediaListFilterParams) obj);
            case 27:
                return TvShowsViewModel.applyResolutionToData(this.$url, (MediaListFilterData) obj);
            case 28:
                // Case 28 passes its argument first and the string second, the reverse of every
                // other case.
                return AudioDetailScreenKt.createCodecView((Context) obj, this.$url);
            default:
                // Every id above 28, and any negative id, lands here and needs an AudioCodecView
                // argument.
                return AudioDetailScreenKt.setCodecText(this.$url, (AudioCodecView) obj);
        }
    }
}
