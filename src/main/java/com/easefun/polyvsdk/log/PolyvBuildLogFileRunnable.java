/*
 * Gathers a diagnostic report, optionally captures a shell command's output, saves the report as
 * JSON in dated log folders, and uploads it. A constructor fills the report and the shared
 * exception and information lists. run() then builds a ping or logcat command by type, reads the
 * process output into the report's system log and records the exit code. It writes the JSON under
 * the app's external files folder and then under the SDK download folder, deleting folders not
 * named for today or yesterday. Each early failure sends the partial report at once through
 * sendLog, which picks the live or on-demand endpoint.
 */
package com.easefun.polyvsdk.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyv.mediasdk.example.widget.media.IjkVideoView;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.live.log.PolyvLiveStatisticsBase;
import com.easefun.polyvsdk.util.PolyvDownloadDirUtil;
import com.easefun.polyvsdk.video.PolyvPlayerOptionParamVO;
import com.easefun.polyvsdk.vo.log.PolyvLogBase;
import com.easefun.polyvsdk.vo.log.PolyvLogFileField;
import com.easefun.polyvsdk.vo.log.PolyvStatisticsBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class PolyvBuildLogFileRunnable implements Runnable {
    public static final String TAG = "PolyvLogFile";

    /**
     * Report object that is serialized to JSON for both the file and the upload; run() fills its
     * log-file section in place.
     */
    @NonNull
    public final PolyvLogBase logBase;
    /**
     * The report receives this same list instance, so entries added later by the send helpers
     * still appear in the JSON.
     */
    @NonNull
    public final List<String> exceptions = new ArrayList<>();
    @NonNull
    public final List<String> infos = new ArrayList<>();
    /**
     * Picks the command in run(): ping and logcat types run a shell command, and any other value
     * runs none.
     */
    @CommandLineType
    public final int type;
    /**
     * hasCommand is true only when the third constructor gets a non-empty command; it also
     * switches the file name prefix.
     */
    public String command;
    public boolean hasCommand;
    /**
     * When false, the success path skips the upload, but the failure paths still send through the
     * helper methods.
     */
    public boolean upload = true;
    public String url;
    @Nullable
    public List<PolyvPlayerOptionParamVO> playerParams;
    /**
     * Only the live constructor fills these, and sendLog reads them only when isLive is true.
     */
    public String liveUserId = "", liveToken = "";
    public String liveChannelId = "";
    public String liveVersion = "";
    public PolyvELogStore logStore = new PolyvELogStore();
    @Nullable
    public final Context context;
    /**
     * Every constructor sets this boxed flag, so unboxing it in sendLog never meets null.
     */
    public final Boolean isLive;

    /**
     * Values for type; run() turns each into the command it executes.
     */
    public static final int TYPE_LOG_FILE = 1;
    public static final int TYPE_LOGCAT = 2;
    public static final int TYPE_PING = 3;

    @Retention(RetentionPolicy.RUNTIME)
    public @interface CommandLineType {
    }

    /**
     * 获取点播的统计日志
     */
    public PolyvBuildLogFileRunnable(@CommandLineType int type, @NonNull PolyvStatisticsBase logBase, @Nullable List<String> exceptionsList,
                              @Nullable List<String> infomationList, @Nullable List<PolyvPlayerOptionParamVO> videoViewList, @Nullable Context context) {
        // No command is given, so hasCommand stays false: a logcat type falls back to the default
        // logcat line, and upload stays true.
        this.type = type;
        this.logBase = logBase;
        addMessages(exceptionsList, infomationList);
        this.playerParams = videoViewList;
        this.context = context;
        this.isLive = Boolean.FALSE;
    }

    /**
     * 获取直播的统计日志
     */
    public PolyvBuildLogFileRunnable(@CommandLineType int type, @NonNull String liveUserId, @NonNull String liveToken, @NonNull PolyvLiveStatisticsBase logBase,
                              @Nullable List<String> exceptionsList, @Nullable List<String> infomationList, @Nullable Context context) {
        // playerParams stays null here, so run() sets the report's player-parameter field to null.
        this.type = type;
        this.liveUserId = liveUserId;
        this.liveToken = liveToken;
        this.logBase = logBase;
        addMessages(exceptionsList, infomationList);
        this.context = context;
        this.isLive = Boolean.TRUE;
        this.liveChannelId = logBase.getChannelId2();
        this.liveVersion = logBase.getVersion2();
    }

    /**
     * @param type          指定执行概要。
     *                      <p> {@link #TYPE_PING}时，{@link PolyvBuildLogFileRunnable#run()}会执行ping命令。
     *                      <p> {@link #TYPE_LOGCAT}时，{@link PolyvBuildLogFileRunnable#run()}会执行logcat命令。
     *                      <p> 以外则不执行命令。 ({@link PolyvBuildLogFileRunnable#run()})
     * @param command       执行的命令
     * @param upload        是否提交文件给服务器
     */
    public PolyvBuildLogFileRunnable(@CommandLineType int type, @Nullable String command, boolean upload,
                              @NonNull PolyvStatisticsBase logBase, @Nullable List<String> exceptionsList,
                              @Nullable List<String> infomationList, @Nullable List<PolyvPlayerOptionParamVO> videoViewList,
                              @Nullable Context context) {
        // A null or empty command leaves hasCommand false, and run() then uses the default logcat
        // line.
        this.type = type;
        this.command = command;
        hasCommand = !TextUtils.isEmpty(command);
        this.upload = upload;
        this.logBase = logBase;
        addMessages(exceptionsList, infomationList);
        this.playerParams = videoViewList;
        this.context = context;
        this.isLive = Boolean.FALSE;
    }


    /**
     * ping相关命令
     */
    public PolyvBuildLogFileRunnable(@NonNull String url, @NonNull PolyvStatisticsBase logBase,
                              @Nullable List<String> exceptionsList, @Nullable List<String> infomationList,
                              @Nullable List<PolyvPlayerOptionParamVO> videoViewList, @Nullable Context context) {
        this.type = TYPE_PING;
        this.url = url;
        this.logBase = logBase;
        addMessages(exceptionsList, infomationList);
        this.playerParams = videoViewList;
        this.context = context;
        this.isLive = Boolean.FALSE;
    }

    /**
     * 按类型将消息加入{@link #exceptions}、{@link #infos}
     */
    public final void addMessages(@Nullable List<String> exceptionsList, @Nullable List<String> infomationList) {
        // Null lists are skipped. Each call also appends the video view's native invoke messages,
        // so a second call adds them again.
        if (exceptionsList != null) {
            exceptions.addAll(exceptionsList);
        }
        if (infomationList != null) {
            infos.addAll(infomationList);
        }

        infos.addAll(IjkVideoView.getNativeInvokeMessages());
    }

    @Override
    public void run() {
        String curCommand = "";
        switch (type) {
            case TYPE_PING:
                try {
                    URI uri = new URI(url);
                    curCommand = "ping -c 2 " + uri.getHost();
                } catch (Exception e) {
                    exceptions.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
                }
                break;
            case TYPE_LOGCAT:
                if (hasCommand) {
                    curCommand = command;
                } else {
                    // Dumps the last 100 lines with timestamps and exits (-d, -t 100). It keeps
                    // IJKMEDIA entries from info level up and every other tag only at error level.
                    curCommand = "logcat -d -v time -t 100 IJKMEDIA:I *:E";
                }
                break;
            default:
        }

        //执行命令
        Process process = null;
        // An empty command leaves process null, from another type or a failed URI parse. The
        // output-reading and exit-code steps are then skipped.
        if (!TextUtils.isEmpty(curCommand)) {
            try {
                process = Runtime.getRuntime().exec(curCommand);
            } catch (Exception e) {
                exceptions.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }
        }

        //从输入流取出信息
        PolyvLogFileField logFile = logBase.getLogFile();
        if (process != null) {
            // Both streams are drained at the same time. Error output takes priority, and standard
            // output is used only when the error stream gave nothing.
            final Process errProcess = process;
            final String[] errResult = new String[1];
            // Reading stdout on this thread while a helper reads stderr keeps the child from
            // stalling when one pipe fills and nothing drains it.
            Thread errReader = new Thread(new Runnable() {
                @Override
                public void run() {
                    errResult[0] = readStream(errProcess.getErrorStream());
                }
            });
            errReader.start();
            String outStr = readStream(process.getInputStream());
            try {
                // join makes errResult visible here. If the wait is interrupted, the flag is
                // restored and errResult may still be null; TextUtils.isEmpty treats null as
                // empty, so stdout is used.
                errReader.join();
            } catch (InterruptedException e) {
                exceptions.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
                Thread.currentThread().interrupt();
            }
            String str = errResult[0];
            if (TextUtils.isEmpty(str)) {
                str = outStr;
            }
            logFile.setSystemLog(str);
        }

        if (process != null) {
            try {
                // Both streams were read to the end above, so this wait only collects the exit
                // status. infos is the list the report later receives, so the exit line is
                // included.
                process.waitFor();
                int exitValue = process.exitValue();
                infos.add("cmd exit value is " + exitValue);
            } catch (Exception e) {
                exceptions.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }
        }

        // The report is filled before any file work, so every send below carries these lists,
        // early failure sends included.
        logFile.setPlayerParam(playerParams);
        logFile.setInfomation(infos);
        logFile.setException(exceptions);

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // The month is zero-based, hence the +1, and nothing is zero-padded. These strings name
        // the day folders and form the keep-list for cleanup.
        String today = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE);
        // Calendar.add rolls the month and year over, so on the first of a month yesterday is the
        // previous month's last day.
        c.add(Calendar.DATE, -1);
        String yesterday = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE);
        // This reads the clock separately from the calendar; a custom command selects the first
        // prefix.
        String fileName = (hasCommand ? "polyv_ijk_log_" : "polyv_log_") + System.currentTimeMillis() + ".txt";

        File dir = null;
        // The first copy goes to the app's external files folder, but only with a context and an
        // existing folder; otherwise this branch is skipped silently.
        if (context != null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null && externalFilesDir.exists()) {
                File polyvFileDir = new File(externalFilesDir, "polyvlog");
                if (!PolyvDownloadDirUtil.mkdirs(polyvFileDir)) {
                    // Returning here also skips the download-folder copy; the partial report is
                    // sent whatever the upload flag.
                    addInfoAndSend(logBase, infos, "external root log dir not exists");
                    return;
                }
                if (polyvFileDir.exists()) {
                    String[] list = polyvFileDir.list();
                    if (list != null) {
                        for (String s : list) {
                            // Only entries named for today or yesterday survive; any other file or
                            // folder is removed with its contents.
                            if (!today.equals(s) && !yesterday.equals(s)) {
                                deleteRecursively(new File(polyvFileDir, s));
                            }
                        }
                    }
                    dir = polyvFileDir;
                    File day = new File(dir, today);
                    if (!PolyvDownloadDirUtil.mkdirs(day)) {
                        addInfoAndSend(logBase, infos, "external today dir not exists");
                        return;
                    }
                    File file = new File(day, fileName);
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (Exception e) {
                            addExceptionAndSend(logBase, exceptions, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                            return;
                        }
                    }

                    // 写入成功后继续写入下载目录
                    FileOutputStream out = null;
                    try {
                        // Writes the report's JSON as it stands. This copy is never uploaded, and
                        // on success control falls through to the download-folder copy.
                        out = new FileOutputStream(file);
                        out.write(PolyvSDKUtil.toJson(logBase).getBytes());
                        file.getAbsolutePath();
                    } catch (Exception e) {
                        addExceptionAndSend(logBase, exceptions, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                PolyvSDKUtil.getExceptionFullMessage(e, -1);
                            }
                        }
                    }
                }
            }
        }

        // The second copy goes under the SDK client's download folder. This runs whether or not
        // the external copy was written, and it reassigns dir.
        dir = PolyvSDKClient.getInstance().getDownloadDir();
        if (dir == null) {
            addInfoAndSend(logBase, infos, "download is null");
            return;
        }
        if (!PolyvDownloadDirUtil.mkdirs(dir)) {
            addInfoAndSend(logBase, infos, "download is not exists");
            return;
        }
        File polyvFileDir = new File(dir.getAbsolutePath(), "polyvlog");
        if (!PolyvDownloadDirUtil.mkdirs(polyvFileDir)) {
            addInfoAndSend(logBase, infos, "polyvlog is not exists");
            return;
        }
        File day = new File(polyvFileDir, today);
        if (!PolyvDownloadDirUtil.mkdirs(day)) {
            addInfoAndSend(logBase, infos, "today is not exists");

            return;
        }
        File file = new File(day, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                addExceptionAndSend(logBase, exceptions, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                return;
            }
        }
        // Cleanup here runs after today's folder exists, and that folder survives because its name
        // matches today.
        String[] list = polyvFileDir.list();
        if (list != null) {
            for (String s : list) {
                if (!today.equals(s) && !yesterday.equals(s)) {
                    deleteRecursively(new File(polyvFileDir, s));
                }
            }
        }
        // Serialized once, so the file and the upload carry identical text.
        String json = PolyvSDKUtil.toJson(logBase);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(json.getBytes());
        } catch (Exception e) {
            addExceptionAndSend(logBase, exceptions, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    PolyvSDKUtil.getExceptionFullMessage(e, -1);
                }
            }
        }
        // The upload happens only after this file is written; any earlier failure has already
        // returned through a sender.
        if (upload) {
            sendLog(json);
        }
        file.getAbsolutePath();
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     */
    public final boolean deleteRecursively(File file) {
        //先删除目录下的文件
        if (file.isDirectory()) {
            // Depth-first: children go before their parent. The first child that fails stops the
            // walk and returns false, leaving later entries in place. A null listing skips
            // straight to deleting the folder itself.
            String[] files = file.list();
            if (files != null) {
                for (String f : files) {
                    boolean success = deleteRecursively(new File(file, f));
                    if (!success) {
                        return false;
                    }
                }
            }
        }

        //再删除目录
        boolean result = true;
        // A path that does not exist counts as success.
        if (file.exists()) {
            result = file.delete();
        }

        return result;
    }

    /**
     * Copies the stream through a 4096-byte buffer until end of stream and decodes it with the
     * platform default charset. On any error it returns the exception text, so a caller may store
     * an error message as output. The input stream is also closed here.
     */
    public final String readStream(@NonNull InputStream input) {
        ReadableByteChannel channel = null;
        WritableByteChannel outputChannel = null;
        ByteArrayOutputStream out = null;
        try {
            channel = Channels.newChannel(input);
            out = new ByteArrayOutputStream();
            outputChannel = Channels.newChannel(out);
            ByteBuffer buffer = ByteBuffer.allocate(4096);
            while (channel.read(buffer) != -1) {
                // flip exposes the bytes just read for writing; clear then readies the buffer for
                // the next read.
                buffer.flip();
                outputChannel.write(buffer);
                buffer.clear();
            }
            buffer.clear();
            return out.toString();
        } catch (Exception e) {
            return PolyvSDKUtil.getExceptionFullMessage(e, -1);
        } finally {
            if (outputChannel != null) {
                try {
                    outputChannel.close();
                } catch (IOException e) {
                    PolyvSDKUtil.getExceptionFullMessage(e, -1);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    PolyvSDKUtil.getExceptionFullMessage(e, -1);
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    PolyvSDKUtil.getExceptionFullMessage(e, -1);
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    PolyvSDKUtil.getExceptionFullMessage(e, -1);
                }
            }
        }
    }

    /**
     * 发送诊断日志
     */
    public final void addInfoAndSend(@NonNull PolyvLogBase logBase, @NonNull List<String> infos, @NonNull String info) {
        // infos is the shared list; the report gets it again and is sent at once, whatever the
        // upload flag.
        infos.add(info);
        logBase.getLogFile().setInfomation(infos);
        sendLog(PolyvSDKUtil.toJson(logBase));
    }


    /**
     * 发送诊断日志
     */
    public final void addExceptionAndSend(@NonNull PolyvLogBase logBase, @NonNull List<String> exceptions, @NonNull String exception) {
        exceptions.add(exception);
        logBase.getLogFile().setException(exceptions);
        sendLog(PolyvSDKUtil.toJson(logBase));
    }

    /**
     * 提交日志
     */
    public final void sendLog(@NonNull String json) {
        //send to server
        if (isLive) {
            // Live reports use the channel, user, token and version taken in the live constructor.
            // Others use the SDK client's user id and SDK name and version.
            logStore.sendLiveLog(liveChannelId, liveUserId, liveToken, liveVersion, json);
        } else {
            logStore.sendVodLog(PolyvSDKClient.getInstance().getUserId(), PolyvSDKClient.getSdkNameVersion(), json);
        }
    }
}
