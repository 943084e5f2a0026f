/*
 * Decides how a video should be played from the play strategy, the requested bit rate and the
 * device state. The decision is a type code plus, for local playback, the bit rate and file path
 * that were found. validateStrategy checks storage permission, local files and the network in
 * turn, and appends diagnostic lines to the caller's errorMsg list when offline-only playback
 * fails. resolveByMediaType then adjusts the same object for audio media by looking for local MP3
 * files and remapping the offline failure codes to audio ones.
 */
package com.easefun.polyvsdk.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

class PolyvPlayStrategyValidateType {
    /**
     * Codes stored in type. The IntDef below restricts assignments to these eight values only at
     * lint time; the field is still a plain int.
     */
    public static final int TYPE_ONLINE = 1;
    public static final int TYPE_LOCAL = 2;
    public static final int TYPE_LOCAL_NOT_FOUND = 3;
    public static final int TYPE_LOCAL_INVALID = 4;
    public static final int TYPE_NO_NETWORK = 5;
    public static final int TYPE_NO_STORAGE_PERMISSION = 6;// 没有存储权限
    public static final int TYPE_AUDIO_LOCAL = 7;
    public static final int TYPE_AUDIO_LOCAL_INVALID = 8;

    @IntDef({TYPE_ONLINE, TYPE_LOCAL, TYPE_LOCAL_NOT_FOUND, TYPE_LOCAL_INVALID, TYPE_NO_NETWORK,
            TYPE_NO_STORAGE_PERMISSION, TYPE_AUDIO_LOCAL, TYPE_AUDIO_LOCAL_INVALID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayStrategyValidateType {
    }

    public @PlayStrategyValidateType
    int type;
    /**
     * Set only for local results; online and failure results from validateStrategy leave it null
     * and path empty.
     */
    public PolyvBitRate bitRate;
    public String path; // 本地文件路径

    /**
     * For results with no local file: bit rate null, path empty.
     */
    public PolyvPlayStrategyValidateType(@PlayStrategyValidateType int type) {
        this(type, null, "");
    }

    public PolyvPlayStrategyValidateType(@PlayStrategyValidateType int type, PolyvBitRate bitRate, String path) {
        this.type = type;
        this.bitRate = bitRate;
        this.path = path;
    }

    /**
     * 验证播放策略
     * <p>
     * strategy
     * 对应关系：1:优先播放本地，网络兜底；2:只在线播放；3:只播放离线
     */
    public static PolyvPlayStrategyValidateType validateStrategy(@NonNull Context context, @NonNull String vid, @NonNull PolyvBitRate bitRate, int strategy, @NonNull ArrayList<String> errorMsg) {
        // The permission failure is returned only when all of these hold: strategy 3, no write
        // permission, and a non-null download directory whose path does not contain the
        // app-specific external directory. A null download directory, or one under
        // Android/data/<package>, lets the checks continue.
        if (strategy == 3 && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // 只播放离线，但是没有存储权限，且下载目录不在应用专属目录下
            if (PolyvSDKClient.getInstance().getDownloadDir() != null && PolyvSDKClient.getInstance().getDownloadDir().getAbsolutePath() != null
                    && !PolyvSDKClient.getInstance().getDownloadDir().getAbsolutePath().contains(new File(Environment.getExternalStorageDirectory(),
                    "Android/data/" + context.getPackageName()).getAbsolutePath())) {
                return new PolyvPlayStrategyValidateType(TYPE_NO_STORAGE_PERMISSION);// 没有存储权限
            }
        }

        // In automatic mode the bit rates from getDescBitRateList are tried in that list's order,
        // and the first with a usable local file wins. For example, if the first two have no file
        // and the third has one, the result is TYPE_LOCAL with the third bit rate and its path. A
        // strategy outside 1 to 3 skips this block and reaches the fixed-rate code below, which
        // returns TYPE_ONLINE.
        if (bitRate == PolyvBitRate.ziDong) { // 自动
            List<PolyvBitRate> bitRateList = PolyvBitRate.getDescBitRateList();
            if (strategy == 1) { // 优先播放本地，本地找不到则播放网络
                for (PolyvBitRate bitRateItem : bitRateList) {
                    PolyvLoadLocalVideoReturnVO polyvLoadLocalVideoReturnVO = PolyvVideoUtil.loadLocalVideo(vid, bitRateItem.getNum());
                    if (polyvLoadLocalVideoReturnVO.a() == 1) { // 当前清晰度找到了本地视频
                        return new PolyvPlayStrategyValidateType(TYPE_LOCAL, bitRateItem, polyvLoadLocalVideoReturnVO.b());
                    }
                }
                if (!PolyvSDKUtil.isOpenNetwork(context)) { // 全部找不到视频，判断网络是否开启；如果未开启，提醒用户网络未开启
                    return new PolyvPlayStrategyValidateType(TYPE_NO_NETWORK);
                } else { // 全部找不到视频，并且网络是开着的，在线播放
                    return new PolyvPlayStrategyValidateType(TYPE_ONLINE);
                }
            } else if (strategy == 2) { // 只播放网络视频；
                if (!PolyvSDKUtil.isOpenNetwork(context)) { // 判断网络是否开启；如果未开启，提醒用户网络未开启
                    return new PolyvPlayStrategyValidateType(TYPE_NO_NETWORK);
                } else { // 网络是开着的，在线播放
                    return new PolyvPlayStrategyValidateType(TYPE_ONLINE);
                }
            } else if (strategy == 3) { // 只播放本地视频
                for (PolyvBitRate bitRateItem : bitRateList) {
                    PolyvLoadLocalVideoReturnVO polyvLoadLocalVideoReturnVO = PolyvVideoUtil.loadLocalVideo(vid, bitRateItem.getNum());
                    if (polyvLoadLocalVideoReturnVO.a() == 1) { // 当前清晰度找到了本地视频
                        return new PolyvPlayStrategyValidateType(TYPE_LOCAL, bitRateItem, polyvLoadLocalVideoReturnVO.b());
                    } else if (polyvLoadLocalVideoReturnVO.a() == 3) { // 当前清晰度本地视频校验失败，记录报错信息
                        errorMsg.add("strategy is " + strategy);
                        errorMsg.add("PolyvValidateM3U8VideoReturnType is " + polyvLoadLocalVideoReturnVO.c());
                        errorMsg.add("PolyvPlayStrategyValidateType is " + TYPE_LOCAL_INVALID);
                        appendDirectoryInfo(vid, bitRateItem.getNum(), errorMsg);
                        return new PolyvPlayStrategyValidateType(TYPE_LOCAL_INVALID);
                    }
                }
                errorMsg.add("strategy is " + strategy);
                errorMsg.add("PolyvPlayStrategyValidateType is " + TYPE_LOCAL_NOT_FOUND);
                // The automatic bit rate's number is passed here, because no single bit rate
                // matched.
                appendDirectoryInfo(vid, bitRate.getNum(), errorMsg);
                return new PolyvPlayStrategyValidateType(TYPE_LOCAL_NOT_FOUND);
            }
        }

        // For a fixed bit rate, strategy 1 returns online even when the local file fails
        // validation; the network state is consulted only when the file is missing.
        if (strategy == 1) { // 优先播放本地
            PolyvLoadLocalVideoReturnVO polyvLoadLocalVideoReturnVO = PolyvVideoUtil.loadLocalVideo(vid, bitRate.getNum());
            if (polyvLoadLocalVideoReturnVO.a() == 1) { // 找到了本地视频
                return new PolyvPlayStrategyValidateType(TYPE_LOCAL, bitRate, polyvLoadLocalVideoReturnVO.b());
            } else if (polyvLoadLocalVideoReturnVO.a() == 2) { // 未找到视频，判断网络是否开启；如果未开启，提醒用户网络未开启
                if (!PolyvSDKUtil.isOpenNetwork(context)) {
                    return new PolyvPlayStrategyValidateType(TYPE_NO_NETWORK);
                } else { // 找不到视频，并且网络是开着的，在线播放
                    return new PolyvPlayStrategyValidateType(TYPE_ONLINE);
                }
            } else if (polyvLoadLocalVideoReturnVO.a() == 3) { // 本地视频校验失败，在线播放
                return new PolyvPlayStrategyValidateType(TYPE_ONLINE);
            }
        } else if (strategy == 2) { // 只播放网络视频
            if (!PolyvSDKUtil.isOpenNetwork(context)) {
                return new PolyvPlayStrategyValidateType(TYPE_NO_NETWORK);
            } else {
                return new PolyvPlayStrategyValidateType(TYPE_ONLINE);
            }
        } else if (strategy != 3) { // 其他策略直接在线播放
            return new PolyvPlayStrategyValidateType(TYPE_ONLINE);
        }

        // Offline lookup for the chosen bit rate; a result of 2 or 3 records diagnostics before
        // returning.
        PolyvLoadLocalVideoReturnVO polyvLoadLocalVideoReturnVO = PolyvVideoUtil.loadLocalVideo(vid, bitRate.getNum());
        if (polyvLoadLocalVideoReturnVO.a() == 1) { // 找到了本地视频
            return new PolyvPlayStrategyValidateType(TYPE_LOCAL, bitRate, polyvLoadLocalVideoReturnVO.b());
        } else if (polyvLoadLocalVideoReturnVO.a() == 2) { // 未找到本地视频，记录报错信息
            errorMsg.add("strategy is " + strategy);
            errorMsg.add("PolyvPlayStrategyValidateType is " + TYPE_LOCAL_NOT_FOUND);
            appendDirectoryInfo(vid, bitRate.getNum(), errorMsg);
            return new PolyvPlayStrategyValidateType(TYPE_LOCAL_NOT_FOUND);
        } else if (polyvLoadLocalVideoReturnVO.a() == 3) { // 本地视频校验失败，记录报错信息
            errorMsg.add("strategy is " + strategy);
            errorMsg.add("PolyvValidateM3U8VideoReturnType is " + polyvLoadLocalVideoReturnVO.c());
            errorMsg.add("PolyvPlayStrategyValidateType is " + TYPE_LOCAL_INVALID);
            appendDirectoryInfo(vid, bitRate.getNum(), errorMsg);
            return new PolyvPlayStrategyValidateType(TYPE_LOCAL_INVALID);
        }

        // Reached only when the lookup result is none of 1, 2 or 3; then the network check
        // decides, even for strategy 3.
        if (!PolyvSDKUtil.isOpenNetwork(context)) {
            return new PolyvPlayStrategyValidateType(TYPE_NO_NETWORK);
        } else { // 网络是开着的，在线播放
            return new PolyvPlayStrategyValidateType(TYPE_ONLINE);
        }
    }

    /**
     * Appends the download directory's path, or a marker line when it is null, followed by the
     * path of each sub-directory in list order.
     */
    public static void appendDirectoryInfo(@NonNull String vid, int bitRate, @NonNull ArrayList<String> errorMsg) {
        // 追加下载目录
        File downloadDir = PolyvSDKClient.getInstance().getDownloadDir();
        if (downloadDir == null) {
            errorMsg.add("download dir is null");
        } else {
            errorMsg.add(downloadDir.getAbsolutePath());
        }
        // 追加子目录
        ArrayList<File> subDirList = PolyvSDKClient.getInstance().getSubDirList();
        if (subDirList != null) {
            for (File dir : subDirList) {
                errorMsg.add(dir.getAbsolutePath());
            }
        }
    }

    public int getType() {
        return type;
    }

    public int resolveType(
            @NonNull String vid,
            @NonNull PolyvBitRate bitRate,
            int strategy,
            String mediaType
    ) {
        return resolveByMediaType(vid, bitRate, strategy, mediaType);
    }

    /**
     * Changes this object and returns the resulting type. For "video", or any media type other
     * than "audio" (null included), type is returned unchanged. For audio with strategy 1 or 3, a
     * local MP3 that is found sets TYPE_LOCAL with its path and bit rate, replacing whatever
     * validateStrategy chose.
     */
    public final int resolveByMediaType(
            @NonNull String vid,
            @NonNull PolyvBitRate bitRate,
            int strategy,
            String mediaType
    ) {
        if ("video".equals(mediaType)) {
            return type;
        }
        if ("audio".equals(mediaType)) {
            if (bitRate == PolyvBitRate.ziDong) {
                if (strategy == 1 || strategy == 3) {
                    // SparseArray keeps its keys in ascending order, so keyAt(0) picks the lowest
                    // key present; keys 2 and 3 give bit rate 2 and its file.
                    final SparseArray<File> mp3Audio = PolyvVideoUtil.validateMP3Audio(vid);
                    if (mp3Audio.size() > 0) {
                        type = TYPE_LOCAL;
                        path = mp3Audio.get(mp3Audio.keyAt(0)).getAbsolutePath();
                        this.bitRate = PolyvBitRate.getBitRate(mp3Audio.keyAt(0));
                    }
                }
            } else if ((strategy == 1 || strategy == 3)) {
                final File mp3Audio = PolyvVideoUtil.validateMP3Audio(vid, bitRate.getNum());
                if (mp3Audio != null) {
                    type = TYPE_LOCAL;
                    path = mp3Audio.getAbsolutePath();
                    this.bitRate = bitRate;
                }
            }
            // Only the two offline failure codes are remapped. An MP3 found above has already set
            // TYPE_LOCAL, and online, no-network and permission results pass through as they are.
            // For example, TYPE_LOCAL_NOT_FOUND with no MP3 becomes TYPE_AUDIO_LOCAL.
            switch (type) {
                case TYPE_LOCAL_NOT_FOUND:
                    type = TYPE_AUDIO_LOCAL;
                    break;
                case TYPE_LOCAL_INVALID:
                    type = TYPE_AUDIO_LOCAL_INVALID;
                    break;
            }
        }
        return type;
    }

    public PolyvBitRate getBitRate() {
        return bitRate;
    }

    public String getPath() {
        return path;
    }
}
