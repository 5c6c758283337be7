/*
 * A FrameLayout with no behaviour of its own: each of its three constructors only passes its
 * arguments to the matching FrameLayout constructor.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DependentFrameLayout extends FrameLayout {

    public DependentFrameLayout(Context context) {
        super(context);
    }

    public DependentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DependentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
