// Stand-in for com.budiyev.android:code-scanner, which no registry here serves.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    // Called on the thread that handed the frame in, like the decoder thread of the camera scanner.
    void onDecoded(Result result);
}
