/*
 * Holds process-wide UnPeekLiveData objects, one kind of value per nested class, so code that sets
 * a value and code that observes it can meet on the same object without knowing each other. Every
 * nested companion keeps one lazily created instance in a private nullable field and hands it out
 * through get(), so both sides must go through get() to reach the same object. The value types
 * range from Boolean flags and Strings to Uri, Pair, Triple and the app's model types. Nothing is
 * built until the first get() call for a class, and nothing in these classes resets the fields
 * afterwards.
 */
package com.bradetro.videoplayer.livedata

import android.net.Uri
import androidx.annotation.MainThread
import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.model.SelectAudioTack
import com.bradetro.videoplayer.model.WaitingTranscodeSubtitle
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * NotifyActivityManager has no members of its own and is never needed as an object: the holders
 * are plain nested classes, not inner ones, so callers reach them as
 * NotifyActivityManager.ShowOpenSubtitleLivaData.get() and so on without building an outer
 * instance.
 */
class NotifyActivityManager {

    // region LiveData

    // Each sInstance getter creates a new instance while the field is empty;
    // get() stores it on the first call so later calls return the same one.

    class ShowOpenSubtitleLivaData : UnPeekLiveData<String>() {
        /**
         * The companion is what makes the object shared: its field exists once per class rather
         * than once per object, so every get() call reads the same slot.
         */
        companion object {
            /**
             * Nullable so the field can start empty until first use, and private so get() is the
             * only way in, which lets get() store the object before handing it out.
             */
            private var sInstance: ShowOpenSubtitleLivaData? = null
                get() = field ?: ShowOpenSubtitleLivaData()

            /**
             * The annotation only marks the expected thread for tooling; get() takes no lock, so
             * the empty-field check and the store that follows yield one shared object only while
             * every call comes from the main thread.
             */
            @MainThread
            fun get(): ShowOpenSubtitleLivaData {
                // The right side runs the custom getter and the left side writes through the
                // default setter into the backing field. Traced: on the first call the field is
                // null, so the getter builds object A and A is stored; on the second call the
                // getter finds A and the store writes A back unchanged. Without this line every
                // call would return a fresh object, and a value set on one would never reach
                // observers registered on another.
                sInstance = sInstance
                // This read also goes through the getter, which by now returns the stored object;
                // the !! only narrows the nullable type and does not throw, because the getter
                // never yields null.
                return sInstance!!
            }
        }
    }

