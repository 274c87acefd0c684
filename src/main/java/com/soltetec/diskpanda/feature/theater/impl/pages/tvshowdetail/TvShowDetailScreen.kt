/*
 * Shows the TV show detail page from the view model's state and paged episodes. Taps go either to
 * navigation callbacks or to view model actions. The state flow is collected with lifecycle
 * awareness, and only a Success state yields info; until then the page is just the header row with
 * an empty title over an empty list. Share effects from the view model become a share call that
 * can open files through the caller's callback. Collect, share and watch marks go through
 * sendAction, while every navigation step stays with the caller's lambdas.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.impl.components.MediaActor
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.shareMedia

/**
 * TV show detail of the nav key: title, rating line, season, description, the media actions,
 * cast and the episodes of the current season. Callbacks are taken in the order the entry
 * provider passes them.
 */
@Composable
fun AnimatedContentScope.TvShowDetailScreen(
    viewModel: TvShowDetailViewModel,
    imdbId: String,
    poster: String,
    posterType: String,
    lang: String,
    onBackClick: () -> Unit,
    onOpenFiles: (parentId: String) -> Unit,
    onPosterClick: (poster: String) -> Unit,
    onRecommendClick: (movie: RecommendMovie) -> Unit,
    onEpisodeClick: (episode: BindEpisodeBridgeDto, name: String) -> Unit,
    onAddToMovieListClick: () -> Unit,
    onOfflineMediaListClick: (imdbId: String, title: String) -> Unit,
    onEpisodeDownloadClick: (imdbId: String, season: Int, lang: String) -> Unit,
    onMediaCommentClick: (imdbId: String, rateNum: Int) -> Unit,
    onTagClick: (keyword: String) -> Unit,
    onDownloadingClick: () -> Unit,
    onVideoFileDetailClick: (fileModel: FilePreviewBridgeDto, path: String?, fid: String?, isFromShare: Int) -> Unit,
    onBindVideoClick: (bindImdbId: String) -> Unit,
    onActorClick: (actor: Actor) -> Unit,
    onActorListClick: () -> Unit,
    onChooseLanguageClick: (List<VideoLang>) -> Unit,
    onPlayVideoClick: (FilePreviewBridgeDto, FileAndParentInfoBridgeDto, String, String, Int) -> Unit,
    onPlayTrailerClick: (Trailer, String) -> Unit,
) {
    // The state is nullable and stays null until the first details load succeeds, so the screen
    // must cope with no data at all.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The safe cast gives null for any state that is not Success, including the initial null, so
    // every info-dependent item below is skipped until details arrive.
    val info = (uiState as? TvShowDetailState.Success)?.info
    // The flow is already cached in the view model's scope, so recomposition or a pager switch
    // from a new episode query does not restart loading from scratch.
    val episodes = viewModel.episodes.collectAsLazyPagingItems()
    val context = LocalContext.current
    // Only ShareMedia is handled here; any other effect type sent by the view model, such as
    // ShowMorePop, is ignored by this screen.
    ObserveAsEvents(viewModel.effects) { effect ->
        if (effect is TvShowDetailEffect.ShareMedia) shareMedia(context, effect.shareMediaResponse, onOpenFiles)
    }
    // System back runs the same callback as the back icon, so both paths leave the page the same
    // way.
    BackHandler(onBack = onBackClick)
    // The dialog follows the view model's single loading flag, and the dismiss lambda clears that
    // flag directly.
    LoadingDialogContainer(viewModel.loading, { viewModel.setLoading(false) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    resId = R.mipmap.ic_back,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onBackClick)
                )
                Spacer(Modifier.width(12.dp))
                // The title falls back to an empty string while details are not loaded, keeping
                // the header row laid out.
                BodyText(info?.name.orEmpty(), maxLines = 1)
            }
            // weight(1f) gives the list all the height left below the header row inside the
            // Column.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(16.dp)
            ) {
                if (info != null) {
                    // The three fields are joined by two spaces; durationText is empty when the
                    // view model found no duration, which leaves trailing spaces.
                    item { BodyText("${info.imdbRating}  ${info.year}  ${info.durationText}") }
                    item {
                        BodyLightText(
                            "Season ${info.currSeason}/${info.totalSeason}",
                            modifier = Modifier.clickable {
                                // Tapping the season line opens the episode download flow for the
                                // season shown. It passes the screen's lang parameter, not the
                                // view model's current language flow.
                                onEpisodeDownloadClick(imdbId, info.currSeason, lang)
                            }
                        )
                    }
                    // The whole category string is passed as the search keyword; it is not split
                    // into separate tags.
                    item { BodyLightText(info.cat, modifier = Modifier.clickable { onTagClick(info.cat) }) }
                    item { Spacer(Modifier.height(30.dp)) }
                    item { BodyLightText(info.desc) }
                    item { Spacer(Modifier.height(30.dp)) }
                    item {
                        // Comments pass commentNum as the rateNum argument. Collect and share are
                        // sent as actions, so their result shows up through state or an effect,
                        // not here.
                        MediaActionBtn(
                            downloadCount = info.downloadCount,
                            commentNum = info.commentNum,
                            collect = info.collect,
                            onDownloadsClick = onDownloadingClick,
                            onCommentsClick = { onMediaCommentClick(imdbId, info.commentNum) },
                            onCollectClick = { viewModel.sendAction(TvShowDetailAction.Collect(imdbId)) },
                            onShareClick = { viewModel.sendAction(TvShowDetailAction.GetShareInfo(imdbId)) },
                        )
                    }
                    item {
                        // The Cast label opens the full actor list, and the nested LazyRow scrolls
                        // horizontally inside a single item of the outer list. Null avatar, name
                        // or role values are drawn as empty strings.
                        BodyLightText("Cast", modifier = Modifier.clickable(onClick = onActorListClick))
                        LazyRow {
                            items(info.actorList) { actor ->
                                MediaActor(
                                    actor.avatar.orEmpty(),
                                    actor.name.orEmpty(),
                                    actor.role.orEmpty(),
                                    modifier = Modifier
                                        .width(80.dp)
                                        .clickable { onActorClick(actor) }
                                )
                            }
                        }
                    }
                    item { Spacer(Modifier.height(30.dp)) }
                    // Rows are indexed by the current item count; reading episodes[index] lets
                    // Paging load further pages as rows come into view, and null placeholders are
                    // skipped.
                    items(episodes.itemCount) { index ->
                        val episode = episodes[index]
                        if (episode != null) {
                            // The episode's watched mark (its movie_progress), which the trailing
                            // action turns over.
                            val watched = episode.movie_progress?.over == 1
                            // Tapping the row opens the episode with the show name from the loaded
                            // details.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onEpisodeClick(episode, info.name) }
                                    .padding(vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                BodyText(
                                    "S${episode.season}E${episode.episode} ${episode.title.orEmpty()}",
                                    modifier = Modifier.weight(1f)
                                )
                                // The label offers the opposite of the current mark: a watched
                                // episode offers "not watched". The paging items go with the
                                // action so the view model can refresh the list once the mark
                                // succeeds.
                                LabelLightText(
                                    stringResource(if (watched) R.string.more_action_mark_not_watched else R.string.more_action_mark_watched),
                                    modifier = Modifier.clickable {
                                        viewModel.sendAction(
                                            if (watched) TvShowDetailAction.MarkWatchAction.MarkEpisodeNotWatched(episode, episodes)
                                            else TvShowDetailAction.MarkWatchAction.MarkEpisodeWatched(episode, episodes)
                                        )
                                    }
                                )
                            }
                        }
                    }
                    // The bottom spacer is added only once details exist, since it sits inside the
                    // info check.
                    item { Spacer(Modifier.height(20.dp)) }
                }
            }
        }
    }
}
