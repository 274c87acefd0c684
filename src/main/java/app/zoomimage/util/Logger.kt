/*
 * Filters messages by level and writes them to the Android log through
 * AndroidLogPipeline.logWithLevel under one fixed tag. Loggers form a tree in which level and
 * pipeline are read upward through parent. newLogger attaches a child to the given logger's
 * parent, or to the logger itself when it has none. Messages are prefixed with the module tag and,
 * if requested, with a shortened thread name that is cached per thread.
 */
package app.zoomimage.util

public class Logger(
    public val tag: String? = null,
    public val showThreadName: Boolean = false,
    pipeline: AndroidLogPipeline? = null,
    public val parent: Logger? = null,
) {
    /**
     * Each thread keeps its own shortened name, computed on first use in formatMessage.
     */
    private val threadName: ThreadLocal<String?> by lazy(StateFactory.threadLocalFactory)
    /**
     * Captured once at construction; a logger with no parent starts at INFO (4).
     */
    private val level = parent?.effectiveLevel ?: LEVEL_INFO
    /**
     * An explicit pipeline wins, then the parent's; a root without one creates a new type 0
     * instance.
     */
    public val pipeline: AndroidLogPipeline = pipeline ?: parent?.effectivePipeline ?: AndroidLogPipeline(0)

    /**
     * Walks up to the root, so in a tree only the root's level counts.
     */
    public val effectiveLevel: Int
        get() = parent?.effectiveLevel ?: level

    public val effectivePipeline: AndroidLogPipeline
        get() = parent?.effectivePipeline ?: pipeline

    /**
     * Example: at root level INFO (4), debug (3) is filtered out and error (6) passes.
     */
    public fun isLoggable(level: Int): Boolean = level >= (parent ?: this).effectiveLevel

    public fun formatMessage(message: String): String {
        val tag = this.tag
        return if (showThreadName) {
            var threadName = this.threadName.get()
            if (threadName == null) {
                threadName = Thread.currentThread().name
                // "DefaultDispatcher-worker-3" is stored as "worker3" and "Thread-7" as "Thread7";
                // other names are cached as they are.
                if (threadName.startsWith("DefaultDispatcher-worker-")) {
                    threadName = "worker${threadName.substring("DefaultDispatcher-worker-".length)}"
                    this.threadName.set(threadName)
                } else if (threadName.startsWith("Thread-")) {
                    threadName = "Thread${threadName.substring("Thread-".length)}"
                    this.threadName.set(threadName)
                } else {
                    this.threadName.set(threadName)
                }
            }
            // With tag "Tiles" and message "done" the result is "worker3 - Tiles. done"; a null or
            // empty tag drops the tag part.
            if (tag?.isNotEmpty() == true) {
                "$threadName - $tag. $message"
            } else {
                "$threadName - $message"
            }
        } else {
            if (tag?.isNotEmpty() == true) {
                "$tag. $message"
            } else {
                message
            }
        }
    }

    /**
     * The message lambda runs only after the level check passes, so disabled levels build no
     * string.
     */
    public fun verbose(message: () -> String) {
        if (isLoggable(LEVEL_VERBOSE)) {
            // Output goes to the fixed TAG through the static dispatcher; the module tag appears
            // only in the message text.
            AndroidLogPipeline.logWithLevel(LEVEL_VERBOSE, TAG, formatMessage(message()), null)
        }
    }

    public fun debug(message: () -> String) {
        if (isLoggable(LEVEL_DEBUG)) {
            AndroidLogPipeline.logWithLevel(LEVEL_DEBUG, TAG, formatMessage(message()), null)
        }
    }

    public fun error(msg: String) {
        if (isLoggable(LEVEL_ERROR)) {
            AndroidLogPipeline.logWithLevel(LEVEL_ERROR, TAG, formatMessage(msg), null)
        }
    }

    public fun errorWithCause(message: () -> String, throwable: Throwable?) {
        if (isLoggable(LEVEL_ERROR)) {
            AndroidLogPipeline.logWithLevel(LEVEL_ERROR, TAG, formatMessage(message()), throwable)
        }
    }

    /**
     * Equality rests on the module tag and the thread-name flag only; parent, level and pipeline
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Logger) return false
        return tag == other.tag && showThreadName == other.showThreadName
    }

    /**
     * Built from the same two fields as equals, so equal loggers hash alike; a null tag hashes as
     * 0.
     */
    override fun hashCode(): Int {
        // seed value, then module and showThreadName
        var result = -1367440973 + tag.hashCode()
        result = 31 * result + showThreadName.hashCode()
        return result
    }

    override fun toString(): String =
        "Logger(tag='$TAG', module=$tag, showThreadName=$showThreadName, " +
                "level=$effectiveLevel, pipeline=$effectivePipeline)"

    public companion object {
        private const val TAG = "ZoomImageView"
        private const val LEVEL_VERBOSE = 2
        private const val LEVEL_DEBUG = 3
        private const val LEVEL_INFO = 4
        private const val LEVEL_ERROR = 6

        /**
         * Passing null for the pipeline makes the child take its pipeline, and its level, from the
         * chosen parent.
         */
        @JvmStatic
        public fun newLogger(logger: Logger, module: String?): Logger =
            Logger(module, logger.showThreadName, null, logger.parent ?: logger)
    }
}
