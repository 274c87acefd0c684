/*
 * Groups eight subtitle-related signal holders under one object namespace. Each nested class wraps
 * a single value type (a Subtitle, a Boolean, an Int paired with a Subtitle, or a
 * WifiUploadSubtitle) and exposes one shared instance through its companion get(), which builds it
 * on the first call and caches it in sInstance. Producers and observers only share data if both go
 * through get(); constructing a holder directly gives a separate, unconnected object.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.bradetro.videoplayer.model.Subtitle
import com.bradetro.videoplayer.model.WifiUploadSubtitle
import com.kunminx.architecture.ui.callback.UnPeekLiveData

object SubtitleSetting {

    /**
     * Carries a Subtitle separately from PreviewSubtitleLiveData, so the two preview channels
     * never overwrite each other's value.
     */
    class PreviewTranslateOriginSubtitleLiveData : UnPeekLiveData<Subtitle>() {

        companion object {

            private var sInstance: PreviewTranslateOriginSubtitleLiveData? = null

            /**
             * There is no locking around sInstance; the annotation limits callers to the main
             * thread, where the check and the assignment cannot interleave.
             */
            @MainThread
            fun get(): PreviewTranslateOriginSubtitleLiveData {
                val instance = sInstance ?: PreviewTranslateOriginSubtitleLiveData()
                sInstance = instance
                return instance
            }
        }
    }
    class PreviewSubtitleLiveData : UnPeekLiveData<Subtitle>() {

        companion object {

            private var sInstance: PreviewSubtitleLiveData? = null

            @MainThread
            fun get(): PreviewSubtitleLiveData {
                val instance = sInstance ?: PreviewSubtitleLiveData()
                sInstance = instance
                return instance
            }
        }
    }

    class ChooseSubtitleFontLiveData : UnPeekLiveData<Boolean>() {
        companion object {

            private var sInstance: ChooseSubtitleFontLiveData? = null

            @MainThread
            fun get(): ChooseSubtitleFontLiveData {
                val instance = sInstance ?: ChooseSubtitleFontLiveData()
                sInstance = instance
                return instance
            }
        }
    }

    /**
     * LikeClickLiveData and DislikeClickLiveData hold the same type but are distinct singletons,
     * so a value posted to one is never seen by observers of the other.
     */
    class LikeClickLiveData : UnPeekLiveData<Subtitle>() {
        companion object {

            private var sInstance: LikeClickLiveData? = null

            @MainThread
            fun get(): LikeClickLiveData {
                val instance = sInstance ?: LikeClickLiveData()
                sInstance = instance
                return instance
            }
        }
    }

    class DislikeClickLiveData : UnPeekLiveData<Subtitle>() {
        companion object {

            private var sInstance: DislikeClickLiveData? = null

            @MainThread
            fun get(): DislikeClickLiveData {
                val instance = sInstance ?: DislikeClickLiveData()
                sInstance = instance
                return instance
            }
        }
    }

    /**
     * Pairs an Int with the Subtitle in one value, so observers receive both together in a single
     * update.
     */
    class SubtitlePathLiveData : UnPeekLiveData<Pair<Int, Subtitle>>() {
        companion object {

            private var sInstance: SubtitlePathLiveData? = null

            @MainThread
            fun get(): SubtitlePathLiveData {
                val instance = sInstance ?: SubtitlePathLiveData()
                sInstance = instance
                return instance
            }
        }
    }

    class SubtitleLocalPathLiveData : UnPeekLiveData<WifiUploadSubtitle>() {
        companion object {

            private var sInstance: SubtitleLocalPathLiveData? = null

            @MainThread
            fun get(): SubtitleLocalPathLiveData {
                val instance = sInstance ?: SubtitleLocalPathLiveData()
                sInstance = instance
                return instance
            }
        }
    }

    class DisSelectSubtitleLiveData : UnPeekLiveData<Boolean>() {

        companion object {

            private var sInstance: DisSelectSubtitleLiveData? = null

            @MainThread
            fun get(): DisSelectSubtitleLiveData {
                val instance = sInstance ?: DisSelectSubtitleLiveData()
                sInstance = instance
                return instance
            }
        }
    }

}
