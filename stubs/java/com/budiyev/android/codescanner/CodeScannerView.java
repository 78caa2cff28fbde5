// Stand-in for com.budiyev.android:code-scanner, which no registry here serves. There is no camera
// here: the host hands frames in through decode(Bitmap).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    CodeScanner scanner;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The light grey area stands where the camera preview would be.
        if (getBackground() == null) {
            setBackgroundColor(Color.LTGRAY);
        }
    }

    // Host entry: one camera frame for the scanner attached to this view.
    public void decode(Bitmap frame) {
        if (scanner != null) {
            scanner.decode(frame);
        }
    }
}
