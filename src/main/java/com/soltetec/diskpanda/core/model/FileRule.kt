package com.soltetec.diskpanda.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * File operation permission and visibility rules.
 */
@Parcelize
data class FileRule(
    var allow_copy: Int = 0,
    var allow_delete: Int = 0,
    var allow_download: Int = 0,
    var allow_comment: Int = 0,
    var hide_location: Int = 0,
    var hide_email: Int = 0
) : Parcelable
