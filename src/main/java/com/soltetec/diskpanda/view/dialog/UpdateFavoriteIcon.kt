/*
 * Re-enables the favorite button and sets its icon and selected state: status 1 shows it as
 * favorited, and any other value shows it as not favorited.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.R

fun MusicPlayDialogFragment.updateFavoriteIcon(status: Int) {
    binding.ivFavorite.isEnabled = true

    if (status == 1) {
        binding.ivFavorite.setImageResource(R.mipmap.ic_favorited_music)
        binding.ivFavorite.isSelected = true
    } else {
        binding.ivFavorite.setImageResource(R.mipmap.ic_favorite_music)
        binding.ivFavorite.isSelected = false
    }
}
