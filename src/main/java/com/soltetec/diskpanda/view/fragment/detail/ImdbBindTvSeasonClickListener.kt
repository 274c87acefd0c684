/*
 * Applies a season picked from the bottom list: the item text is parsed as the season number,
 * stored as the fragment's currSeason, remembered per imdb_id when videoInfo exists, and then that
 * season's episodes are requested.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.db.entity.SeasonSelect
import com.soltetec.diskpanda.utils.helper.SeasonSelectHelper
import com.soltetec.diskpanda.view.dialog.BottomListDialog

class ImdbBindTvSeasonClickListener(private val fragment: ImdbBindTvFragment) : BottomListDialog.ItemClickListener {
    override fun onItemClick(position: Int, text: Any) {
        // A text that is not a String throws ClassCastException, and a non-numeric one throws
        // NumberFormatException.
        fragment.currSeason = (text as String).toInt()
        if (fragment.videoInfo != null) {
            SeasonSelectHelper.getInstance().saveSeasonSelect(SeasonSelect(fragment.videoInfo?.imdb_info?.imdb_id ?: "", fragment.currSeason))
        }
        fragment.viewModel.getEpisodes(fragment.getImdbId(fragment.videoInfo!!.imdb_info), fragment.currSeason, fragment.shareFid, fragment.fromUid, fragment.binding, fragment.lang)
    }
}
