/*
 * Registers the channel feature's navigation destinations: the channel tab root under the main
 * tabs, a standalone channel page, and the channel stack entries. registerChannelTabEntries builds
 * the stack bindings first and then adds all three registrations to the given EntryScope. The
 * companion's helpers turn the injected ports into callbacks. Follow navigation pushes
 * FollowNavKey with 0 or 1, article taps push the no-permission article key, and file opening goes
 * through ChannelFileOpenHostPort with a callback that writes the view model's loading flag. The
 * tab root remembers its callbacks, while the standalone entry builds them inline each time this
 * method runs.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import compose.EntryScope
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.FollowNavKey
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabDisplayPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.api.navigation.toArticleNoPermissionNavKey
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelStackNavBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.assembleChannelStackNavBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.channelStackEntries
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelTabRoute
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.channelStandaloneEntry
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import javax.inject.Inject

/** 频道 Tab：合并注册频道 Tab 根、独立频道页与频道栈条目。 */
class ChannelTabStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val fileOpenHostPort: ChannelFileOpenHostPort,
    private val tabDisplayPort: ChannelTabDisplayPort,
    private val stackNavBindingsHostPort: ChannelStackNavBindingsHostPort,
) : ChannelTabStackNavEntriesRegisterHostPort {

    override fun registerChannelTabEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // The bindings are assembled before any entry is added, so channelStackEntries at the end
        // of this method receives them ready-made.
        val channelStackBindings: ChannelStackNavBindings =
            assembleChannelStackNavBindings(stackNavBindingsHostPort)

        // The tab root's key carries nothing that composeChannelTab reads; the lambda passes this
        // impl along so the companion function can reach the private ports.
        scope.entry<MainTabNavRoot.Channel> { key ->
            composeChannelTab(navigator, impl = this, key = key)
        }
        // Arguments are positional: follow page, follow list, share-link open, preview open,
        // article tap, placeholder lookup, then the video and picture checks. The this handed to
        // the helpers is this impl. orEmpty turns a null file name into an empty string, so the
        // port is always called with a non-null name.
        scope.channelStandaloneEntry(
            navigator,
            { navigateToFollowPage(navigator) },
            { navigateToFollowList(navigator) },
            { activity, link, viewModel ->
                openShareLinkFileAlt(this, activity, link, viewModel)
            },
            { activity, link, wrappedLinks, viewModel ->
                openSharePreviewFileLinked(this, activity, link, wrappedLinks, viewModel)
            },
            { nav, viewModel, article ->
                navigateToArticleDetail(nav, viewModel, article)
            },
            tabDisplayPort::filePlaceholderRes,
            { tabDisplayPort.isVideoFile(it.orEmpty()) },
            { tabDisplayPort.isPicFile(it.orEmpty()) },
        )
        // Stack entries go last, using the bindings built at the top of this method.
        scope.channelStackEntries(navigator, channelStackBindings)
    }

    companion object {
        /**
         * The function lives in the companion, so the instance and its private tabDisplayPort
         * arrive through impl.
         */
        @Composable
        private fun composeChannelTab(
            navigator: Navigator,
            impl: ChannelTabStackNavEntriesRegisterHostPortImpl,
            @Suppress("UNUSED_PARAMETER") key: MainTabNavRoot.Channel,
        ) {
            // Keyed on navigator, so the lambda is rebuilt only when a different navigator arrives
            // and ChannelTabRoute keeps the same instance across recompositions.
            val onFollowing = remember(navigator) {
                { navigateToFollowHome(navigator) }
            }
            val onFollowers = remember(navigator) {
                { navigateToFollowDetail(navigator) }
            }
            // Keyed on impl because the callback reaches fileOpenHostPort through it.
            val onOpenShareLinkFile = remember(impl) {
                { activity: FragmentActivity, link: SearchArticleShareLinkItem, viewModel: ChannelViewModel ->
                    openShareLinkFile(impl, activity, link, viewModel)
                }
            }
            val onOpenSharePreviewFile = remember(impl) {
                { activity: FragmentActivity,
                  link: SearchArticleShareLinkItem,
                  links: List<SearchArticleShareLinkItem>,
                  viewModel: ChannelViewModel ->
                    openSharePreviewFile(impl, activity, link, links, viewModel)
                }
            }
            // Has no key because the lambda captures nothing from this composition, so one
            // instance lasts as long as this call stays composed.
            val onArticleNoPermission = remember {
                { nav: Navigator, viewModel: ChannelViewModel, article: ChannelTabArticleDto ->
                    navigateToArticleNoPermission(nav, viewModel, article)
                }
            }
            val tabDisplayPort = impl.tabDisplayPort
            // A bound reference to the port's function, replaced only when the port instance
            // changes.
            val filePlaceholderRes = remember(tabDisplayPort) { tabDisplayPort::filePlaceholderRes }
            // Null names are mapped to an empty string before the port sees them, as in the
            // standalone entry.
            val isVideoFile = remember(tabDisplayPort) { { fileName: String? -> tabDisplayPort.isVideoFile(fileName.orEmpty()) } }
            val isPicFile = remember(tabDisplayPort) { { fileName: String? -> tabDisplayPort.isPicFile(fileName.orEmpty()) } }

            // Arguments are passed positionally; the navigator here is the same one the follow
            // callbacks capture.
            ChannelTabRoute(
                navigator,
                false,
                onFollowing,
                onFollowers,
                onOpenShareLinkFile,
                onOpenSharePreviewFile,
                onArticleNoPermission,
                filePlaceholderRes,
                isVideoFile,
                isPicFile,
            )
        }

        /**
         * Each setLoading helper writes the flag straight into the view model. They differ only in
         * which file-open path installs them: this one is used by openShareLinkFileAlt.
         */
        private fun setChannelLoading(m: ChannelViewModel, loading: Boolean) {
            m.loading = loading
        }

        /**
         * Used by the standalone page. The tab root reaches the same key through
         * navigateToFollowHome.
         */
        private fun navigateToFollowPage(navigator: Navigator) {
            navigator.navigate(FollowNavKey(0))
        }

        /**
         * Standalone counterpart of navigateToFollowDetail; both push FollowNavKey(1).
         */
        private fun navigateToFollowList(navigator: Navigator) {
            navigator.navigate(FollowNavKey(1))
        }

        /**
         * Tab-root preview path. The port receives the tapped link plus the whole list and reports
         * loading through setLoadingFromPreview.
         */
        private fun openSharePreviewFile(
            impl: ChannelTabStackNavEntriesRegisterHostPortImpl,
            activity: FragmentActivity,
            link: SearchArticleShareLinkItem,
            links: List<SearchArticleShareLinkItem>,
            viewModel: ChannelViewModel,
        ) {
            impl.fileOpenHostPort.openShareLinkPreviewFile(
                activity,
                { setLoadingFromPreview(viewModel, it) },
                link,
                links,
            )
        }

        private fun navigateToArticleNoPermission(
            navigator: Navigator,
            m: ChannelViewModel,
            article: ChannelTabArticleDto,
        ) {
            // lastTime is multiplied by 1000 before formatTime4 formats it, so a lastTime of 1700
            // reaches the formatter as 1700000.
            navigator.navigate(
                article.toArticleNoPermissionNavKey(
                    TimeUtils.formatTime4(article.lastTime * 1000),
                ),
            )
        }

        private fun setLoadingFromRoute(m: ChannelViewModel, loading: Boolean) {
            m.loading = loading
        }

        /**
         * Standalone-page preview path. It makes the same port call as openSharePreviewFile,
         * except that loading goes through setChannelLoadingFromPreview.
         */
        private fun openSharePreviewFileLinked(
            impl: ChannelTabStackNavEntriesRegisterHostPortImpl,
            activity: FragmentActivity,
            link: SearchArticleShareLinkItem,
            links: List<SearchArticleShareLinkItem>,
            viewModel: ChannelViewModel,
        ) {
            impl.fileOpenHostPort.openShareLinkPreviewFile(
                activity,
                { setChannelLoadingFromPreview(viewModel, it) },
                link,
                links,
            )
        }

        private fun setChannelLoadingFromPreview(m: ChannelViewModel, loading: Boolean) {
            m.loading = loading
        }

        /**
         * Tab-root follow callback, pushing the same key as navigateToFollowPage.
         */
        private fun navigateToFollowHome(navigator: Navigator) {
            navigator.navigate(FollowNavKey(0))
        }

        private fun setLoadingFromPreview(m: ChannelViewModel, loading: Boolean) {
            m.loading = loading
        }

        /**
         * Tab-root share-link path. The same activity fills the port's first two arguments, and
         * loading updates arrive in setLoadingFromRoute.
         */
        private fun openShareLinkFile(
            impl: ChannelTabStackNavEntriesRegisterHostPortImpl,
            activity: FragmentActivity,
            link: SearchArticleShareLinkItem,
            viewModel: ChannelViewModel,
        ) {
            impl.fileOpenHostPort.openShareLinkFile(
                activity,
                activity,
                link,
                { setLoadingFromRoute(viewModel, it) },
            )
        }

        /**
         * Tab-root counterpart of navigateToFollowList.
         */
        private fun navigateToFollowDetail(navigator: Navigator) {
            navigator.navigate(FollowNavKey(1))
        }

        /**
         * Standalone page's article callback. It builds the same key as
         * navigateToArticleNoPermission, including the 1000-times scaling of lastTime.
         */
        private fun navigateToArticleDetail(
            navigator: Navigator,
            m: ChannelViewModel,
            article: ChannelTabArticleDto,
        ) {
            navigator.navigate(
                article.toArticleNoPermissionNavKey(
                    TimeUtils.formatTime4(article.lastTime * 1000),
                ),
            )
        }

        /**
         * Standalone counterpart of openShareLinkFile, reporting loading through
         * setChannelLoading.
         */
        private fun openShareLinkFileAlt(
            impl: ChannelTabStackNavEntriesRegisterHostPortImpl,
            activity: FragmentActivity,
            link: SearchArticleShareLinkItem,
            viewModel: ChannelViewModel,
        ) {
            impl.fileOpenHostPort.openShareLinkFile(
                activity,
                activity,
                link,
                { setChannelLoading(viewModel, it) },
            )
        }
    }
}
