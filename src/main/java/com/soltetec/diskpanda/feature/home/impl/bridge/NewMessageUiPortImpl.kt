/*
 * Turns new-message UI requests into actions: opening a file through the file-open port, routing a
 * shared notice parsed from JSON, and showing a load-failure toast. The open methods work with the
 * caller's context, while the injected application context serves only the toast.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import android.widget.Toast
import com.android.resources.R
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.home.api.bridge.HomeOpenShareNoticeRouterPort
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageFileOpenContext
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageUiPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class NewMessageUiPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileOpenPort: FileOpenPort,
    private val homeOpenShareNoticeRouterPort: HomeOpenShareNoticeRouterPort,
) : NewMessageUiPort {

    /**
     * The context parameter shadows the injected field, so this method uses the caller's context
     * throughout.
     */
    override fun openOwnFile(context: Context, openContext: NewMessageFileOpenContext) {
        // With no activity behind the context there is no fragment manager, and the file is
        // quietly left unopened.
        val fragmentManager = context.getActivity()?.supportFragmentManager ?: return
        fileOpenPort.singleOpenFile(
            FileOpenParams(
                context = context,
                payload = openContext.file.toFileOpenPayload(),
                shareFid = openContext.shareFid,
                fromUid = openContext.fromUid,
                fragmentManager = fragmentManager,
            ),
        )
    }

    override fun openSharedNotice(
        context: Context,
        noticeJson: String,
        navigator: Navigator,
    ) {
        // Blank JSON is dropped before parsing, and a null parse result also stops before routing.
        if (noticeJson.isBlank()) return
        val notice = FebBoxGsonHolder.instance.fromJson(noticeJson, ShareFileNotice::class.java)
            ?: return
        homeOpenShareNoticeRouterPort.openNotice(context, notice, navigator)
    }

    override fun showLoadFailed(message: String) {
        // The application context lets the toast appear without an activity; the message fills the
        // load_failed_s format.
        Toast.makeText(context, context.getString(R.string.load_failed_s, message), Toast.LENGTH_SHORT).show()
    }
}
