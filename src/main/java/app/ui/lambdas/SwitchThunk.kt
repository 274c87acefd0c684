/*
 * Packs many no-argument callbacks into one class. Six captured values and a caseId are stored at
 * construction, and invoke casts the values and forwards them to the function the caseId picks,
 * returning that function's result. Case 0 instead updates the fields of a holder and re-registers
 * its entry when its registry or key has changed. Three secondary constructors store their
 * arguments in a shifted slot order, and the matching branches read the slots back so each target
 * function still gets them in its own parameter order.
 */
package app.ui.lambdas

import app.ui.lambdas.f_2
import app.ui.lambdas.n_2
import app.ui.lambdas.o_2
import app.ui.lambdas.s_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.r0_2
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.data.book.repository.DefaultBookRepository
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseBookSourceDialogNavKey
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionCompositionPorts
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.onFontItemClick
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.startReadSession
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.channel.impl.navigation.reportArticle
import com.soltetec.diskpanda.feature.channel.impl.navigation.unpinArticle
import com.soltetec.diskpanda.feature.channel.impl.navigation.reportArticleBinding
import com.soltetec.diskpanda.feature.channel.impl.navigation.deleteArticleBinding
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewViewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.startReadingWithModel
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.onUploadClicked
import com.soltetec.diskpanda.feature.playlist.impl.navigation.confirmSelection
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaListViewModel
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewSnapshot
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.createCopyLinkAction
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.createShareLinkAction
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.manageLinksItemAction
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.deleteLinkItem
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListRowUi
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.openRowItem
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.onFileItemClick
import kotlinx.coroutines.CoroutineScope

/**
 * 合并的回调（Function0）。caseId 选择分支，invoke() 把捕获的六个值转给对应的函数。
 */
