// Stand-in for com.zxy.tiny.Tiny of Tiny (com.zxy.android:tiny, not served by Maven Central): the
// entry point of the image compressor, with only the members the app calls.
package com.zxy.tiny;

import com.zxy.tiny.core.CompressEngine;

public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** A compression of the image file at filePath. */
    public CompressEngine source(String filePath) {
        return new CompressEngine(filePath);
    }

    /** Options of a compression to a file: JPEG quality (the library's default 76) and output path. */
    public static class FileCompressOptions {
        public int quality = 76;
        /** Where the result goes; null puts it beside the source. */
        public String outfile;
    }
}
