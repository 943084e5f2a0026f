/*
 * Shows subtitles for a PolyvVideoView. loadNetSRT and loadLocalSRT reset state through setVideo
 * and queue a loader on a single-thread executor. The loader parses each subtitle source into a
 * title-keyed map. Then, under the object's lock and only if the video id is unchanged, it makes
 * the first parsed title current, publishes the map and posts the prepared callback. startTimer
 * polls once per second on a Timer thread: while subtitles are enabled and the view is playing, it
 * looks up items for the current position and posts them to the listener. Listener callbacks run
 * on the main thread through handler.
 */
package com.easefun.polyvsdk.srt;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.util.PolyvDownloadDirUtil;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.vo.PolyvMatchSRTVO;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PolyvSRT {
    private static final String TAG = "PolyvSRT";

    private PolyvVideoView videoView = null;
    /**
     * Checked on every tick. It starts false, so nothing is dispatched until setSRTEnabled(true)
     * is called.
     */
    private boolean srtEnabled = false;

    /** 当前视频实例 */
    private PolyvVideoVO video = null;

    private IPolyvOnVideoSRTListener srtListener = null;
    private IPolyvOnVideoSRTPreparedListener preparedListener = null;

    /** 当前字幕对象 */
    private PolyvSRTVO currentSRT = null;
    /** 字幕内容集合 */
    private Map<String, List<PolyvSRTItemVO>> srtItemsMap = new HashMap<>();
    /** 为false且匹配的字幕不少于两条时，按位置同时展示多条字幕 */
    private boolean singleSRTOnly = false;
    /** 匹配的字幕是否存在 */
    private boolean srtMatched = true;

    /** 字幕列表集合，key：字幕标题，value：字幕列表 */
    private Map<String, PolyvSRTItemList> srtListMap = null;

    /**
     * There is one worker thread, so loads run one at a time in the order they were submitted.
     * release shuts it down and nulls it, so loading must happen before release.
     */
    private ExecutorService executor;
    private Timer timer = null;
    private Handler handler = new Handler(Looper.getMainLooper());

    public PolyvSRT(PolyvVideoView videoView) {
        this.videoView = videoView;
        executor = Executors.newSingleThreadExecutor();
    }

    public void setSRTEnabled(boolean srtEnabled) {
        this.srtEnabled = srtEnabled;
    }

    /**
     * Clearing currentSRT and srtListMap stops the timer from showing the previous video's
     * subtitles. The lock and the video field pair with the loaders' final block, which drops
     * results whose vid no longer matches.
     */
    public void setVideo(PolyvVideoVO video) {
        synchronized (this) {
            this.video = video;
            currentSRT = null;
            srtListMap = null;
        }
    }

    public void setSRTListener(IPolyvOnVideoSRTListener srtListener) {
        this.srtListener = srtListener;
    }

    public void setPreparedListener(IPolyvOnVideoSRTPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    /**
     * Any existing timer is cancelled first, so at most one runs. No timer starts when there is no
     * video, the video has no subtitle sources, or its player has subtitles turned off. Otherwise
     * the task ticks every 1000 ms, starting at once.
     */
    public void startTimer() {
        stopTimer();

        if (video == null || video.getVideoSRTList().isEmpty() || !video.getPlayer().isSubtitlesEnabled())
            return;

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (srtEnabled && videoView.isInPlaybackState() && videoView.isPlaying()) {
                    // Sending null lets the listener clear any shown subtitle when nothing is
                    // selected, nothing has loaded yet, or the last selectSRT failed.
                    if (currentSRT == null || currentSRT.d() == null || !srtMatched) {
                        dispatchSRTItems(null);
                        return;
                    }

                    int doubleCount = video.getMatchSRTS().size(); //设置中选中的字幕个数
                    // Single mode is used when double display is off, fewer than two subtitles are
                    // chosen, or no loader has published the map yet. With one chosen subtitle,
                    // currentSRT is always used. With two chosen, double display enabled and the
                    // map loaded, one entry is filled per chosen position.
                    if (singleSRTOnly || doubleCount < 2 || srtListMap == null) {
                        List<PolyvSRTItemVO> list = PolyvSRTUtil.c(currentSRT.d(), videoView.getCurrentPosition());
                        dispatchSRTItems(list);
                    } else {
                        // A fresh map is made on each tick, so a map already posted to the main
                        // thread is not altered by later ticks.
                        srtItemsMap = new HashMap<>();
                        for (PolyvMatchSRTVO m : video.getMatchSRTS()) {//选中字幕根据配置在字幕展示区域展示
                            // A chosen title that did not load gives null here, and it is passed
                            // on as is.
                            PolyvSRTItemList itemList = srtListMap.get(m.getTitle());
                            srtItemsMap.put(m.getPosition(), PolyvSRTUtil.c(itemList, videoView
                                    .getCurrentPosition()));
                        }
                        dispatchDoubleSRT(srtItemsMap);
                    }
                }
            }
        }, 0, 1000);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 加载本地字幕
     */
    public void loadLocalSRT(PolyvVideoVO video) {
        if (video == null)
            return;
        setVideo(video);

        if (!video.getVideoSRTList().isEmpty()) {
            executor.execute(new LoadLocalSRTRunnable(video));
        }
    }

    /**
     * 加载网络字幕
     *
     * @param video
     */
    public void loadNetSRT(@NonNull PolyvVideoVO video) {
        setVideo(video);

        if (video.getVideoSRTList().isEmpty())
            return;

        executor.execute(new LoadNetSRTRunnable(video));
    }

    /**
     * The listener is checked again on the main thread because release may null it after posting.
     * Both overloads are called: first with the first item, or null for a null or empty list, then
     * with the list itself.
     */
    private void dispatchSRTItems(@Nullable final List<PolyvSRTItemVO> srtItemVOList) {
        if (srtListener == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (srtListener == null)
                    return;

                srtListener.onVideoSRT(srtItemVOList == null || srtItemVOList.size() == 0 ? null : srtItemVOList.get(0));
                srtListener.onVideoSRT(srtItemVOList);
            }
        });
    }

    private void dispatchDoubleSRT(@Nullable final Map<String, List<PolyvSRTItemVO>> srtItemVOList) {
        if (srtListener == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (srtListener == null)
                    return;

                srtListener.onVideoSRTWithDouble(srtItemVOList);
            }
        });
    }

    /**
     * The video handed to the listener is the field's value when the runnable runs on the main
     * thread. This can differ from the one just loaded if setVideo ran in between.
     */
    private void dispatchPrepared() {
        if (preparedListener == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preparedListener == null)
                    return;

                preparedListener.onVideoSRTPrepared();
                preparedListener.onVideoSRTPrepared(video);
            }
        });
    }

    /**
     * The flag is stored inverted, so enabling double display sets singleSRTOnly to false.
     */
    public void setDoubleSRTEnabled(boolean doubleSRTEnabled) {
        this.singleSRTOnly = !doubleSRTEnabled;
    }

    /**
     * 根据标题选择当前字幕
     *
     * @param title  为“”时，不启用字幕。
     * @return true 设置字幕成功，false设置字幕失败
     */
    public boolean selectSRT(@NonNull String title) {
        // An empty title clears the selection without touching srtMatched.
        if (TextUtils.isEmpty(title)) {
            currentSRT = null;
            return true;
        }
        // Selection succeeds only after a loader has published srtListMap. srtMatched is set only
        // in this method, so loading a new video does not reset it.
        if (srtListMap != null && !srtListMap.isEmpty() && srtListMap.containsKey(title)) {
            srtMatched = true;
            currentSRT = new PolyvSRTVO();
            currentSRT.c(title);
            currentSRT.b(srtListMap.get(title));
            return true;
        } else {
            srtMatched = false;
            currentSRT = null;
            return false;
        }
    }

    @Nullable
    public String getSRTName() {
        // Returns an empty string, not null, when nothing is selected.
        if (currentSRT == null) {
            return "";
        }
        return currentSRT.a();
    }

    /**
     * Polling stops first. Clearing the video next makes queued or running loaders find a null
     * video and discard their results, and shutdown still lets submitted tasks finish. Nulling the
     * listeners makes callbacks that were already posted return early.
     */
    public void release() {
        stopTimer();
        setVideo(null);

        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        videoView = null;
        srtListener = null;
        preparedListener = null;
    }

    private class LoadNetSRTRunnable implements Runnable {
        private final PolyvVideoVO video;

        public LoadNetSRTRunnable(@NonNull PolyvVideoVO video) {
            this.video = video;
        }

        @Override
        public void run() {
            // Insertion order makes the first key belong to the first source, in getVideoSRTList
            // order, that parsed. Sources with an empty URL, or whose parsing throws, are skipped.
            // A repeated title overwrites the earlier list but keeps its original position.
            Map<String, PolyvSRTItemList> tempMap = new LinkedHashMap<>();
            for (com.easefun.polyvsdk.vo.PolyvSRTItemVO srtItemVO : video.getVideoSRTList()) {
                if (TextUtils.isEmpty(srtItemVO.getUrl())) {
                    continue;
                }

                PolyvSRTItemList itemList = null;
                try {
                    itemList = PolyvSRTReader.a(srtItemVO.getUrl());
                } catch (Exception e) {
                    continue;
                }

                // Checked after each fetch so the loader stops early if setVideo switched or
                // cleared the video in the meantime. No prepared callback is posted then.
                if (PolyvSRT.this.video == null || !PolyvSRT.this.video.getVid().equals(video.getVid())) {
                    return; // 直接返回，不通知准备完成监听器
                }
                tempMap.put(srtItemVO.getTitle(), itemList);
            }
            // Checked again under the lock because setVideo may have run after the last in-loop
            // check. The lock keeps this commit and setVideo from overlapping.
            synchronized (PolyvSRT.this) {
                if (PolyvSRT.this.video == null || !PolyvSRT.this.video.getVid().equals(video.getVid())) {
                    return;
                }
                // If nothing parsed, currentSRT stays null from setVideo. The empty map is still
                // published and the prepared callback is still dispatched.
                if (!tempMap.isEmpty()) {
                    String title = tempMap.keySet().toArray()[0].toString();
                    currentSRT = new PolyvSRTVO();
                    currentSRT.c(title);
                    currentSRT.b(tempMap.get(title));
                }

                /**
                 * 字幕标题为key，这样根据设置中的选中的字幕标题获取入到现在展示区域的模块中
                 */
                srtListMap = tempMap;

                dispatchPrepared();
            }
        }
    }

    private class LoadLocalSRTRunnable implements Runnable {
        private final PolyvVideoVO video;

        public LoadLocalSRTRunnable(@NonNull PolyvVideoVO video) {
            this.video = video;
        }

        @Override
        public void run() {
            Map<String, PolyvSRTItemList> tempMap = new LinkedHashMap<>();
            for (com.easefun.polyvsdk.vo.PolyvSRTItemVO srtItemVO : video.getVideoSRTList()) {
                String url = srtItemVO.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }

                // The name keeps the leading slash: a URL ending in dir/en.srt gives /en.srt,
                // which is looked up in the video's extra resource directory.
                String name = url.substring(url.lastIndexOf("/"));
                File srtFile = PolyvDownloadDirUtil.getFileFromExtraResourceDir(video.getVid(), name); // 字幕的存储路径
                // A source with no local file is skipped, like one that fails to parse.
                if (srtFile == null) {
                    continue;
                }

                PolyvSRTItemList itemList = null;
                try {
                    itemList = PolyvSRTReader.c(srtFile.getAbsolutePath());
                } catch (Exception e) {
                    PolyvSDKUtil.getExceptionFullMessage(e, -1);
                    continue;
                }

                if (PolyvSRT.this.video == null || !PolyvSRT.this.video.getVid().equals(video.getVid())) {
                    return; // 直接返回，不通知准备完成监听器
                }
                tempMap.put(srtItemVO.getTitle(), itemList);
            }
            synchronized (PolyvSRT.this) {
                if (PolyvSRT.this.video == null || !PolyvSRT.this.video.getVid().equals(video.getVid())) {
                    return;
                }
                if (!tempMap.isEmpty()) {
                    String title = tempMap.keySet().toArray()[0].toString();
                    currentSRT = new PolyvSRTVO();
                    currentSRT.c(title);
                    currentSRT.b(tempMap.get(title));
                }
                srtListMap = tempMap;

                dispatchPrepared();
            }
        }
    }
}
