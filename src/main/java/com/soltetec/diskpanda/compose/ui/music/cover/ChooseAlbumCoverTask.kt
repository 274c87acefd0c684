/*
 * Resolves the chosen album cover to a local file through Glide and copies it into the cache
 * directory under a name generated from the current time. It then passes the viewModel a
 * ChooseCover action whose result holds the copy's file URI as uri and the original cover as
 * thumb.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import android.net.Uri
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import util.FileNameGenerator
import java.io.File

class ChooseAlbumCoverTask(
    private val action: UpdateMusicListCoverAction,
    private val viewModel: UpdateMusicListCoverViewModel
) {
    suspend fun execute(): Unit {
        // get() blocks until Glide has the file. The cast throws if action is any other
        // UpdateMusicListCoverAction, and because of that cast, action.cover below compiles.
        val file = Glide.with(MyApplication.context)
            .asFile()
            .load((action as UpdateMusicListCoverAction.ChooseAlbumCover).cover).submit()
            .get()
        val target = File(
            Constant.DIR_CACHE, FileNameGenerator.generate(
                System.currentTimeMillis(), ".jpg"
            )
        )
        FileUtils.copy(file, target)
        val cover = action.cover
        val uri = Uri.fromFile(target).toString()
        val result = ChooseAlbumCoverResult(
            uri = uri,
            thumb = cover
        )


        viewModel.onAction(UpdateMusicListCoverAction.ChooseCover(result = result))
    }
}
