/*
 * Stores one playback progress per local video path in SQLite, together with the time it was
 * saved. save replaces any row for the same path, and the read methods turn the stored date string
 * back into epoch milliseconds through parseSaveDate. deleteOlderThan prunes rows whose save time
 * falls before a cutoff counted back from now. The write and delete methods swallow exceptions and
 * report -1 or 0 instead.
 */
package com.easefun.polyvsdk.database.pathProgress;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.database.FeedReaderContrac;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.vo.PolyvPathProgressVO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PathProgressDatabaseService {

    public static final String TAG = "PathProgressDatabaseService";
    public static final String DB_NAME = "polyv_sdk_path_progress.db";
    /**
     * Created once in the constructor at schema version 1; each method opens its database through
     * it.
     */
    public PathProgressOpenHelper openHelper = null;

    public PathProgressDatabaseService(Context context) {
        openHelper = new PathProgressOpenHelper(context, DB_NAME, null, 1);
    }

    /**
     * 删除在特定时间段之前的历史数据
     * @param month 月
     * @param day 天
     * @param hour 小时
     * @return 删除的行数
     */
    public int deleteOlderThan(int month, int day, int hour) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so the later DATE and HOUR_OF_DAY values may go below
        // their range and roll back, e.g. DATE 1 minus 2 days becomes the second-to-last day of
        // the previous month.
        calendar.add(Calendar.MONTH, -month);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day);
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - hour);
        // The cutoff is formatted with the same formatter save uses for save_date.
        String[] selectionArgs = new String[]{FeedReaderContrac.a().format(calendar.getTime())};
        int count = 0;
        try {
            // On any exception the count stays 0.
            count= db.delete("path_progress_table", "save_date < datetime(?)", selectionArgs);
        } catch (Exception e) {
        }
        return count;
    }


    /**
     * 保存或更新对象
     * @param vo 缓存对象
     */
    public long save(@NonNull PolyvPathProgressVO vo) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("path", vo.getPath());
        value.put("progress", vo.getProgress());
        // The save time is always the current time; the VO's own date is not written.
        value.put("save_date", FeedReaderContrac.a().format(new Date()));
        long l = -1;
        try {
            // Because path is the table's primary key, replace deletes any existing row for this
            // path and inserts the new one; it returns the new row id, or -1 on failure.
            l = db.replace("path_progress_table", null, value);
        } catch (Exception e) {
        }
        return l;
    }

    /**
     * 通过路径获取缓存
     * @param path 视频本地路径
     */
    public PolyvPathProgressVO getByPath(String path) {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor cursor = null;
        String[] columns = {
                "path",
                "progress",
                "save_date"};
        String selection = "path = ?";
        String[] selectionArgs = new String[]{path};
        try {
            cursor = db.query("path_progress_table", columns, selection, selectionArgs, null, null, null);
            int count = cursor.getCount();
            if (count == 0) {
                // An unknown path yields null, not an empty VO.
                return null;
            }
            // Only the first row is read; the primary key on path allows at most one.
            cursor.moveToFirst();
            int progress = cursor.getInt(cursor.getColumnIndex("progress"));
            String saveDateStr = cursor.getString(cursor.getColumnIndex("save_date"));
            PolyvPathProgressVO progressVO = new PolyvPathProgressVO(path, progress, parseSaveDate(saveDateStr));
            return progressVO;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 获取所有缓存数据
     */
    public ArrayList<PolyvPathProgressVO> getAll() {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor cursor = null;
        String[] columns = {
                "path",
                "progress",
                "save_date"};
        try {
            cursor = db.query("path_progress_table", columns, null, null, null, null, null);
            int count = cursor.getCount();
            if (count == 0) {
                // An empty table gives an empty list, never null.
                return new ArrayList<>(0);
            }
            cursor.moveToFirst();
            ArrayList<PolyvPathProgressVO> lst = new ArrayList<>(count);
            // A do-while is used because moveToFirst already placed the cursor on the first row.
            do {
                String path = cursor.getString(cursor.getColumnIndex("path"));
                int progress = cursor.getInt(cursor.getColumnIndex("progress"));
                String saveDateStr = cursor.getString(cursor.getColumnIndex("save_date"));
                PolyvPathProgressVO progressVO = new PolyvPathProgressVO(path, progress, parseSaveDate(saveDateStr));
                lst.add(progressVO);
            } while (cursor.moveToNext());
            return lst;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 删除位置缓存
     * @param path 视频本地路径
     */
    public int deleteByPath(String path) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        String selection = "path = ?";
        String[] selectionArgs = { path };
        int count = 0;
        try {
            count = db.delete("path_progress_table", selection, selectionArgs);
        } catch (Exception e) {
        }
        // 0 when no row matched or the delete threw.
        return count;
    }

    public final long parseSaveDate(@NonNull String saveDateStr) {
        // TextUtils.isEmpty also covers null, giving 0.
        if (TextUtils.isEmpty(saveDateStr)) {
            return 0;
        }
        Date date;
        try {
            date = FeedReaderContrac.a().parse(saveDateStr);
        } catch (ParseException e) {
            PolyvCommonLog.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            // An unparsable date is logged and also reported as 0.
            return 0;
        }
        return date.getTime();
    }
}
