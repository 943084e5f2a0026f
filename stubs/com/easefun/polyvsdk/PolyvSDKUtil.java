// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): its utilities; the full text of an exception for its logs.
package com.easefun.polyvsdk;

import java.io.PrintWriter;
import java.io.StringWriter;

public class PolyvSDKUtil {
    public static String getExceptionFullMessage(Throwable e, int maxLength) {
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        String message = out.toString();
        return maxLength > 0 && message.length() > maxLength ? message.substring(0, maxLength) : message;
    }
}
