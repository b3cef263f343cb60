/*
 * Locates twelve views of its layout once, through the id table, and passes them to the
 * superclass: two event containers, an ImageView, a LinearLayout, a StkRecycleView and seven
 * TextViews. No variables are bound. The dirty flag, set by invalidateAll and cleared by
 * executeBindings under the instance lock, is the only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentEditBindingImpl extends FragmentEditBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Slots 1 to 12 must stay below the count of 13 passed to mapBindings. event5Container, at
        // slot 12, is the highest slot even though it is the second view parameter.
        sViewsWithIds.put(2131296461, 1);
        sViewsWithIds.put(2131296788, 2);
        // The seven consecutive ids in slots 3 to 9 feed the seven tvKind parameters in their
        // declared order. EditFragment's click switch matches these same ids.
        sViewsWithIds.put(2131298094, 3);
        sViewsWithIds.put(2131298095, 4);
        sViewsWithIds.put(2131298096, 5);
        sViewsWithIds.put(2131298097, 6);
        sViewsWithIds.put(2131298098, 7);
        sViewsWithIds.put(2131298099, 8);
        sViewsWithIds.put(2131298100, 9);
        sViewsWithIds.put(2131297831, 10);
        sViewsWithIds.put(2131297594, 11);
        sViewsWithIds.put(2131296462, 12);
    }

    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivSelPicture,
            LinearLayout llEmpty, StkRecycleView rvDrafts, TextView tvKind4, TextView tvKind5, TextView tvKind6,
            TextView tvKind1, TextView tvKind3, TextView tvKind2, TextView tvKind7) {
        super(bindingComponent, root, event1Container, event5Container, ivSelPicture, llEmpty, rvDrafts, tvKind4,
                tvKind5, tvKind6, tvKind1, tvKind3, tvKind2, tvKind7);
    }

    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // event5Container comes from slot 12 although it is the second view argument, and llEmpty
        // comes from slot 11 ahead of rvDrafts from slot 10.
        this(bindingComponent, root, (StkEvent1Container) bindings[1],
            (StkEvent5Container) bindings[12], (ImageView) bindings[2], (LinearLayout) bindings[11],
            (StkRecycleView) bindings[10], (TextView) bindings[3], (TextView) bindings[4],
            (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
            (TextView) bindings[8], (TextView) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing 1 marks the single dirty bit. A later executeBindings resets it as part
                // of the requested rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
