package app.analytics;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils;

import java.io.IOException;
import java.util.Map;

import checks.NullChecks;
import process.ProcessNames;
import store.PersistedValueConfig;

public final class PersistOrLogTask implements Runnable {
    public final int kind;
    public final Object source;
    public final int code;
    public final Object target;
    public final Object error;
    public final String message;
    public final Object payload;

    public PersistOrLogTask(Logger logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.kind = 0;
        this.source = logger;
        this.code = level;
        this.message = message;
        this.target = arg1;
        this.error = arg2;
        this.payload = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PreferenceStore preferenceStore = ((AnalyticsContext) ((Logger) source).analyticsContext).preferenceStore;
                AnalyticsContext.requireComponent(preferenceStore);
                if (!preferenceStore.initialized) {
                    Log.println(6, ((Logger) source).getTag(), "Persisted config not initialized. Not logging error/warn");
                    return;
                }
                Logger logger = (Logger) source;
                if (logger.logType == '\u0000') {
                    AppConfig appConfig = ((AnalyticsContext) logger.analyticsContext).config;
                    if (appConfig.isMainProcess == null) {
                        synchronized (appConfig) {
                            if (appConfig.isMainProcess == null) {
                                ApplicationInfo applicationInfo = ((AnalyticsContext) appConfig.analyticsContext).context.getApplicationInfo();
                                String currentProcessName = ProcessNames.currentProcessName();
                                if (applicationInfo != null) {
                                    String processName = applicationInfo.processName;
                                    appConfig.isMainProcess = processName != null && processName.equals(currentProcessName);
                                }
                                if (appConfig.isMainProcess == null) {
                                    appConfig.isMainProcess = Boolean.TRUE;
                                    Logger appLogger = ((AnalyticsContext) appConfig.analyticsContext).logger;
                                    AnalyticsContext.requireLogger(appLogger);
                                    appLogger.diagnostics.b("My process not in the list of running processes");
                                }
                            }
                        }
                    }
                    if (appConfig.isMainProcess.booleanValue()) {
                        Logger logger2 = (Logger) source;
                        ((AnalyticsContext) logger2.analyticsContext).getClass();
                        logger2.logType = Character.toUpperCase('c');
                    } else {
                        Logger logger3 = (Logger) source;
                        ((AnalyticsContext) logger3.analyticsContext).getClass();
                        logger3.logType = 'c';
                    }
                }
                Logger logger4 = (Logger) source;
                if (logger4.cachedValue < 0L) {
                    ((AnalyticsContext) logger4.analyticsContext).config.refreshConfig();
                    logger4.cachedValue = 79000L;
                }
                int level = code;
                Logger logger5 = (Logger) source;
                String appendTwoStrings = FilePageUtils.appendTwoStrings(
                        new StringBuilder("2").append("01VDIWEA?".charAt(level)).append(logger5.logType).append(logger5.cachedValue), ":", Logger.formatMessage(true, message, target, error, payload)
                );
                if (appendTwoStrings.length() > 1024) {
                    appendTwoStrings = appendTwoStrings.substring(0, 1024);
                }
                PersistedValueConfig persistedValueConfig = preferenceStore.consentHelper;
                if (persistedValueConfig != null) {
                    String string = (String) persistedValueConfig.messageKey;
                    String string2 = (String) persistedValueConfig.countKey;
                    PreferenceStore preferenceStore2 = (PreferenceStore) persistedValueConfig.preferenceStore;
                    preferenceStore2.assertOnWorkerThread();
                    if (((PreferenceStore) persistedValueConfig.preferenceStore).getPreferences().getLong((String) persistedValueConfig.initKey, 0L) == 0L) {
                        persistedValueConfig.initialize();
                    }
                    String string3 = appendTwoStrings != null ? appendTwoStrings : "";
                    long j = preferenceStore2.getPreferences().getLong(string2, 0L);
                    if (j <= 0L) {
                        SharedPreferences.Editor editor = preferenceStore2.getPreferences().edit();
                        editor.putString(string, string3);
                        editor.putLong(string2, 1L);
                        editor.apply();
                        return;
                    }
                    EventHelper eventHelper = ((AnalyticsContext) preferenceStore2.analyticsContext).eventHelper;
                    AnalyticsContext.requireComponent(eventHelper);
                    long j2 = eventHelper.createRandom().nextLong() & Long.MAX_VALUE;
                    long j3 = j + 1;
                    long j5 = Long.MAX_VALUE / j3;
                    SharedPreferences.Editor edit2 = preferenceStore2.getPreferences().edit();
                    if (j2 < j5) {
                        edit2.putString(string, string3);
                    }
                    edit2.putLong(string2, j3);
                    edit2.apply();
                    return;
                }
                return;
            }
            default: {
                ((ErrorReporter) target).report(message, code, (Throwable) error, (byte[]) payload, (Map) this.source);
            }
        }
    }

    public PersistOrLogTask(String message, ErrorReporter reporter, int code, IOException error, byte[] payload, Map headers) {
        this.kind = 1;
        NullChecks.checkNotNull(reporter);
        this.target = reporter;
        this.code = code;
        this.error = error;
        this.payload = payload;
        this.message = message;
        this.source = headers;
    }
}
