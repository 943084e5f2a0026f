// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, whose pdfium renderer is
// native and cannot run on the JVM): the view that the PDF layout declares. It renders nothing:
// fromStream(..).onLoad(..).load() reads the document off the UI thread, counts its pages and
// reports them to the load listener on the UI thread; a stream that is no PDF is only logged, as
// the library does when no error listener is set.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public void recycle() {
        // The library frees its native document here; the stand-in holds none.
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public void load() {
            new Thread(() -> {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    stream.close();
                    String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
                    if (!text.startsWith("%PDF")) {
                        throw new IOException("not a PDF document");
                    }
                    int pages = 0;
                    Matcher matcher = PAGE.matcher(text);
                    while (matcher.find()) {
                        pages++;
                    }
                    final int nbPages = pages;
                    post(() -> {
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.loadComplete(nbPages);
                        }
                    });
                } catch (IOException e) {
                    Log.e("PDFView", "load pdf error", e);
                }
            }).start();
        }
    }
}
