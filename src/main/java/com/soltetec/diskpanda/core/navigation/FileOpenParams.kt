/*
 * Holds everything one file-open request carries: the file payload, share and permission fields,
 * the fragment manager, and an optional navigator.
 */
package com.soltetec.diskpanda.core.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.core.model.FileOpenPayload

data class FileOpenParams(
    val context: Context?,
    val payload: FileOpenPayload,
    val shareFid: String = "",
    val fromUid: String = "",
    val isShare: Int = 0,
    val parentReadOnly: Int = 0,
    val fragmentManager: FragmentManager,
    val fromDir: Boolean = false,
    val navigator: Navigator? = null,
)
