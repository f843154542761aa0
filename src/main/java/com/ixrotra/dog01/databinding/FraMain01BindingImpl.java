/*
 * Binds the translator tab's layout, which includes no other layout. The constructor takes nine
 * views from mapBindings, passes eight to the base, keeps the root, clears their tags and queues a
 * first pass. Setting the click listener raises bit 0x1 and asks for a rebind; executeBindings
 * then attaches it to ivSwitchAnimals and to no other view. Pending work is judged from this
 * binding's own flags alone.
 */
package com.ixrotra.dog01.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is onClickListener, and 0x2 forces a full pass.
 */
public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: there is no included layout, and every slot is found through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root, 1 iv_SwitchAnimals, 2 tv_SwitchAnimals, 3 iv_mg, 4 iv_mg_play,
        // 5 tv_mg_text, 6 iv_rs, 7 iv_rs_play, 8 container5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: container5 comes from slot 8, ivMg from 3, ivMgPlay
        // from 4, ivRs from 6, ivRsPlay from 7, ivSwitchAnimals from 1, tvMgText from 5 and
        // tvSwitchAnimals from 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.container5.setTag(null);
        this.ivMg.setTag(null);
        this.ivMgPlay.setTag(null);
        this.ivRs.setTag(null);
        this.ivRsPlay.setTag(null);
        this.ivSwitchAnimals.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMgText.setTag(null);
        this.tvSwitchAnimals.setTag(null);
        // Records this binding on the root view for DataBindingUtil lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit makes the first pass set the listener even while it is still
                // null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No nested binding, so nothing else can hold pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: onClickListener
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: setting a listener right after construction gives 0x2 | 0x1 = 0x3, which a
            // single pass clears.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a set made during the pass waits for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The switch icon is the one view that onClickCallback tells apart.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSwitchAnimals.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
