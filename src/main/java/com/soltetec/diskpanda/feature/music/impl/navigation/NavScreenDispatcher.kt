/*
 * Routes a two-argument call to one of many page renderers, navigation wiring helpers and small
 * utilities, picked by an integer fixed at construction, so one function type can stand in for all
 * of them. The captured target becomes the first argument of the chosen call, and the two invoke
 * arguments are cast to whatever that branch expects. Most branches take a Compose composer and an
 * Int of change flags. A few take navigation arguments, a Bundle key and value, a coroutine
 * context fold step, two rectangles or a search start index. Only the target and the kind are
 * stored, and neither changes between calls.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.g0_2
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.renderAlbumDetail
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailUiState
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.renderLyricContent
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.renderListDetailInfo
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.SaveMusicInfoState
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.renderUploadingState
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResUiState
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.renderHiResUiState
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationDescription
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.renderTagDetail
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.renderDescription
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.moreIcon
import com.soltetec.diskpanda.feature.photo.impl.navigation.PhotoStackNavBindings
import com.soltetec.diskpanda.feature.photo.impl.navigation.PhotoTabNavBindings
import com.soltetec.diskpanda.feature.photo.impl.navigation.invokeWireTheaterFolder
import com.soltetec.diskpanda.feature.photo.impl.navigation.theaterFolderEntry
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackFileMapperPortImpl
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingUiState
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageViewModel
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.languageListContent
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.previewLanguageSettingScreen
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsAccountSummary
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.membershipBadgeSection
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.renderManageLinks
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.editTopBarAction
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.widget.noLoginText
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.d0_2
import kotlinx.coroutines.q1_2

// Runs one of several two-argument callbacks, selected by kind, on the captured target
class NavScreenDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The suppression covers the casts to a generic type in the navigation branches, whose type
     * argument cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A kind whose target or arguments have other types fails with ClassCastException at the
        // first cast. Every kind not listed, including negative ones and 23 upward, falls to the
        // delimiter search at the end.
        return when (kind) {
            0 -> audioDetailActivityEntries(target as AudioDetailActivityNavBindings, p1 as b9.e_2<Any>, p2 as Navigator)
            1 -> renderAlbumDetail(target as MusicAlbumDetailData, p1 as Composer, p2 as Int)
            2 -> renderLyricContent(target as AudioDetailUiState, p1 as Composer, p2 as Int)
            3 -> renderListDetailInfo(target as MusicListDetailInfo, p1 as Composer, p2 as Int)
            4 -> renderUploadingState(target as SaveMusicInfoState.Uploading, p1 as Composer, p2 as Int)
            5 -> renderHiResUiState(target as MusicNewAddHiResUiState, p1 as Composer, p2 as Int)
            6 -> MusicStationDescription(target as MusicStationViewModel, p1 as Composer, p2 as Int)
            7 -> renderTagDetail(target as MusicTagDetailViewModel, p1 as Composer, p2 as Int)
            8 -> renderDescription(target as MusicTopTracksViewModel, p1 as Composer, p2 as Int)
            9 -> moreIcon(target as OfflineHubIconSet, p1 as Composer, p2 as Int)
            10 -> invokeWireTheaterFolder(target as PhotoStackNavBindings, p1 as b9.e_2<Any>, p2 as Navigator)
            11 -> theaterFolderEntry(target as PhotoTabNavBindings, p1 as b9.e_2<Any>, p2 as Navigator)
            // Stores the Long under the String key in the Bundle held as target, and returns
            // whatever that call returns.
            12 -> PlaybackFileMapperPortImpl.putLongExtra(target as Bundle, p1 as String, p2 as Long)
            13 -> SearchStackNavBindingsHostPortImpl.renderFilePreview(target as FilePreviewModel, p1 as Composer, p2 as Int)
            14 -> languageListContent(target as ChooseDownloadLanguageViewModel, p1 as Composer, p2 as Int)
            15 -> previewLanguageSettingScreen(target as LanguageSettingUiState, p1 as Composer, p2 as Int)
            16 -> membershipBadgeSection(target as SettingsAccountSummary, p1 as Composer, p2 as Int)
            17 -> renderManageLinks(target as ManageLinksViewModel, p1 as Composer, p2 as Int)
            18 -> editTopBarAction(target as TheaterFavoriteViewModel, p1 as Composer, p2 as Int)
            19 -> noLoginText(target as Context, p1 as Composer, p2 as Int)
            20 -> {
                val holder = target as d9.r_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first flag is true unless the two low bits of changed are exactly 2. For
                // example, changed = 2 gives false and lets the composer skip, while changed = 3
                // gives true. Bit 0 of changed goes along as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes 0 as the change flags to the nested content call.
                    holder.b.a(composer, 0)
                } else {
                    // When the body is not run, skipToGroupEnd moves the composer past the content
                    // it would have emitted.
                    composer.skipToGroupEnd()
                }
                // Returns Unit so that this branch yields no value, like the render branches.
                Unit
            }
            // Acts as one step of a fold over an emission context. count is the running total, and
            // the element is compared with the element stored under the same key in the
            // collector's context. The new total is returned.
            21 -> {
                val collector = target as d0_2
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Job elements get a looser test than identity: after walking up their parents,
                // the emitting job must arrive at the collector's job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // Skips scope coroutines until reaching the collecting job or a job that is not a scope coroutine
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        // The walk stops at the collecting job, which is the passing case, or at a
                        // job of any other type, which then fails the check below.
                        if (emissionParentJob === collectJob || emissionParentJob !is cs.r_2) {
                            break
                        }
                        // Reads the parent through the job's handle. A missing handle ends the
                        // walk with null, which passes only when the collector has no job either.
                        val parentHandle = q1_2.b.get(emissionParentJob) as kotlinx.coroutines.n_2?
                        emissionParentJob = parentHandle?.parent
                    }
                    // Any mismatch throws at once instead of being counted, so an emission from a
                    // different coroutine never passes silently.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job adds to count only when the collector has one. When both sides lack
                    // a job, count stays unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch. Later increments cannot bring it back near a
                    // real total: a mismatch followed by two matches gives Int.MIN_VALUE + 2.
                    count = Int.MIN_VALUE
                } else {
                    // Each identical element under a key adds one, so two matches from a start of
                    // 0 give 2.
                    count++
                }
                count
            }
            22 -> {
                val rectCheck = target as de.g_2
                // Both rectangles go through the same conversion before use, so the branch works
                // on the converted values rather than on the RectF objects.
                val first = g0_2.L(p1 as RectF)
                val second = g0_2.L(p2 as RectF)
                // Only the value 24 takes the first operation. Every other value calls the
                // second's method with a value taken from the first.
                when (rectCheck.a) {
                    24 -> first.h(second)
                    else -> second.a(first.c())
                }
            }
            else -> {
                // Handles every kind not matched above by finding the next delimiter in the given
                // text.
                val delimiters = target as CharArray
                // Searches from the start index given as p2, and the search is case-sensitive
                // because ignoreCase is false.
                val index = (p1 as CharSequence).indexOfAny(delimiters, p2 as Int, false)
                // Reports a hit as its index and a length of 1, since each delimiter is a single
                // char. For example, "a,b" with ',' from 0 gives (1, 1), and text with no
                // delimiter after the start gives null.
                if (index < 0) null else Pair(index, 1)
            }
        }
    }
}
