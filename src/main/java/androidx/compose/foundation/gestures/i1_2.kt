/*
 * Packs thirty single-argument callbacks over one captured no-argument function b into one class;
 * tag a picks the body. Tags 0, 4 and 5 only run b, and tags 1, 8 and 9 return b's result cast or
 * converted. Tags 2, 3, 6 and 7 read a value from b and apply it to a graphics layer, a draw scope
 * or a semantics receiver. Tags 10 to 28, and any other value, pass b as a Unit-returning action,
 * together with the argument cast to the handler's type, to a feature handler such as
 * onSortCardEvent or openSubtitleDisposable.
 */
package androidx.compose.foundation.gestures

import androidx.compose.material3.ka_2
import com.soltetec.diskpanda.core.network.session.SoftwareFebBoxSessionKeyCipher
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.postNotificationDisposable
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardEvent
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.onSortCardEvent
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.onChooseArticleKeyboardAction
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.onCloudTaskCompleteValue
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.onTorrentContentToggle
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.onDownloadQualitySelected
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkEvent
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.onCreateMarkEvent
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionEvent
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.onFileMoreActionEvent
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesDrawing
import com.soltetec.diskpanda.feature.file.impl.pages.files.handleFileItem
import com.soltetec.diskpanda.feature.file.impl.pages.files.handleFileItemAction
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectEvent
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.onFileSelectEvent
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionEvent
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.onFileSelectActionEvent
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.onTranscodeIndex
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.onTranscodeIndexChange
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginEffect
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.onCodeLoginEffect
import com.soltetec.diskpanda.feature.music.impl.composable.applyCollapsedBgLayer
import com.soltetec.diskpanda.feature.music.impl.composable.collapsedBgOffset
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.applyMusicPlayLayer
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.openSubtitleDisposable

/**
 * Several small lambdas over one action [b]; [a] selects which body [invoke] runs.
 */
class i1_2(
    @JvmField val a: Int,
    @JvmField val b: () -> Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // action is the same object as b, only typed as returning Unit for the handlers. The cast
        // is unchecked, so it succeeds here whatever b returns.
        val action = b as () -> Unit
        return when (a) {
            0 -> {
                b()
                Unit
            }
            // A result of any other type throws ClassCastException at this point.
            1 -> b() as d2.b_2
            2 -> {
                val layerScope = p1 as androidx.compose.ui.graphics.h0_2
                // b must return a Number, and its float value is passed to b of the layer scope.
                val alpha = (b() as Number).toFloat()
                (layerScope as androidx.compose.ui.graphics.x0_2).b(alpha)
                Unit
            }
            3 -> {
                // Draws using the a field of the value b returns; the remaining arguments are
                // fixed.
                FilesDrawing.drawFilled(
                    p1 as e2.e_2,
                    (b() as androidx.compose.ui.graphics.w_2).a,
                    0L,
                    0L,
                    0f,
                    null,
                    126
                )
                Unit
            }
            4 -> {
                b()
                Unit
            }
            5 -> {
                b()
                Unit
            }
            6 -> {
                val semanticsReceiver = p1 as androidx.compose.ui.semantics.d0_2
                // The cast to Float? succeeds only when b returns a Float. An Int or Double result
                // throws here, even though the NaN test accepts any Number.
                val raw = b()
                // NaN is reported as 0.
                val progress = (if ((raw as Number).toFloat().isNaN()) null else raw) as Float?
                val current = progress ?: 0f
                // The value is not clamped into this range: 0.4f is reported as 0.4, and 1.5f as
                // 1.5.
                val range = 0f..1f
                androidx.compose.ui.semantics.b0_2.g(
                    semanticsReceiver,
                    androidx.compose.ui.semantics.i_2(current, range)
                )
                Unit
            }
            7 -> {
                // Same body as tag 6, so both tags give identical semantics.
                val semanticsReceiver = p1 as androidx.compose.ui.semantics.d0_2
                val raw = b()
                // NaN is reported as 0.
                val progress = (if ((raw as Number).toFloat().isNaN()) null else raw) as Float?
                val current = progress ?: 0f
                val range = 0f..1f
                androidx.compose.ui.semantics.b0_2.g(
                    semanticsReceiver,
                    androidx.compose.ui.semantics.i_2(current, range)
                )
                Unit
            }
            // Converts b's Number result to Float, so an Int 3 returns 3.0f.
            8 -> (b() as Number).toFloat()
            9 -> b()
            // From here on, a mismatched argument type throws ClassCastException before the
            // handler runs.
            10 -> SoftwareFebBoxSessionKeyCipher.onFlagChanged(action, p1 as Boolean)
            11 -> postNotificationDisposable(action, p1 as androidx.compose.runtime.e0_2)
            12 -> onSortCardEvent(action, p1 as SortCardEvent)
            13 -> onChooseArticleKeyboardAction(action, p1 as androidx.compose.foundation.text.KeyboardActionCallbackScope)
            14 -> onCloudTaskCompleteValue(action, p1 as ka_2)
            15 -> onTorrentContentToggle(action, p1 as Boolean)
            // Handlers 16, 23 and 24 take the Int argument first and the action second.
            16 -> onDownloadQualitySelected(p1 as Int, action)
            17 -> onCreateMarkEvent(action, p1 as CreateMarkEvent)
            18 -> onFileMoreActionEvent(action, p1 as FileMoreActionEvent)
            19 -> handleFileItem(action, p1 as FileItemDto)
            20 -> handleFileItemAction(action, p1 as FileItemDto)
            21 -> onFileSelectEvent(action, p1 as FileSelectEvent)
            22 -> onFileSelectActionEvent(action, p1 as FileSelectActionEvent)
            23 -> onTranscodeIndex(p1 as Int, action)
            24 -> onTranscodeIndexChange(p1 as Int, action)
            25 -> onCodeLoginEffect(action, p1 as CodeLoginEffect)
            26 -> applyCollapsedBgLayer(action, p1 as androidx.compose.ui.graphics.h0_2)
            27 -> collapsedBgOffset(action, p1 as e3.c_2)
            28 -> applyMusicPlayLayer(action, p1 as androidx.compose.ui.graphics.h0_2)
            else -> openSubtitleDisposable(action, p1 as androidx.compose.runtime.e0_2)
        }
    }
}
