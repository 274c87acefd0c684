/*
 * Defines a closed set of effects for the share file list. NavigateToMore is the only case and
 * carries the FileItemDto it refers to.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

public sealed class ShareFileListEffect {
    public class NavigateToMore(
        public val file: FileItemDto,
    ) : ShareFileListEffect() {
        public fun component1(): FileItemDto {
            return file
        }

        public fun copy(file: FileItemDto = this.file): ShareFileListEffect.NavigateToMore {
            return NavigateToMore(file = file)
        }

        /**
         * Equality and hashCode depend only on file, so two effects built from equal files compare
         * equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareFileListEffect.NavigateToMore) return false

            if (this.file != other.file) return false

            return true
        }

        override fun hashCode(): Int {
            return file.hashCode()
        }

        override fun toString(): String {
            return "NavigateToMore(file=$file)"
        }
    }

    /**
     * The private constructor means only classes nested in this body can extend it, so a when over
     * this type can be exhaustive.
     */
    private constructor() {
    }
}
