/*
 * Singleton that, once started, polls logcat for IJKMEDIA error lines on one background thread.
 * Each poll drops known noise lines and adds new distinct lines to buffer. Every third poll, if
 * the buffer's last line differs from the last one recorded, it builds a log file from the buffer,
 * stores that line in shared preferences, then clears buffer. Commands run through execAndCollect,
 * where two threads drain stdout and stderr into the first list given.
 */
package com.easefun.polyvsdk.log;

import com.easefun.polyvsdk.util.PolyvSharedPreferences;
import com.easefun.polyvsdk.vo.log.PolyvStatisticsBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/*
 * IJK 日志监控上传
 *
 * 定时轮询 logcat，收集 IJKMEDIA 错误日志
 *
 * */
public class PLVIJKLogTracker {
    public static final String TAG = "PLVIJKLogTracker";

    /**
     * Passed to the log-file runnable; the poll itself runs a separate error-level command.
     */
    public static final String LOGCAT_COMMAND = "logcat -d -v time -t 50 IJKMEDIA:I *:S";

    //执行间隔毫秒数
    public final long PERIOD_MS = 3333;

    public ScheduledExecutorService scheduler;
    public final List<String> filters;
    public final List<String> buffer;
    /**
     * Number of polls so far; only its remainder by 3 is used.
     */
    public long tick;

    public PolyvStatisticsBase statistics;
    public boolean uploadEnabled;
    public String lastLine;

    public static PLVIJKLogTracker getInstance() {
        return Holder.get();
    }

    private PLVIJKLogTracker() {
        filters = Arrays.asList(
                "beginning of",
                "Option audio_cache_ptr not found",
                "Option ijkapplication not found",
                "SDL_Overlay(ffmpeg): overlay_free_l",
                "didn't call SDL_JNI_DetachThreadEnv() explicity"
        );
        buffer = new ArrayList<>();
        tick = 0;
        uploadEnabled = false;

        // Restored from preferences so an unchanged last line is not sent again after a restart.
        lastLine = PolyvSharedPreferences.l(PolyvSharedPreferences.a());
    }

    public void start(PolyvStatisticsBase statistics, boolean uploadEnabled) {
        this.statistics = statistics;
        this.uploadEnabled = uploadEnabled;

        // Only the first call creates the scheduler, with no initial delay; later calls only
        // replace statistics and uploadEnabled, which the next poll reads.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    collectAndUpload();
                }
            }, 0, PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }

    public final void collectAndUpload() {
        tick += 1;
        final List<String> lst = new ArrayList<>();
        // Blocks until logcat exits and both reader threads have finished.
        execCommand("logcat -d -v time IJKMEDIA:E *:S", lst);
        //排出不必要信息
        for (int i = lst.size() - 1; i >= 0; i--) {
            String line = lst.get(i);
            boolean found = false;
            for (String filter : filters) {
                if (line.contains(filter)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                lst.remove(i);
            }
        }
        //合并到缓存中
        for (int i = 0; i < lst.size(); i++) {
            String line = lst.get(i);
            // Linear contains check, so a line repeated across polls is buffered once.
            if (!buffer.contains(line)) {
                buffer.add(line);
            }
        }

        //每3次轮询检查一次缓存，最后一条日志有变化时上传，然后清空缓存
        if (buffer.size() != 0 && tick % 3 == 0) {
            if (!buffer.get(buffer.size() - 1).equals(lastLine)) {
                lastLine = buffer.get(buffer.size() - 1);
                PolyvSharedPreferences.i(PolyvSharedPreferences.a(), lastLine);
                PolyvBuildLogFileRunnable runnable = new PolyvBuildLogFileRunnable(2, LOGCAT_COMMAND, uploadEnabled, statistics, buffer, null, null, PolyvSharedPreferences.a());
                // run is called directly, so the work happens on the scheduler thread and the next
                // poll waits for it.
                runnable.run();
            }
            // The buffer is cleared whether or not a file was built.
            buffer.clear();
        }
    }

    public static boolean execAndCollect(String[] cmd, List<String>... outputArray) {
        Process process = null;
        try {
            // A single string goes to exec(String), which splits it on whitespace; longer arrays
            // are used as the argument list.
            if (cmd.length == 1) {
                process = Runtime.getRuntime().exec(cmd[0]);
            } else {
                process = Runtime.getRuntime().exec(cmd);
            }
            Thread inputThread = new ExecThread(process.getInputStream(), false, outputArray);
            Thread errorThread = new ExecThread(process.getErrorStream(), true, outputArray);
            inputThread.start();
            errorThread.start();
            // Waiting for exit and then joining both threads ensures all output is collected
            // before returning.
            process.waitFor();
            inputThread.join();
            errorThread.join();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True only for exit code 0; false if exec threw and no process exists.
        return (process != null) ? process.exitValue() == 0 : false;
    }

    public static boolean execCommand(String command, List<String>... outputArray) {
        return execAndCollect(new String[]{command}, outputArray);
    }


    public static String formatElapsed(long startMillis) {
        // e.g. a start 1500 ms ago gives "(1.5s)".
        return "(" + (System.currentTimeMillis() - startMillis) / ((float) 1000) + "s)";
    }

    public static void logDebug(String logMessage) {
        PolyvCommonLog.d(TAG, logMessage);
    }

    /**
     * Reads one stream line by line until EOF, appending only to the first output list; locking
     * that list keeps the stdout and stderr threads from adding to it at the same time.
     */
    public static class ExecThread extends Thread {
        public InputStream stream;
        public boolean isError;
        public List<String>[] outputArray;

        public ExecThread(InputStream stream, boolean isError, List<String>... outputArray) {
            this.stream = stream;
            this.isError = isError;
            this.outputArray = outputArray;
        }

        @Override
        public void run() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(stream));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (outputArray != null && outputArray.length > 0) {
                        synchronized (outputArray[0]) {
                            outputArray[0].add(line);
                        }
                    }
                }
            } catch (Exception e) {
                PolyvCommonLog.exception(e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The instance is built when Holder is first used, i.e. on the first getInstance call.
     */
    public static class Holder {
        public static final PLVIJKLogTracker INSTANCE = new PLVIJKLogTracker();

        public static PLVIJKLogTracker get() {
            return INSTANCE;
        }
    }
}
