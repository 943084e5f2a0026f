// Stand-in for com.zxy.tiny.callback.FileCallback of Tiny (not served by Maven Central): the answer
// of a compression to a file.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
