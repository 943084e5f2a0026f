/*
 * Defines the single progress table keyed by path, and on any schema version change, up or down,
 * drops it and creates it again, so all saved progress is discarded.
 */
package com.easefun.polyvsdk.database.pathProgress;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public class PathProgressOpenHelper extends SQLiteOpenHelper {

    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + "path_progress_table" + " ("
            + "path" + String.format(Locale.getDefault(), " varchar(%d)", 120) + " primary key not null,"
            + "progress" + " integer not null,"
            + "save_date" + " timestamp not null)";
    public static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS path_progress_table";

    public PathProgressOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE_TABLE);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 版本降级策略是删除所有表然后重新执行建表语句
        db.execSQL(SQL_DROP_TABLE);
        // The create statement still has "if not exists", but the table was just dropped, so it is
        // always rebuilt empty.
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 本版本 SDK 缓存版本升级策略是所有表执行删除并重新创建，如果有需要保留旧版本数据，请添加数据迁移逻辑
        db.execSQL(SQL_DROP_TABLE);
        onCreate(db);
    }
}