    /**
     * Each Boolean holder below is its own object with its own observers, so a value set on this
     * one is not seen by observers of ReloadUrlLiveData, FloatWindowLiveData or the others.
     */
    class AudioTrackLiveData : UnPeekLiveData<Boolean>() {
        companion object {
            private var sInstance: AudioTrackLiveData? = null
                get() = field ?: AudioTrackLiveData()

            @MainThread
            fun get(): AudioTrackLiveData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class ReloadUrlLiveData : UnPeekLiveData<Boolean>() {
        companion object {
            private var sInstance: ReloadUrlLiveData? = null
                get() = field ?: ReloadUrlLiveData()

            @MainThread
            fun get(): ReloadUrlLiveData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class FloatWindowLiveData : UnPeekLiveData<Boolean>() {
        companion object {
            private var sInstance: FloatWindowLiveData? = null
                get() = field ?: FloatWindowLiveData()

            @MainThread
            fun get(): FloatWindowLiveData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class TransCodeSubtitleLivaData : UnPeekLiveData<String>() {
        companion object {
            private var sInstance: TransCodeSubtitleLivaData? = null
                get() = field ?: TransCodeSubtitleLivaData()

            @MainThread
            fun get(): TransCodeSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    /**
     * The only holder whose value is an android.net.Uri rather than a String or model object.
     */
    class ChooseLocalSubtitleLivaData : UnPeekLiveData<Uri>() {
        companion object {
            private var sInstance: ChooseLocalSubtitleLivaData? = null
                get() = field ?: ChooseLocalSubtitleLivaData()

            @MainThread
            fun get(): ChooseLocalSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    /**
     * The full package name is needed here because the bare name Subtitle in this file refers to
     * the imported com.avery.subtitle.model.Subtitle.
     */
    class SelectPreviewSubtitleLivaData : UnPeekLiveData<com.bradetro.videoplayer.model.Subtitle>() {
        companion object {
            private var sInstance: SelectPreviewSubtitleLivaData? = null
                get() = field ?: SelectPreviewSubtitleLivaData()

            @MainThread
            fun get(): SelectPreviewSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class ReTransCodeSubtitleLivaData : UnPeekLiveData<String>() {
        companion object {
            private var sInstance: ReTransCodeSubtitleLivaData? = null
                get() = field ?: ReTransCodeSubtitleLivaData()

            @MainThread
            fun get(): ReTransCodeSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class ChooseTransCodeSubtitleForUploadLivaData : UnPeekLiveData<WaitingTranscodeSubtitle>() {
        companion object {
            private var sInstance: ChooseTransCodeSubtitleForUploadLivaData? = null
                get() = field ?: ChooseTransCodeSubtitleForUploadLivaData()

            @MainThread
            fun get(): ChooseTransCodeSubtitleForUploadLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    /**
     * The value is a Triple of two Strings and a list of com.avery.subtitle.model.Subtitle. That
     * Subtitle type is a different class from the com.bradetro.videoplayer.model.Subtitle used by the
     * preview, like and dislike holders.
     */
    class ChooseTransCodeSubtitleLivaData : UnPeekLiveData<Triple<String, String, List<Subtitle>>>() {
        companion object {
            /**
             * get() is written above the field here, unlike in the other holders; that order is
             * harmless because the companion sets the field to null when it is initialized, before
             * any caller can reach get().
             */
            @MainThread
            fun get(): ChooseTransCodeSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }

            private var sInstance: ChooseTransCodeSubtitleLivaData? = null
                get() = field ?: ChooseTransCodeSubtitleLivaData()

        }
    }


    /**
     * Bundling the two Strings in one Pair means a single set hands observers both parts together,
     * read as first and second.
     */
    class TransCodeLivaData : UnPeekLiveData<Pair<String, String>>() {
        companion object {
            private var sInstance: TransCodeLivaData? = null
                get() = field ?: TransCodeLivaData()

            @MainThread
            fun get(): TransCodeLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    /**
     * A separate object from TransCodeLivaData with a single String value, so observers of one are
     * not told of values set on the other.
     */
    class TransCodeLivaData2 : UnPeekLiveData<String>() {
        companion object {
            private var sInstance: TransCodeLivaData2? = null
                get() = field ?: TransCodeLivaData2()

            @MainThread
            fun get(): TransCodeLivaData2 {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class SearchCustomSubtitleLivaData : UnPeekLiveData<String>() {
        companion object {
            private var sInstance: SearchCustomSubtitleLivaData? = null
                get() = field ?: SearchCustomSubtitleLivaData()

            @MainThread
            fun get(): SearchCustomSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    /**
     * Uses the same Pair of two Strings as TransCodeLivaData, but its own companion field, so the
     * two never share observers or values.
     */
    class SearchWebSubtitleLivaData : UnPeekLiveData<Pair<String, String>>() {
        companion object {
            private var sInstance: SearchWebSubtitleLivaData? = null
                get() = field ?: SearchWebSubtitleLivaData()

            @MainThread
            fun get(): SearchWebSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class LikeSubtitleLivaData : UnPeekLiveData<com.bradetro.videoplayer.model.Subtitle>() {
        companion object {
            private var sInstance: LikeSubtitleLivaData? = null
                get() = field ?: LikeSubtitleLivaData()

            @MainThread
            fun get(): LikeSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class DislikeSubtitleLivaData : UnPeekLiveData<com.bradetro.videoplayer.model.Subtitle>() {
        companion object {
            private var sInstance: DislikeSubtitleLivaData? = null
                get() = field ?: DislikeSubtitleLivaData()

            @MainThread
            fun get(): DislikeSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class LoadImdbInfoLivaData : UnPeekLiveData<Boolean>() {
        companion object {
            private var sInstance: LoadImdbInfoLivaData? = null
                get() = field ?: LoadImdbInfoLivaData()

            @MainThread
            fun get(): LoadImdbInfoLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class ExternalAudioTrackLivaData : UnPeekLiveData<Boolean>() {
        companion object {
            private var sInstance: ExternalAudioTrackLivaData? = null
                get() = field ?: ExternalAudioTrackLivaData()

            @MainThread
            fun get(): ExternalAudioTrackLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class LoadAudioTackUrlLivaData : UnPeekLiveData<SelectAudioTack>() {
        companion object {
            private var sInstance: LoadAudioTackUrlLivaData? = null
                get() = field ?: LoadAudioTackUrlLivaData()

            @MainThread
            fun get(): LoadAudioTackUrlLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class WifiUploadSubtitleLivaData : UnPeekLiveData<Boolean>() {
        companion object {
            private var sInstance: WifiUploadSubtitleLivaData? = null
                get() = field ?: WifiUploadSubtitleLivaData()

            @MainThread
            fun get(): WifiUploadSubtitleLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    class LoadFebSubtitle : UnPeekLiveData<Boolean>() {
        companion object {
            private var sInstance: LoadImdbInfoLivaData? = null
                get() = field ?: LoadImdbInfoLivaData()

            @MainThread
            fun get(): LoadImdbInfoLivaData {
                sInstance = sInstance
                return sInstance!!
            }
        }
    }

    // endregion
}