class SwitchThunk(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val caseId: Int,
) : Function0<Any?> {
    // case 1
    constructor(repository: DefaultBookRepository, first: String, second: String, third: String, fourth: String, fifth: String) : this(repository, second, third, first, fourth, fifth, 1)
    // case 9
    constructor(first: String, second: String, third: String, fourth: String, onUploaded: Function0<*>, toast: MutableState<*>) : this(second, third, fourth, first, onUploaded, toast, 9)
    // case 14
    constructor(viewModel: SharedLinkViewModel, item: SharedLinkItem, pagingItems: androidx.paging.compose.LazyPagingItems<*>, state: MutableState<*>, toast: (String) -> Unit, linkId: String) : this(viewModel, item, pagingItems, linkId, state, toast, 14)

    /**
     * Each branch casts its slots to the target's parameter types, so a null or wrongly typed
     * value in a non-nullable slot throws before the call. A caseId above 15, or any negative one,
     * falls into the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val holder = arg1 as f_2
            val saver = arg2 as s_2
            val registry = arg3 as n_2
            // key and inputs are cast as nullable, so null is accepted for them, unlike the
            // holder, saver and registry.
            val key = arg4 as String?
            val inputs = arg6 as Array<Any?>?
            var needReset = false
            // The registry is compared by identity while the key is compared with equals, so an
            // equal but distinct key string forces no reset, whereas another registry instance
            // does.
            if (holder.b !== registry) {
                holder.b = registry
                needReset = true
            }
            if (holder.c != key) {
                holder.c = key
                needReset = true
            }
            // The saver, the value in arg5 and the inputs are written on every call, reset or not,
            // so the holder always carries the latest ones.
            holder.a = saver
            holder.d = arg5
            holder.e = inputs
            val entry = holder.f
            // 注册表或 key 变了时，注销旧条目后重新注册
            if (entry != null && needReset) {
                (entry as o_2).j0()
                // f is cleared after j0 and before holder.a() runs, so a later call finds no old
                // entry in f unless holder.a() stores a new one.
                holder.f = null
                holder.a()
            }
            Unit
        }
        // The case 1 constructor stores its first String in arg4 and the next four in arg2, arg3,
        // arg5 and arg6, so passing arg4 ahead of arg2 and arg3 restores the order first, second,
        // third, fourth, fifth.
        1 -> DefaultBookRepository.createCustomBookListPager(arg1 as DefaultBookRepository, arg4 as String, arg2 as String, arg3 as String, arg5 as String, arg6 as String)
        2 -> startReadSession(arg1 as ReadSessionCompositionPorts, arg2 as Context, arg3 as ReadChooseBookSourceDialogNavKey, arg4 as Function0<Unit>, arg5 as MutableState<*>, arg6 as MutableState<*>)
        3 -> onFontItemClick(arg1 as ReadPreferencesRepository, arg2 as ReadSessionHostPort, arg3 as Function0<Unit>, arg4 as CoroutineScope, arg5 as MutableState<*>, arg6 as MutableState<*>)
        // Cases 4 and 6 differ only in the item type in the second slot, while cases 5 and 7 take
        // their item in the fourth slot and order the notifier and the last callback or toast port
        // differently.
        4 -> reportArticle(arg1 as r0_2, arg2 as ChannelProfileArticleItem, arg3 as ChannelBridgeNetworkPort, arg4 as ChannelBridgeUiHostPort, arg5 as ChannelSearchArticleXPopupPort, arg6 as ChannelToastPort)
        5 -> unpinArticle(arg1 as r0_2, arg2 as ChannelBridgeUiHostPort, arg3 as ChannelBridgeNetworkPort, arg4 as ChannelProfileArticleItem, arg5 as ChannelProfileRefreshNotifier, arg6 as Function0<Unit>)
        6 -> reportArticleBinding(arg1 as r0_2, arg2 as SearchArticleItem, arg3 as ChannelBridgeNetworkPort, arg4 as ChannelBridgeUiHostPort, arg5 as ChannelSearchArticleXPopupPort, arg6 as ChannelToastPort)
        7 -> deleteArticleBinding(arg1 as r0_2, arg2 as ChannelBridgeUiHostPort, arg3 as ChannelBridgeNetworkPort, arg4 as SearchArticleItem, arg5 as ChannelToastPort, arg6 as ChannelProfileRefreshNotifier)
        8 -> startReadingWithModel(arg1 as ComicNativePreviewViewModel, arg2 as ComicNativePreviewPort, arg3 as Context, arg4 as String, arg5 as String, arg6 as LifecycleOwner)
        // The case 9 constructor rotates its first four Strings so arg4 holds the first and arg1
        // to arg3 hold the second to fourth; reading arg4 first undoes the rotation.
        9 -> onUploadClicked(arg4 as String, arg1 as String, arg2 as String, arg3 as String, arg5 as Function0<Unit>, arg6 as MutableState<*>)
        10 -> confirmSelection(arg1 as ChooseMediaListViewModel, arg2 as ChooseMediaListViewModel, arg3 as (List<String>) -> Unit, arg4 as (Any?) -> Unit, arg5 as androidx.navigation3.runtime.result.c_2, arg6 as () -> Unit)
        11 -> createCopyLinkAction(arg1 as CreateCopyLinkViewModel, arg2 as Context, arg3 as (String) -> Unit, arg4 as (String) -> Unit, arg5 as () -> Unit, arg6 as () -> Unit)
        12 -> createShareLinkAction(arg1 as CreateShareLinkViewModel, arg2 as (String) -> Unit, arg3 as (String) -> Unit, arg4 as Context, arg5 as () -> Unit, arg6 as () -> Unit)
        // arg4 and arg5 are both cast to LazyPagingItems with a star projection, so only the class
        // is checked and their element types are not.
        13 -> manageLinksItemAction(arg1 as ManageLinksViewModel, arg2 as SharedLinkItem, arg3 as (String) -> Unit, arg4 as androidx.paging.compose.LazyPagingItems<*>, arg5 as androidx.paging.compose.LazyPagingItems<*>, arg6 as MutableState<*>)
        // The case 14 constructor moves linkId into arg4 and shifts state and toast to arg5 and
        // arg6, so reading arg5, arg6 and then arg4 gives deleteLinkItem the constructor's own
        // order.
        14 -> deleteLinkItem(arg1 as SharedLinkViewModel, arg2 as SharedLinkItem, arg3 as androidx.paging.compose.LazyPagingItems<*>, arg5 as MutableState<*>, arg6 as (String) -> Unit, arg4 as String)
        // Case 15 and the else branch both need a Context, an r0_2 and a VideoPlayPlatformPort,
        // but in different slots: the Context sits in arg5 here and in arg3 below, and the r0_2 in
        // arg4 here and in arg5 below.
        15 -> openRowItem(arg1 as ShareFileListRowUi, arg2 as ShareFileListPreviewViewModel, arg3 as ShareFileListPreviewNavKey, arg4 as r0_2, arg5 as Context, arg6 as VideoPlayPlatformPort)
        else -> onFileItemClick(arg1 as ShareFilePreviewViewModel, arg2 as ShareFilePreviewSnapshot, arg3 as Context, arg4 as (Any?) -> Unit, arg5 as r0_2, arg6 as VideoPlayPlatformPort)
    }
}
