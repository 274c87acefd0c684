/*
 * Lets the platform side supply the Uri that a chosen cover image is written to.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import android.net.Uri

/**
 * 选封面：由平台侧创建输出图片的 Uri。
 */
interface ChooseAlbumCoverPlatformPort {
    fun createOutputImageUri(): Uri
}
