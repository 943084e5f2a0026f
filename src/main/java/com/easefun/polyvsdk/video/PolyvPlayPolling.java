/*
 * Drives per-second playback reporting. A shared Timer fires a TimerTask every second that counts
 * ticks, counts the seconds actually spent playing and sums the playback speed. Every reportFreq
 * playing seconds it builds a signed query string and hands it to a single-thread executor, which
 * sends the HTTP request. Only one task is active at a time: each start method stops the previous
 * one, and cancelTask clears the counters that callers read and reset through the getters. Call
 * release last, since it shuts down both the timer and the executor.
 */
package com.easefun.polyvsdk.video;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.live.PolyvLiveVideoUtil;
import com.easefun.polyvsdk.live.video.PolyvPlaybackParam;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.net.PolyvNetHelper;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;
import com.easefun.polyvsdk.net.PolyvNetWorker;
import com.easefun.polyvsdk.po.PolyvViewerInfo;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 轮询信息
 */
class PolyvPlayPolling {
    public static final String TAG = "PolyvPlayPolling";
    /**
     * A single worker, so view-log requests run off the timer thread one at a time, in the order
     * they were submitted.
     */
    public final ExecutorService executor;
    /**
     * One Timer thread runs every polling task, so the bodies of two ticks never overlap.
     */
    public final Timer timer;
    /**
     * The scheduled task, or null when no polling runs; each start method replaces it.
     */
    public TimerTask task = null;
    /**
     * Incremented on every tick, whether playing or not, and sent as sd.
     */
    public int tickCount = 0;
    /**
     * Incremented only on ticks where the video is playing and not buffering. It is sent as pd and
     * compared against the report frequency to decide when to send.
     */
    public int reportCount = 0;
    /**
     * Sum of the speed at each counted tick; for example, 10 playing ticks at 1.5x give 15.
     */
    public float speedSum = 0;
    /**
     * -1 means no report has been sent since the last cancel; afterwards it holds the position, in
     * seconds, that the previous report sent.
     */
    public int lastPosition = -1; // 上次播放位置
    /**
     * Not cleared by cancelTask, so restarting polling with the same play id does not mark the
     * next report as the first of a play.
     */
    public String lastPlayId = ""; // 上次播放Id
    /**
     * Checked by every start method and by a non-forced cancel; while false, nothing is scheduled.
     */
    public boolean enabled; // 是否上报视频播放信息

    /**
     * Asked for the play id on every tick; an empty id skips all counting except tickCount.
     */
    public interface PolyvPlayIdListener {
        @NonNull
        String getPlayId();
    }

    public PolyvPlayPolling() {
        executor = Executors.newSingleThreadExecutor();
        timer = new Timer();
    }

