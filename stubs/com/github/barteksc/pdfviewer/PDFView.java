// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, whose pdfium renderer is
// native and cannot run on the JVM): the view that the PDF layout declares. It draws no fonts or
// graphics: fromStream(..).onLoad(..).load() reads the document off the UI thread, and on the UI
// thread shows each page as a plain white sheet holding the text its content stream shows (Tj
// strings, a line each; hex strings as the two-byte codes of the document's Chinese fonts), then
// reports the page count to the load listener; a stream that is no PDF goes to the error listener
// on the UI thread, or is only logged when none is set, as in the library.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+0\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s+(\\d+)\\s+0\\s+R");
    private static final Pattern SHOWN = Pattern.compile("(?:\\(((?:\\\\.|[^\\\\)])*)\\)|<([0-9A-Fa-f]+)>)\\s*Tj");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    private static String twoByteCodes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_16BE);
    }

    public void recycle() {
        // The library frees its native document here; the stand-in holds none.
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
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
                    Map<String, String> objects = new LinkedHashMap<>();
                    Matcher matcher = OBJECT.matcher(text);
                    while (matcher.find()) {
                        objects.put(matcher.group(1), matcher.group(2));
                    }
                    List<String> pages = new ArrayList<>();
                    for (String object : objects.values()) {
                        if (!PAGE.matcher(object).find()) continue;
                        Matcher contents = CONTENTS.matcher(object);
                        StringBuilder page = new StringBuilder();
                        Matcher shown = SHOWN.matcher(contents.find() ? objects.getOrDefault(contents.group(1), "") : "");
                        while (shown.find()) {
                            page.append(page.length() > 0 ? "\n" : "").append(shown.group(1) != null ? shown.group(1)
                                    : twoByteCodes(shown.group(2)));
                        }
                        pages.add(page.toString());
                    }
                    final int nbPages = pages.size();
                    post(() -> {
                        removeAllViews();
                        setBackgroundColor(Color.LTGRAY);
                        LinearLayout sheets = new LinearLayout(getContext());
                        sheets.setOrientation(LinearLayout.VERTICAL);
                        for (String page : pages) {
                            TextView sheet = new TextView(getContext());
                            sheet.setBackgroundColor(Color.WHITE);
                            sheet.setTextColor(Color.BLACK);
                            sheet.setText(page);
                            sheet.setPadding(48, 48, 48, 48);
                            sheet.setMinHeight(800);
                            LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                            margins.setMargins(24, 24, 24, 0);
                            sheets.addView(sheet, margins);
                        }
                        addView(sheets, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.loadComplete(nbPages);
                        }
                    });
                } catch (IOException e) {
                    if (onErrorListener != null) {
                        post(() -> onErrorListener.onError(e));
                    } else {
                        Log.e("PDFView", "load pdf error", e);
                    }
                }
            }).start();
        }
    }
}
