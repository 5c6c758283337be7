// Stand-in for LoadingView (com.pitt.loadingview.library): the platform's spinning progress indicator.
package com.pitt.loadingview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
