/*
 * Connects the search screen's views to a SearchActivity and keeps the activity's text watcher
 * attached to the search field. The constructor maps the layout's views into slots and marks
 * everything dirty. setActivity (or setVariable with id 1) stores the activity and sets a dirty
 * bit. executeBindings then reads and clears the dirty bits under the lock. It detaches the
 * previously attached watcher and attaches the activity's current searchChanged watcher.
 */
package com.velbefen.flyon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbefen.flyon.R;
import com.pitt.loadingview.library.LoadingView;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * No included layouts are registered, so the mapped array has no include-specific slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the array that mapBindings fills; the superclass
        // constructor reads slots 4 to 8 from here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_recycler_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.my_toolbar, 6);
        sViewsWithIds.put(R.id.search_toolbar_lyon_logo, 7);
        sViewsWithIds.put(R.id.search_toolbar_vinci_logo, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.velbefen.flyon.databinding.EmptyViewSearchBinding emptyViewBinding;
    @Nullable
    private final com.velbefen.flyon.databinding.TutoViewSearchBinding tutoViewBinding;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    // Watcher currently attached to the search field, removed before another is attached.
    @Nullable
    private android.text.TextWatcher mOldSearchChanged;

    public ActivitySearchBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 come from the layout itself, and 4 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match sViewsWithIds and the layout; a mismatch gives a
        // ClassCastException or a wrong view.
        super(bindingComponent, root, 0, (LoadingView) bindings[5], (Toolbar) bindings[6], (EditText) bindings[1],
                (RecyclerView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[8]);
        // The included empty and tutorial views are bound only when their slot was filled;
        // otherwise the field stays null.
        this.emptyViewBinding = (bindings[2] != null) ? com.velbefen.flyon.databinding.EmptyViewSearchBinding.bind((android.view.View) bindings[2]) : null;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view has been mapped into its slot.
        this.rootLayout.setTag(null);
        this.tutoViewBinding = (bindings[3] != null) ? com.velbefen.flyon.databinding.TutoViewSearchBinding.bind((android.view.View) bindings[3]) : null;
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a watcher already on the activity is attached without
        // waiting for setActivity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for "everything dirty"; assigning rather than OR-ing is harmless
            // because 0x2 already covers all bindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, that is, until executeBindings has taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the activity) is known; any other id is left alone and reported as
        // not set.
        if (1 == variableId) {
            setActivity((com.velbefen.flyon.SearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velbefen.flyon.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 marks the activity as changed; OR keeps a pending full invalidation (0x2)
            // intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field-change notices never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setActivity during the bind sets a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher activitySearchChangedAktSearchEditTextAndroidTextAttrChanged = null;
        com.velbefen.flyon.SearchActivity activity = mActivity;

        // Mask 0x3 covers both the activity bit and the full-invalidation bit; for example, after
        // construction then setActivity the flags are 0x3, so this runs once for both.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves the watcher null, which simply detaches the old one below.
            if (activity != null) {
                // read activity.searchChanged
                activitySearchChangedAktSearchEditTextAndroidTextAttrChanged = activity.searchChanged;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Removing first stops an old watcher and the new one from both firing on each text
            // change.
            if (mOldSearchChanged != null) {
                this.searchEditText.removeTextChangedListener(mOldSearchChanged);
            }
            if (activitySearchChangedAktSearchEditTextAndroidTextAttrChanged != null) {
                this.searchEditText.addTextChangedListener(activitySearchChangedAktSearchEditTextAndroidTextAttrChanged);
            }
            // Remembered even when null, so the next pass has nothing stale to remove.
            mOldSearchChanged = activitySearchChangedAktSearchEditTextAndroidTextAttrChanged;
        }
    }
}
