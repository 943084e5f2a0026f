// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, whose pdfium renderer is
// native and cannot run on the JVM): the view that the PDF layout declares. It renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
