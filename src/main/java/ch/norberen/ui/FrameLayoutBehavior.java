/*
 * CoordinatorLayout behaviour for a FrameLayout that sits alongside a BottomNavigation, a Snackbar
 * and a DependentFrameLayout. Snackbar and BottomNavigation offsets are summed into the child's
 * translationY, as in DependentLayoutBehavior but without adding the child's bottom margin for the
 * bar. A DependentFrameLayout is not summed; instead its height is kept as the child's bottom
 * margin. When a DependentFrameLayout is removed, that margin is reset to zero.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.util.List;

/**
 * Moves a FrameLayout up with the BottomNavigation and Snackbar, and keeps a bottom
 * margin for a DependentFrameLayout.
 *
 */
public class FrameLayoutBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    private Context mContext;

    public FrameLayoutBehavior(){}

    public FrameLayoutBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        if(BottomNavigation.class.isInstance(dependency)) return true;
        if(DependentFrameLayout.class.isInstance(dependency)) return true;
        if(Snackbar.SnackbarLayout.class.isInstance(dependency)) return true;
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        float translationY = 0;
        boolean childChange = false;
        List<View> dependencies = parent.getDependencies(child);
        // Read once before the loop, so it holds the margin from earlier passes and is compared
        // below with the DependentFrameLayout's current height.
        int bottomMargin = ((ViewGroup.MarginLayoutParams)child.getLayoutParams()).bottomMargin;

        for(View d : dependencies){
            float height;
            if (Snackbar.SnackbarLayout.class.isInstance(d)) {
                height = d.getTranslationY()-d.getHeight();
            }
            else if (BottomNavigation.class.isInstance(d)) {
                BottomNavigation v = (BottomNavigation) d;
                // Same as in DependentLayoutBehavior minus the child's bottom margin, which here
                // holds the DependentFrameLayout's height. A 56 px bar with a 4 px shadow at
                // translationY 0 gives -52.
                height = v.getTranslationY()-v.getHeight()+v.getShadowHeight();
            }
            else if (DependentFrameLayout.class.isInstance(d)) {
                DependentFrameLayout v = (DependentFrameLayout) d;
                int vHeight = v.getHeight();
                // The margin is set to that height when it differs from it.
                if(bottomMargin != vHeight) {
                    ((ViewGroup.MarginLayoutParams)child.getLayoutParams()).setMargins(0,0,0,vHeight);
                    childChange = true;
                }
                // The loop goes on, so later dependencies and the translation below still
                // apply in this pass.
                continue;
            }
            else {
                continue;
            }
            translationY += height;
            childChange = true;
        }

        child.setTranslationY(translationY);

        return childChange;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, FrameLayout child, View dependency) {
        float translationY = 0;
        List<View> dependencies = parent.getDependencies(child);
        int bottomMargin = ((ViewGroup.MarginLayoutParams)child.getLayoutParams()).bottomMargin;
        for(View d : dependencies){
            float height = 0;
            if (Snackbar.SnackbarLayout.class.isInstance(d)) {
                height = 0;
            }
            else if (BottomNavigation.class.isInstance(d)) {
                BottomNavigation v = (BottomNavigation) d;
                height = v.getTranslationY()-v.getHeight()+v.getShadowHeight();
            }
            translationY += height;
        }

        // Only the removal of a DependentFrameLayout clears the margin; removing a Snackbar or a
        // bar leaves it as it is.
        if (DependentFrameLayout.class.isInstance(dependency)) {
            ((ViewGroup.MarginLayoutParams)child.getLayoutParams()).setMargins(0,0,0,0);
        }

        child.setTranslationY(translationY);
    }

    private void show(View v){
    }

    private void hide(View v){
    }
}
