// Stand-in for com.zxy.tiny.core.FileCompressEngine of Tiny (not served by Maven Central):
// compresses the source image to a JPEG file off the main thread and answers on the main thread,
// as the library does.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileCompressEngine {

    private final String source;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    FileCompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) this.options = options;
        return this;
    }

    public void compress(final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String out = null;
            Throwable error = null;
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(source);
                if (bitmap == null) throw new IllegalArgumentException("not an image: " + source);
                File target = options.outfile != null ? new File(options.outfile)
                        : new File(new File(source).getParentFile(), "tiny-" + System.nanoTime() + ".jpg");
                try (OutputStream os = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
                }
                out = target.getAbsolutePath();
            } catch (Throwable t) {
                error = t;
            }
            final String outfile = out;
            final Throwable t = error;
            main.post(() -> callback.callback(t == null, outfile, t));
        }, "tiny-compress").start();
    }
}