    /**
     * The forced cancel runs even while reporting is disabled. A cancelled Timer throws
     * IllegalStateException on schedule, so no start method may be called after this.
     */
    public void release() {
        cancelTask(true);
        executor.shutdown();
        timer.cancel();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getReportCount() {
        return reportCount;
    }

    public void resetReportCount() {
        reportCount = 0;
    }

    /**
     * With force false and reporting disabled, the task and counters are left untouched. Otherwise
     * the pending task is cancelled (a run already in progress may still finish) and every counter
     * returns to its start value, so the next report's lastPosition is -1.
     */
    public final void cancelTask(boolean force) {
        if (!enabled && !force) { // 上报被关闭
            return;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        reportCount = 0;
        speedSum = 0;
        tickCount = 0;
        lastPosition = -1;
    }

    /**
     * Math.round rounds halves up, so 14.5 becomes 15.
     */
    public int getRoundedSpeedSum() {
        return Math.round(speedSum);
    }

    public void resetSpeedSum() {
        speedSum = 0;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void resetTickCount() {
        tickCount = 0;
    }

    /**
     * Not forced, so this does nothing while reporting is disabled.
     */
    public void stopPolling() {
        cancelTask(false);
    }

    /**
     * A tick counts only when a play id, a current video id and a video object all exist and the
     * view is playing and not buffering. With a report frequency of 10, the log goes out on the
     * 10th, 20th, ... counted tick; pd is that count and sd is every tick since start, paused ones
     * included.
     */
    public void startPolling(@NonNull final PolyvVideoView videoView, @NonNull final String liveChannelId, @NonNull final PolyvPlayIdListener playIdListener) {
        if (!enabled) { // 上报被关闭
            return;
        }
        // Clears the old task and its counters first, so two tasks never update the same counters.
        stopPolling();
        task = new TimerTask() {
            @Override
            public void run() {
                tickCount++;
                String playId = playIdListener.getPlayId();
                if (!TextUtils.isEmpty(playId) && !videoView.isBufferState() && videoView.isPlaying()) { // 必须正在播放且不在缓冲状态才进行
                    String currentVideoId = videoView.getCurrentVideoId();
                    if (!TextUtils.isEmpty(currentVideoId)) {
                        final PolyvVideoVO polyvVideoVO = videoView.getVideo();
                        if (polyvVideoVO != null) {
                            final int btime = polyvVideoVO.getReportFreq();
                            reportCount++;
                            speedSum += videoView.getSpeed() * 1.0f;
                            if (reportCount % btime == 0) {
                                PolyvViewerInfo viewerInfo = PolyvSDKClient.getInstance().getViewerInfo();
                                // Captured before sending and stored afterwards, so the next
                                // report carries this position as its previous position.
                                int currentLastPosition = videoView.getCurrentPosition() / 1000;
                                sendViewLog(playId, currentVideoId, videoView.getTrafficStatisticByteCount(),
                                        reportCount, tickCount, videoView.getCurrentPosition() / 1000,
                                        videoView.getDuration() / 1000, polyvVideoVO.getCataId(), liveChannelId,
                                        viewerInfo.getViewerName(), viewerInfo.getViewerExtraInfo1(),
                                        viewerInfo.getViewerExtraInfo2(), viewerInfo.getViewerExtraInfo3(),
                                        videoView.getCurrentPlayPath(), PolyvSDKClient.getInstance().getViewerInfo().getViewerAvatar(),
                                        videoView.getSeekCount(), polyvVideoVO.isKeepPlay(), polyvVideoVO.isEngagement_enabled(),
                                        videoView.getSpeed(), lastPosition);
                                lastPosition = currentLastPosition;
                            }
                        }
                    }
                }
            }
        };
        // The first run is immediate; each later run starts one second after the previous run
        // began, with fixed-delay timing, so a late tick pushes the later ones back.
        timer.schedule(task, 0, 1000);
    }

    /**
     * Counts exactly like startPolling. With enableReport false the counters still advance, so the
     * tick and speed sums stay available, but no view log is sent.
     */
    public void startPollingWithReport(@NonNull final PolyvVideoView videoView, @NonNull final String liveChannelId,
                                       @NonNull final PolyvPlayIdListener playIdListener, final boolean enableReport) {
        if (!enabled) { // 上报被关闭
            return;
        }
        stopPolling();
        task = new TimerTask() {
            @Override
            public void run() {
                tickCount++;
                String playId = playIdListener.getPlayId();
                if (!TextUtils.isEmpty(playId) && !videoView.isBufferState() && videoView.isPlaying()) { // 必须正在播放且不在缓冲状态才进行
                    String currentVideoId = videoView.getCurrentVideoId();
                    if (!TextUtils.isEmpty(currentVideoId)) {
                        final PolyvVideoVO polyvVideoVO = videoView.getVideo();
                        if (polyvVideoVO != null) {
                            final int btime = polyvVideoVO.getReportFreq();
                            reportCount++;
                            speedSum += videoView.getSpeed() * 1.0f;
                            if (enableReport && reportCount % btime == 0) {
                                PolyvViewerInfo viewerInfo = PolyvSDKClient.getInstance().getViewerInfo();
                                int currentLastPosition = videoView.getCurrentPosition() / 1000;
                                sendViewLog(playId, currentVideoId, videoView.getTrafficStatisticByteCount(),
                                        reportCount, tickCount, currentLastPosition,
                                        videoView.getDuration() / 1000, polyvVideoVO.getCataId(), liveChannelId,
                                        viewerInfo.getViewerName(), viewerInfo.getViewerExtraInfo1(),
                                        viewerInfo.getViewerExtraInfo2(), viewerInfo.getViewerExtraInfo3(),
                                        videoView.getCurrentPlayPath(), PolyvSDKClient.getInstance().getViewerInfo().getViewerAvatar(),
                                        videoView.getSeekCount(), polyvVideoVO.isKeepPlay(), polyvVideoVO.isEngagement_enabled(),
                                        videoView.getSpeed(), lastPosition);
                                lastPosition = currentLastPosition;
                            }
                        }
                    }
                }
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Schedules a task only for channel ids that isTemporaryUrl accepts; for any other id the
     * previous task is still stopped and nothing new starts. Its ticks need no play id or video
     * object, only a view that is playing and not buffering, and they use the playback param's
     * reportFreq.
     */
    public void startPlaybackPolling(@NonNull final String liveChannelId, @NonNull PolyvPlaybackParam playbackParam,
                                     @NonNull final PolyvVideoView videoView, @NonNull String channelSessionId) {
        if (!enabled || playbackParam == null) { // 上报被关闭
            return;
        }
        stopPolling();
        if (PolyvLiveVideoUtil.isTemporaryUrl(liveChannelId)) { // 临时地址才需要处理
            // Called once before scheduling, so every tick of this task works with the param state
            // this call leaves.
            playbackParam.updatePid();
            final PolyvPlaybackParam finalPlaybackParam = playbackParam;
            final String finalChannelSessionId = channelSessionId;
            task = new TimerTask() {
                @Override
                public void run() {
                    tickCount++;
                    if (!videoView.isBufferState() && videoView.isPlaying()) { // 必须正在播放且不在缓冲状态才进行
                        reportCount++;
                        speedSum += videoView.getSpeed() * 1.0f;
                        if (reportCount % finalPlaybackParam.reportFreq == 0) {
                            PolyvViewerInfo viewerInfo = PolyvSDKClient.getInstance().getViewerInfo();
                            // The viewer name goes in as browser and the fixed "vod" as
                            // browserVersion; these end up in param2 and param3 of the live view
                            // log.
                            reportLiveView(finalPlaybackParam, reportCount, tickCount, finalChannelSessionId,
                                    viewerInfo.getViewerName(), "vod", viewerInfo.getViewerExtraInfo2(),
                                    viewerInfo.getViewerExtraInfo3());
                        }
                    }
                }
            };
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * 发送viewLog
     */
    public final void sendViewLog(@NonNull String pid, @NonNull String videoId, long flow, int pd, int sd,
                             int cts, int duration, long cataId, @NonNull String liveChannelId,
                             @NonNull String param2, @NonNull String param3, @NonNull String param4,
                             @NonNull String param5, String userAgent, @NonNull String viewerAvatar,
                             int seekCount, boolean is_keep_play, boolean engagement_enabled, float speed, int lastPosition) {
        // The signature is the MD5 of the fixed prefix followed by pid, videoId, flow, pd and cts,
        // joined with no separators; no other parameter is covered by it.
        String key = "rtas.net" + pid + videoId + flow + pd + cts;
        String sign = PolyvSDKUtil.MD5(key);
        StringBuilder sb = new StringBuilder();
        sb.append("?pid=" + pid);
        sb.append("&uid=" + PolyvSDKClient.getInstance().getUserId());
        sb.append("&vid=" + videoId);
        sb.append("&flow=" + flow);
        sb.append("&pd=" + pd);
        sb.append("&sd=" + sd);
        sb.append("&cts=" + cts);
        sb.append("&duration=" + duration);
        sb.append("&cataid=" + cataId);
        // Carries the text "seek_count:N" Base64-encoded, for example seek_count:3.
        sb.append("&uted=" + PolyvVideoUtil.base64Encoder("seek_count:" + seekCount));
        sb.append("&href=" + PolyvVideoUtil.base64Encoder(userAgent));
        sb.append("&appId=" + PolyvSDKUtil.checkOrGetChildAppIdParam());
        sb.append("&pn=" + PolyvSDKClient.getSdkName());
        sb.append("&pv=" + PolyvSDKClient.getSdkVersion());
        sb.append("&sign=" + sign);
        sb.append("&sid=" + PolyvVideoUtil.base64Encoder(PolyvSDKClient.getInstance().getViewerId()));
        sb.append("&kp=" + (is_keep_play ? 1 : 0));
        sb.append("&param1=" + PolyvVideoUtil.base64Encoder(liveChannelId));
        sb.append("&param2=" + PolyvVideoUtil.base64Encoder(param2));
        sb.append("&param3=" + PolyvVideoUtil.base64Encoder(param3));
        sb.append("&param4=" + PolyvVideoUtil.base64Encoder(param4));
        sb.append("&param5=" + PolyvVideoUtil.base64Encoder(param5));
        // Speed and the previous position are sent only when engagement is enabled. pcts is left
        // out on the first report after a cancel, because lastPosition is still -1 then.
        if (engagement_enabled) {
            sb.append("&eg=1");
            sb.append("&sp=" + speed);
            if (lastPosition >= 0) {
                sb.append("&pcts=" + lastPosition);
            }
        }

        // “ute=bop” 参数表示该次上报是用户本次播放行为所对应的第一次上报
        if (!lastPlayId.equals(pid)) {
            lastPlayId = pid;
            sb.append("&ute=bop");
            sb.append("&viewerAvatar=" + PolyvVideoUtil.base64Encoder(viewerAvatar));
        }

        // The query string, which begins with "?", goes to the net helper, which builds the
        // request URL.
        PolyvNetUrlVO urlVO = PolyvNetHelper.createViewLogRequestUrl(sb.toString());
        sendRequest(urlVO, PolyvSDKClient.getSdkNameVersion());
    }

    /**
     * Takes pid, uid, channel id, flow and the version fields from the playback param. The param's
     * own channelSessionId is sent as session_id, while the channelSessionId argument is sent as
     * param1.
     */
    public final void reportLiveView(@NonNull PolyvPlaybackParam playbackParam, int pd, int sd, @NonNull String channelSessionId,
                                @NonNull String browser, @NonNull String browserVersion, @NonNull String os,
                                @NonNull String osVersion) {
        sendLiveViewLog(playbackParam.getPid(), playbackParam.uid, playbackParam.channelId,
                playbackParam.flow, pd, sd, playbackParam.channelSessionId, channelSessionId, browser, browserVersion, os, osVersion,
                playbackParam.polyv_live_android_sdk_name, playbackParam.polyv_live_android_version, playbackParam.polyv_live_qos_version);
    }

    /**
     * 发送liveViewLog
     */
    public final void sendLiveViewLog(@NonNull String pid, @NonNull String uid, @NonNull String channelId, long flow,
                                 int pd, int sd, @NonNull String channelSessionId, @NonNull String param1,
                                 @NonNull String param2, @NonNull String param3, @NonNull String param4, @NonNull String param5,
                                 String sdkName, String sdkVersion, String qosVersion) {
        // Unlike sendViewLog, this signs only pid, channelId, flow and pd; the ts timestamp and sd
        // are not part of the signature.
        String key = "rtas.net" + pid + channelId + flow + pd;
        String sign = PolyvSDKUtil.MD5(key);
        long ts = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("?pid=" + pid);
        sb.append("&uid=" + uid);
        sb.append("&cid=" + channelId);
        sb.append("&flow=" + flow);
        sb.append("&pd=" + pd);
        sb.append("&sd=" + sd);
        sb.append("&ts=" + String.valueOf(ts));
        sb.append("&sign=" + sign);
        sb.append("&session_id=" + PolyvVideoUtil.base64Encoder(channelSessionId));
        sb.append("&pn=" + sdkName);
        sb.append("&pv=" + sdkVersion);

        sb.append("&param1=" + PolyvVideoUtil.base64Encoder(param1));
        sb.append("&param2=" + PolyvVideoUtil.base64Encoder(param2));
        sb.append("&param3=" + PolyvVideoUtil.base64Encoder(param3));
        sb.append("&param4=" + PolyvVideoUtil.base64Encoder(param4));
        sb.append("&param5=" + PolyvVideoUtil.base64Encoder(param5));
        PolyvNetUrlVO urlVO = PolyvNetHelper.createLiveViewLogRequestUrl(sb.toString());
        // qosVersion is passed where sendViewLog passes the SDK name-version string.
        sendRequest(urlVO, qosVersion);
    }

    /**
     * Returns at once while the request runs on the executor, and the outcome is only logged.
     * After release, the isShutdown check turns this into a no-op; a submission rejected in a race
     * with shutdown is caught and logged.
     */
    public final void sendRequest(PolyvNetUrlVO urlVO, @NonNull String sdkNameVersion) {
        if (executor.isShutdown()) {
            return;
        }
        try {
            final PolyvNetUrlVO finalUrlVO = urlVO;
            final String finalSdkNameVersion = sdkNameVersion;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> errors = new ArrayList<>();
                    ArrayList<String> rets = new ArrayList<>();
                    // A result type of 1 counts as success; any other value logs the collected
                    // errors and responses.
                    if (PolyvNetWorker.getUrl2String(
                            null, finalUrlVO, finalSdkNameVersion, errors, rets
                    ).getResultType() == 1) {
                        PolyvCommonLog.d(TAG, finalUrlVO.toString() + " success");
                    } else {
                        PolyvCommonLog.printError(TAG, errors, rets);
                    }
                }
            });
        } catch (Exception e) {
            PolyvCommonLog.exception(e);
        }
    }
}
