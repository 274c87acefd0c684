/*
 * Opens database helpers and starts a one-off background initialization, both using one stored
 * context. openHelper rejects a missing name, builds a fresh configuration with a true flag, and
 * unpacks its fields into a framework helper. initialize creates a single-thread executor and
 * passes it, with this object, to an InitializeTask that then runs on that same executor.
 */
package app.startup

import android.content.Context
import androidx.compose.foundation.lazy.layout.w1_2
import androidx.room.e1_2
import com.bumptech.glide.e_2
import emoji.Initializer
import framework.FrameworkOpenHelper
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import tasks.InitializeTask
import threading.NamedThreadFactory
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ContextInitializer : OpenHelperFactory, Initializer {
    val context: Context

    // The flag is accepted but not used; the context is kept as given
    constructor(context: Context, useNoBackupDirectory: Boolean) {
        this.context = context
    }

    /**
     * The application context is stored instead of the context passed in.
     */
    constructor(context: Context) {
        this.context = context.applicationContext
    }

    override fun openHelper(configuration: w1_2): OpenHelper {
        val name = configuration.c as String?
        val callback = configuration.d as e1_2
        // An empty name is rejected the same way as a null one.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The name and callback from the given configuration are rebuilt into a new configuration
        // with the flag set to true, and its fields are then read back for the helper.
        return w1_2(context, name, callback, true)
            .let {
                FrameworkOpenHelper(it.b as Context, it.c as String, it.d as e1_2, it.a)
            }
    }

    override fun initialize(glideContext: e_2) {
        val threadFactory = NamedThreadFactory(THREAD_NAME, 1)
        // With zero core threads, a maximum of one and an unbounded queue, at most one worker runs
        // queued tasks in order. That worker ends after 15 idle seconds.
        val backgroundExecutor = ThreadPoolExecutor(
            0,
            THREAD_POOL_SIZE,
            THREAD_LIFE_TIME_SECONDS,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            threadFactory
        )
        backgroundExecutor.allowCoreThreadTimeOut(true)
        val initializeTask = InitializeTask(this, glideContext, 9, backgroundExecutor)
        backgroundExecutor.execute(initializeTask)
    }

    companion object {
        // 最大线程数
        private const val THREAD_POOL_SIZE = 1

        // 生命周期
        private const val THREAD_LIFE_TIME_SECONDS = 15L

        private const val THREAD_NAME = "EmojiCompatInitializer"
    }
}
