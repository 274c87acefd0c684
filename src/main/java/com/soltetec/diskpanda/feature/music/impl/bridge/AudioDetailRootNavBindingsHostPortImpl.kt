/*
 * Builds the navigation bindings for the audio detail screen, connecting its callbacks to the file
 * preview router, the photo album-cover picker and the search stack. Hilt injects three ports into
 * the host, and create passes them to a new bindings object. That object's composable shell
 * forwards the model, modifier and back callback to AudioDetailActivityNavShell, together with an
 * anonymous callback set. In that set, folder opening goes through the router, search and cover
 * picking push keys onto the Navigator, and the two register methods add search and
 * photo-selection entries to the entry scope they are given.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavBindings
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavShell
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailRootNavBindings
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailRootNavBindingsHostPort
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoFilePickKind
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotosFileSelectNavKey
import com.soltetec.diskpanda.feature.photo.impl.navigation.ChooseCoverContentWithLocalPicker
import com.soltetec.diskpanda.feature.photo.impl.navigation.wireAlbumCreationStackNavEntries
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.toSearchTagNavPayload
import com.soltetec.diskpanda.model.FilePreviewModel
import compose.EntryScope
import javax.inject.Inject

class AudioDetailRootNavBindingsHostPortImpl @Inject constructor(
    private val filePreviewRouterPlatformPort: FilePreviewRouterPlatformPort,
    private val chooseAlbumCoverPlatformPort: ChooseAlbumCoverPlatformPort,
    private val searchStackNavEntriesRegisterHostPort: SearchStackNavEntriesRegisterHostPort,
) : AudioDetailRootNavBindingsHostPort {
    /**
     * Each call returns a fresh instance holding only the three injected ports and no other state.
     */
    override fun create(): AudioDetailRootNavBindings {
        return AudioDetailRootNavBindingsImpl(
            filePreviewRouterPlatformPort = filePreviewRouterPlatformPort,
            chooseAlbumCoverPlatformPort = chooseAlbumCoverPlatformPort,
            searchStackNavEntriesRegisterHostPort = searchStackNavEntriesRegisterHostPort,
        )
    }

    class AudioDetailRootNavBindingsImpl(
        private val filePreviewRouterPlatformPort: FilePreviewRouterPlatformPort,
        private val chooseAlbumCoverPlatformPort: ChooseAlbumCoverPlatformPort,
        private val searchStackNavEntriesRegisterHostPort: SearchStackNavEntriesRegisterHostPort,
    ) : AudioDetailRootNavBindings {
        @Composable
        override fun AudioDetailNavShell(
            fileModel: FilePreviewModel,
            modifier: Modifier,
            onRootBackOrFinish: () -> Unit,
        ) {
            // Context is captured during composition because the callbacks below run outside it,
            // where LocalContext cannot be read, and startFiles needs a context.
            val context = LocalContext.current

            AudioDetailActivityNavShell(
                model = fileModel,
                bindings =
                    object : AudioDetailActivityNavBindings {
                        override fun onNavigateToFolder(fid: String) {
                            filePreviewRouterPlatformPort.startFiles(context, fid)
                        }

                        override fun onNavigateToSearch(
                            navigator: Navigator,
                            name: String,
                            displayName: String,
                            isMusic: Boolean,
                        ) {
                            // The label is built from name and displayName, then copied with
                            // musicTag set from isMusic before being turned into the search tag
                            // payload, so music and non-music tags share one search key type.
                            navigator.navigate(
                                SearchNavKey(tagSearch = ImageLabel(name, displayName).copy(musicTag = isMusic).toSearchTagNavPayload()),
                            )
                        }

                        override fun registerSearchStackEntries(
                            scope: EntryScope,
                            navigator: Navigator,
                        ) {
                            // Only the search channel users entries are registered here, using the
                            // navigator the shell passes in.
                            searchStackNavEntriesRegisterHostPort.registerSearchChannelUsersStackEntries(scope, navigator)
                        }

                        override fun onOpenPhotosPickerForCover(navigator: Navigator) {
                            // The pick kind MUSIC_EDIT_COVER marks this photo selection as
                            // choosing a music cover rather than any other kind of pick.
                            navigator.navigate(PhotosFileSelectNavKey(false, pickKind = PhotoFilePickKind.MUSIC_EDIT_COVER))
                        }

                        override fun registerPhotosFileSelectEntries(
                            scope: EntryScope,
                            navigator: Navigator,
                        ) {
                            // Photo selection reuses the album-creation stack entries, with the
                            // album-cover port passed along to them.
                            scope.wireAlbumCreationStackNavEntries(navigator, chooseAlbumCoverPlatformPort)
                        }

                        @Composable
                        override fun ChooseCoverContent(
                            onChooseCover: (ChooseCoverResult) -> Unit,
                            onOpenPhotosPicker: () -> Unit,
                            modifier: Modifier,
                        ) {
                            // A null uri in the picker result becomes an empty string and
                            // allowEmpty is true, so onChooseCover can receive a ChooseCoverResult
                            // whose uri is empty; callers must handle that case. The modifier is
                            // widened to full width before it is passed on.
                            ChooseCoverContentWithLocalPicker(
                                onChooseCover = { r ->
                                    onChooseCover(ChooseCoverResult(uri = r.uri.orEmpty()))
                                },
                                onOpenPhotosPickerForCover = onOpenPhotosPicker,
                                allowEmpty = true,
                                modifier = modifier.fillMaxWidth(1.0f),
                            )
                        }
                    },
                onRootBackOrFinish = onRootBackOrFinish,
                modifier = modifier,
            )
        }
    }
}
