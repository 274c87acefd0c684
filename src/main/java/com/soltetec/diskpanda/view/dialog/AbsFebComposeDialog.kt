package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.compose.base.BaseComposeBottomDialogFragment

/**
 * Bottom sheet over the whole screen whose content is a composable screen ([OnContent]); the
 * screens it hosts fill the size and close themselves through their back action.
 */
abstract class AbsFebComposeDialog : BaseComposeBottomDialogFragment() {

    override fun needFullscreen(): Boolean = true
}
