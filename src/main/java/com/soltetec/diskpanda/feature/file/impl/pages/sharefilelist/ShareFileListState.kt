/*
 * Models the share file list state as a closed set: Loading, Error with a message, or Success with
 * two flags and a FilePreviewMode. Loading is a single object, Error compares by its message, and
 * Success is a data class, so any two states with equal fields compare equal.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist

import com.soltetec.diskpanda.core.model.FilePreviewMode

public sealed class ShareFileListState {
    public object Loading : ShareFileListState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareFileListState.Loading) return false

            return true
        }

        /**
         * A fixed hash fits the equality above, because every Loading reference is the same
         * object.
         */
        override fun hashCode(): Int {
            return 417074355
        }

        override fun toString(): String {
            return "Loading"
        }
    }

    public class Error(
        public val msg: String,
    ) : ShareFileListState() {
        public fun component1(): String {
            return msg
        }

        public fun copy(msg: String = this.msg): ShareFileListState.Error {
            return Error(msg = msg)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareFileListState.Error) return false

            if (this.msg != other.msg) return false

            return true
        }

        override fun hashCode(): Int {
            return msg.hashCode()
        }

        override fun toString(): String {
            return "Error(msg=$msg)"
        }
    }

    /**
     * As a data class, equals, hashCode and copy use all three fields, so copying with one flag
     * flipped gives an unequal state.
     */
    public data class Success(
        public val myShareMore: Boolean,
        public val mode: FilePreviewMode,
        public val loadingDialog: Boolean,
    ) : ShareFileListState()

    private constructor() {
    }
}
