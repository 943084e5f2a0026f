/*
 * Holds SQL column-type constants and a helper that adds a column to an existing table with an
 * ALTER TABLE statement.
 */
package com.easefun.polyvsdk.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * @Description Android SQLite帮助器基类
 */
public class BaseDataBaseHelper {
	// SQL 关键字与字段类型
	public static final String SQL_ALTER_TABLE = "ALTER TABLE";
	public static final String TYPE_TEXT = "TEXT";
	public static final String TYPE_TEXT_NOT_NULL = "TEXT NOT NULL";
	public static final String TYPE_INTEGER = "INTEGER";
	
    /**
     * 使用 ALTER TABLE ... ADD ... 语句为表添加字段
     * */
    public static final void addColumn(SQLiteDatabase db, String tableName, String colName, String colType) {
        // The parts are joined as given, e.g. ("t", "c", TYPE_TEXT) runs "ALTER TABLE t ADD c
        // TEXT".
        String alterSql = SQL_ALTER_TABLE + " " + tableName + " ADD " + colName + " " + colType;
        db.execSQL(alterSql);
    }
}
