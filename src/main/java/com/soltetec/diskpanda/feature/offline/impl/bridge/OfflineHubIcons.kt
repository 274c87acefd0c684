/*
 * Builds the set of mipmap resource IDs that the offline hub screens use for their tab, arrow,
 * more-menu and caption-count icons.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet

fun offlineHubIconSet(): OfflineHubIconSet {
    return OfflineHubIconSet(
        theaterTabIconRes = R.mipmap.ic_tab_theater,
        musicTabIconRes = R.mipmap.ic_home_music_type,
        rightArrowIconRes = R.mipmap.ic_right_arrow,
        verticalMoreIconRes = R.mipmap.ic_vertical_more,
        ccEmptyIconRes = R.mipmap.ic_file_cc,
        ccCountIconRes = R.mipmap.ic_file_cc_num,
    )
}
