/*
 * Stops the download service and then ends the process after a fixed wait. The suspend function
 * switches to the IO dispatcher, waits 5 seconds and stops MyDownloadService. It then runs onDone
 * on the main thread, finishes all activities and calls exitProcess(0), so it never returns
 * normally to its caller.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.content.Intent

import com.soltetec.diskpanda.core.common.activity.finishAllActivities
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownHostPort
import com.soltetec.diskpanda.service.MyDownloadService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.system.exitProcess

/**
 * 从 app 注入 feature 的退出宿主实现。
 */
class AppChooseDownloadPathAppShutdownHostPort @Inject constructor(
    @ApplicationContext private val context: Context
) : ChooseDownloadPathAppShutdownHostPort {
    override suspend fun shutdownDownloadServiceAndRestartApp(onDone: () -> Unit) {
        withContext(Dispatchers.IO) {
            // delay suspends without blocking a thread, and cancelling the caller during these
            // 5000 ms skips the stop and the exit.
            delay(5000L)
            context.stopService(Intent(context, MyDownloadService::class.java))
            // onDone runs to completion on Main before activities are finished, so any UI work it
            // does still has live activities.
            withContext(Dispatchers.Main) {
                onDone()
            }
            finishAllActivities()
            // Terminates with status 0, and nothing after this line runs.
            exitProcess(0)
        }
    }
}
