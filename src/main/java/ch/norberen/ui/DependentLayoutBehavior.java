/*
 * CoordinatorLayout behaviour that lifts a DependentFrameLayout above a BottomNavigation and any
 * Snackbar. On every dependency change it recomputes the child's translation from scratch by
 * summing the offsets of all its current dependencies of those two kinds. On removal it recomputes
 * the sum with Snackbars counted as zero.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.util.List;

/**
 * Moves a DependentFrameLayout up with the BottomNavigation and Snackbar it depends on.
 */
public class DependentLayoutBehavior extends CoordinatorLayout.Behavior<DependentFrameLayout> {

    public DependentLayoutBehavior(){}

    public DependentLayoutBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, DependentFrameLayout child, View dependency) {
        if(BottomNavigation.class.isInstance(dependency)) return true;
        if(Snackbar.SnackbarLayout.class.isInstance(dependency)) return true;
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, DependentFrameLayout child, View dependency) {
        float translationY = 0;
        boolean childChange = false;
        List<View> dependencies = parent.getDependencies(child);
        int bottomMargin = ((ViewGroup.MarginLayoutParams)child.getLayoutParams()).bottomMargin;

        for(View d : dependencies){
            float height;
            if (Snackbar.SnackbarLayout.class.isInstance(d)) {
                // A Snackbar 48 px tall resting at translationY 0 gives -48, which lifts the child
                // by its full height; once it has slid down by 48 it gives 0.
                height = d.getTranslationY()-d.getHeight();
            }
            else if (BottomNavigation.class.isInstance(d)) {
                BottomNavigation v = (BottomNavigation) d;
                // Unlike the Snackbar case, the child's own bottom margin and the bar's shadow are
                // added back. For example, a 56 px bar with a 4 px shadow, margin 0 and
                // translationY 0 gives -52.
                height = v.getTranslationY()-v.getHeight()+bottomMargin+v.getShadowHeight();
            }
            else {
                continue;
            }
            translationY += height;
            childChange = true;
        }
        child.setTranslationY(translationY);
        // True only if at least one Snackbar or BottomNavigation was found, which tells the
        // CoordinatorLayout that the child moved.
        return childChange;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, DependentFrameLayout child, View dependency) {
        float translationY = 0;
        List<View> dependencies = parent.getDependencies(child);
        int bottomMargin = ((ViewGroup.MarginLayoutParams)child.getLayoutParams()).bottomMargin;
        for(View d : dependencies){
            float height = 0;
            if (Snackbar.SnackbarLayout.class.isInstance(d)) {
                // Snackbars add nothing on removal, so only BottomNavigation offsets remain in the
                // sum.
                height = 0;
            }
            else if (BottomNavigation.class.isInstance(d)) {
                BottomNavigation v = (BottomNavigation) d;
                height = v.getTranslationY()-v.getHeight()+bottomMargin+v.getShadowHeight();
            }
            translationY += height;
        }
        child.setTranslationY(translationY);
    }
}
