// Stand-in for the unserved library FFmpegKit: only the members this app calls. Each run hands its command to the ffmpeg
// executable of the served org.bytedeco:ffmpeg package (its path from javacpp's Loader), as a process of this machine.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs FFmpeg commands on a background thread: the command's arguments (split as FFmpegKit splits them, single or double
 * quotes keeping spaces) go to the ffmpeg executable; its output lines reach the log callback, the size of the output file
 * (the command's last argument) the statistics callback while it runs, and its exit code the session.
 */
public final class FFmpegKit {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, FFmpegSession> RUNNING = new ConcurrentHashMap<>();

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        final FFmpegSession session = new FFmpegSession(NEXT_ID.getAndIncrement(), command);
        new Thread(() -> {
            int code;
            try {
                List<String> args = parseArguments(command);
                List<String> line = new ArrayList<>();
                line.add(org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffmpeg.class));
                line.add("-nostdin");
                line.addAll(args);
                Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
                session.process = process;
                RUNNING.put(session.getSessionId(), session);
                File output = args.isEmpty() ? null : new File(args.get(args.size() - 1));
                try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String text; (text = out.readLine()) != null; ) {
                        if (logCallback != null) logCallback.apply(new Log(session.getSessionId(), text));
                        if (statisticsCallback != null && output != null && output.isFile()) {
                            statisticsCallback.apply(new Statistics(session.getSessionId(), output.length()));
                        }
                    }
                }
                code = process.waitFor();
                if (statisticsCallback != null && output != null && output.isFile()) {
                    statisticsCallback.apply(new Statistics(session.getSessionId(), output.length()));
                }
            } catch (Exception | UnsatisfiedLinkError e) {
                if (logCallback != null) logCallback.apply(new Log(session.getSessionId(), String.valueOf(e)));
                code = 1;
            } finally {
                RUNNING.remove(session.getSessionId());
            }
            session.complete(new ReturnCode(session.cancelled ? ReturnCode.CANCEL : code));
            if (completeCallback != null) completeCallback.apply(session);
        }, "ffmpegkit-" + session.getSessionId()).start();
        return session;
    }

    /** Ends the session's ffmpeg process; the session then completes with the cancel code. */
    public static void cancel(long sessionId) {
        FFmpegSession session = RUNNING.get(sessionId);
        if (session == null) return;
        session.cancelled = true;
        session.process.destroy();
    }

    /** Splits a command line at spaces outside single or double quotes, the quotes dropped; a backslash outside quotes keeps the next character. */
    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = null;
        char quote = 0;
        boolean escaped = false;
        for (char c : command.toCharArray()) {
            if (escaped) {
                current.append(c);
                escaped = false;
            } else if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                if (current == null) current = new StringBuilder();
            } else if (c == '\\') {
                escaped = true;
                if (current == null) current = new StringBuilder();
            } else if (c == ' ') {
                if (current != null) args.add(current.toString());
                current = null;
            } else {
                if (current == null) current = new StringBuilder();
                current.append(c);
            }
        }
        if (current != null) args.add(current.toString());
        return args;
    }
}
