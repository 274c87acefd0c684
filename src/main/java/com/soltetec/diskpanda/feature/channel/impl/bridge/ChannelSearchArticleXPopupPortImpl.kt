/*
 * Shows the channel search article's popups through LegacyXPopupDialogs, each styled dark or light
 * from the theme repository's night-mode check on the given activity. The action menu builds its
 * option labels from string resources. When an option is tapped, the bottom list reports that
 * label, and the menu maps it back to a callback by comparing it against the same resources. Every
 * method returns without showing anything when the activity is not a FragmentActivity.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.android.resources.R
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupDialogs
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort
import javax.inject.Inject

class ChannelSearchArticleXPopupPortImpl @Inject constructor(
    private val themePreferencesRepository: ThemePreferencesRepository,
    private val userProfileStore: UserProfileStore,
) : ChannelSearchArticleXPopupPort {
    override fun showActionMenu(
        activity: Activity,
        articleUid: String,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
        onReport: () -> Unit,
        isPinned: Boolean,
        onPin: () -> Unit,
        onCancelPin: () -> Unit,
    ) {
        // The dialogs need a FragmentActivity, so any other Activity drops the request silently
        // and no callback ever fires.
        val fragmentActivity = activity as? FragmentActivity ?: return
        // When articleUid equals the stored originalUid, the user gets the owner menu (pin or
        // unpin, edit, delete); otherwise the menu holds only report.
        val actions = if (articleUid == userProfileStore.originalUid()) {
            buildList {
                if (onPin != null && onCancelPin != null) {
                    // The pin entry comes first and its label flips with isPinned: true shows
                    // cancel-pin and false shows pin, so only one of the two pin callbacks can be
                    // reached from a given menu.
                    add(
                        fragmentActivity.getString(
                            if (isPinned) {
                                R.string.cancel_pin_to_top
                            } else {
                                R.string.pin_to_top
                            },
                        ),
                    )
                }
                add(fragmentActivity.getString(R.string.edit))
                add(fragmentActivity.getString(R.string.delete))
            }.toTypedArray()
        } else {
            arrayOf(fragmentActivity.getString(R.string.report))
        }

        // The title is empty, so the sheet carries only the options.
        LegacyXPopupDialogs.showBottomList(
            context = fragmentActivity,
            isDarkTheme = themePreferencesRepository.isNightMode(fragmentActivity),
            title = "",
            options = actions,
        ) { _, text ->
            when (text) {
                // A selection is matched by its label text rather than its position, so options
                // and branches stay in step only while both read the same string resources; a
                // label that matches no branch does nothing.
                fragmentActivity.getString(R.string.report) -> onReport()
                fragmentActivity.getString(R.string.edit) -> onEdit()
                fragmentActivity.getString(R.string.delete) -> onDelete()
                fragmentActivity.getString(R.string.pin_to_top) -> onPin?.invoke()
                fragmentActivity.getString(R.string.cancel_pin_to_top) -> onCancelPin?.invoke()
            }
        }
    }

    /**
     * Passes the caller's message and onConfirm straight to the confirm dialog, with no title.
     */
    override fun showDeleteConfirm(
        activity: Activity,
        message: String,
        onConfirm: () -> Unit,
    ) {
        val fragmentActivity = activity as? FragmentActivity ?: return
        LegacyXPopupDialogs.showConfirm(
            context = fragmentActivity,
            isDarkTheme = themePreferencesRepository.isNightMode(fragmentActivity),
            title = "",
            message = message,
            onConfirm = onConfirm,
        )
    }

    /**
     * Opens a text input titled by the caller; the entered text is handed to onConfirm as the
     * dialog reports it.
     */
    override fun showReportInput(
        activity: Activity,
        title: String,
        onConfirm: (String) -> Unit,
    ) {
        val fragmentActivity = activity as? FragmentActivity ?: return
        LegacyXPopupDialogs.showInputConfirm(
            context = fragmentActivity,
            isDarkTheme = themePreferencesRepository.isNightMode(fragmentActivity),
            title = title,
            onConfirm = onConfirm,
        )
    }

    /**
     * Lists the reasons in the given order and forwards the tapped label itself, not its index.
     */
    override fun showReportReasonPicker(
        activity: Activity,
        reasons: List<String>,
        onReasonSelected: (String) -> Unit,
    ) {
        val fragmentActivity = activity as? FragmentActivity ?: return
        LegacyXPopupDialogs.showBottomList(
            context = fragmentActivity,
            isDarkTheme = themePreferencesRepository.isNightMode(fragmentActivity),
            title = "",
            options = reasons.toTypedArray(),
        ) { _, text ->
            onReasonSelected(text)
        }
    }
}
