/*
 * Helpers that turn content Uris into local files or paths. copyToCache streams a Uri's content
 * into a file under the external cache directory. getImagePath resolves a picker result to a file
 * path by querying the media or downloads providers. getFileExtension returns the path's suffix
 * from its last dot. close ignores close failures, so copyToCache can release both Okio streams in
 * its finally block.
 */
package com.torvatix.appname.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class FileCaptureUtil {
    //关闭IO
    public static void close(@Nullable Closeable closeable) {
        try {
            if(null!=closeable&&closeable instanceof Closeable){
                closeable.close();
            }
        }catch (Exception e){
            //ignore
        }

    }

    /**
     * Returns null when the name resolves outside the cache directory, when canonical path lookup
     * fails, or when copying fails; a name such as ../x resolves to the cache's parent and is
     * rejected.
     */
    public static File copyToCache(Context context, Uri uri, String needCopyFileName) {
        // Unnamed copies share one fixed name, so each one overwrites the previous file.
        if(null==needCopyFileName||"".equals(needCopyFileName)){
            needCopyFileName="unknownCopyFile";
        }
        //缓存文件路径
        File cacheDir = context.getExternalCacheDir();
        File cacheFile = new File(cacheDir.getPath() + "/" + needCopyFileName);
        try {
            String cacheDirPath = cacheDir.getCanonicalPath();
            // The separator is appended so that a sibling directory whose name merely starts with
            // the cache path fails the prefix test.
            if (!cacheFile.getCanonicalPath().startsWith(cacheDirPath + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        BufferedSource source = null;
        BufferedSink sink = null;
        try {
            //1.得到 ContentResolver 对象
            ContentResolver contentResolver = context.getContentResolver();
            //2.通过 ContentResolver 对象和 Uri 得到 输入流
            InputStream inputStream = contentResolver.openInputStream(uri);
            //3.通过okio得到 BufferedSource
            source = Okio.buffer(Okio.source(inputStream));
            //4.通过缓存文件得到 sink
            sink = Okio.buffer(Okio.sink(cacheFile));
            //5.source 中的数据全部写入到 sink
            sink.writeAll(source);
            //6.刷新数据缓冲区
            sink.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // 关闭输入输出流
        finally {
            close(sink);
            close(source);
        }
        return cacheFile;
    }

    /**
     * 获取文件扩展名
     */
    public static String getFileExtension(String filePath) {
        // The result keeps the dot, so "a/b.jpg" gives ".jpg"; with no dot, lastIndexOf returns -1
        // and substring throws.
        return filePath.substring(filePath.lastIndexOf("."));
    }

    public static String getImagePath(Context context,Intent intent) {
        String imagePath = null;
        Uri uri = intent.getData();
        if (DocumentsContract.isDocumentUri(context, uri)) {
            //如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                //解析出数字格式的id
                String id = docId.split(":")[1];
                // For example, docId image:42 becomes the selection _ID=42 against external
                // images.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(context,MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A non-numeric downloads id makes Long.valueOf throw NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(context,contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri 普通类型的uri 则使用普通方式处理
            imagePath = getImagePath(context,uri, null);
        }
        // Stays null for Uris that are neither media or downloads documents nor content Uris.
        return imagePath;
    }
    @SuppressLint("Range")
    private static String getImagePath(Context context,Uri uri, String selection) {
        String path = null;
        // Only the first matching row's DATA column is read; a null cursor, no rows or a missing
        // column give null.
        Cursor cursor = context.getContentResolver().query(uri, null,selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (dataIndex >= 0) {
                    path = cursor.getString(dataIndex);
                }
            }
            cursor.close();
        }
        return path;
    }
}
