/*
 * Runnable that performs one of several app-startup jobs, chosen by an integer id fixed at
 * construction. Id 0 initialises image loading through GlideUtils. Id 1 submits a new task with id
 * 2 to a fresh single-thread executor, so the install step runs off the calling thread. Id 3
 * copies locales saved in app storage to the platform locale service on API 33 and above, then
 * sets LocaleDelegate.localesSynced. Any other id calls LocaleDelegate.syncAppLocales.
 */
package com.soltetec.diskpanda.core.ui.glide;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.soltetec.diskpanda.core.network.session.SwitchExecutor;

import localelist.AppLocaleList;
import localelist.PlatformLocaleList;

import installer.Installer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import locale.LocaleDelegate;
import locale.LocaleListFactory;
import locale.LocaleManagerCalls;

import localestore.LocaleStorage;

public final class AppStartupTask implements Runnable {

    public final int taskId;

    public final Context context;

    public AppStartupTask(Context context, int i) {
        this.taskId = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                GlideUtils.init(this.context);
                return;
            case 1:
                // Core size 0 and maximum size 1 with an unbounded queue mean at most one worker
                // thread runs. With a keep-alive of 0 it ends as soon as the queue is empty. The
                // executor is not kept in any field.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new AppStartupTask(this.context, 2));
                return;
            case 2:
                // When reached through case 1, this runs on that executor's worker thread rather
                // than the thread that ran case 1.
                Installer.install(this.context, new SwitchExecutor(3), Installer.DEFAULT_CALLBACK, false);
                return;
            case 3:
                // On API 33+, hands stored app locales to the system locale service once
                int i = Build.VERSION.SDK_INT;
                if (i >= 33) {
                    Context context2 = this.context;
                    ComponentName component = new ComponentName(context2, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED. The component is enabled at the
                    // end of this block, so later runs skip the whole copy and it happens only
                    // once per install.
                    if (context2.getPackageManager().getComponentEnabledSetting(component) != 1) {
                        AppLocaleList appLocalesStorageSync;
                        if (i >= 33) {
                            // Reads the locales the platform already holds for the app. A null
                            // LocaleManager is treated as an empty list.
                            Object localeManager = LocaleDelegate.getLocaleManager();
                            if (localeManager != null) {
                                LocaleList list = LocaleManagerCalls.getApplicationLocales(localeManager);
                                appLocalesStorageSync = new AppLocaleList(new PlatformLocaleList(list));
                            } else {
                                appLocalesStorageSync = AppLocaleList.EMPTY;
                            }
                        } else {
                            appLocalesStorageSync = LocaleDelegate.storedAppLocales;
                            if (appLocalesStorageSync == null) {
                                appLocalesStorageSync = AppLocaleList.EMPTY;
                            }
                        }
                        // Stored locales are copied only when the platform has none for the app,
                        // so a choice already made in system settings is not overwritten.
                        if (appLocalesStorageSync.locales.isEmpty()) {
                            String storedLocales = LocaleStorage.readStoredLocales(context2);
                            // "locale" is the LocaleManager system service name. A null result
                            // skips the copy, but the component is still enabled below.
                            Object systemService = context2.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerCalls.setApplicationLocales(systemService, LocaleListFactory.fromTags(storedLocales));
                            }
                        }
                        // New state 1 is ENABLED and flags 1 is DONT_KILL_APP, so enabling the
                        // component does not stop the app's process.
                        context2.getPackageManager().setComponentEnabledSetting(component, 1, 1);
                    }
                }
                // Set on every path through case 3, including below API 33 and when the component
                // was already enabled.
                LocaleDelegate.localesSynced = true;
                return;
            default:
                LocaleDelegate.syncAppLocales(this.context);
                return;
        }
    }
}
