// Stand-in for com.zxy.tiny.core.CompressEngine of Tiny (not served by Maven Central): a pending
// compression of one source, with only asFile().
package com.zxy.tiny.core;

public class CompressEngine {

    private final String source;

    public CompressEngine(String source) {
        this.source = source;
    }

    /** The result is to be a file. */
    public FileCompressEngine asFile() {
        return new FileCompressEngine(source);
    }
}
