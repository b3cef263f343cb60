/*
 * Finds the layout's nine mapped views once, when the binding is built from a root view, and hands
 * them to the superclass fields. No variables or expressions are bound here. The only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityRecycleBinBindingImpl extends ActivityRecycleBinBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Each value is a slot in the array that mapBindings returns. Slots run from 1 to 9 and
        // must stay below the count of 10 passed in the two-argument constructor, so a new view
        // needs a new index and a larger count.
        sViewsWithIds.put(2131296461, 1);
        sViewsWithIds.put(2131296845, 2);
        sViewsWithIds.put(2131298162, 3);
        sViewsWithIds.put(2131297838, 4);
        sViewsWithIds.put(2131298164, 5);
        sViewsWithIds.put(2131296846, 6);
        sViewsWithIds.put(2131297608, 7);
        sViewsWithIds.put(2131298163, 8);
        sViewsWithIds.put(2131298161, 9);
    }

    public ActivityRecycleBinBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView firstImage, ImageView secondImage, LinearLayout layout,
            StkRecycleView recycleView, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText) {
        super(bindingComponent, root, event1Container, firstImage, secondImage, layout, recycleView, firstText,
                secondText, thirdText, fourthText);
    }

    public ActivityRecycleBinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityRecycleBinBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order and argument order differ: secondImage comes from slot 6 and layout from slot
        // 7. Each cast must follow the index in the map above, not its place in the call.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
            (ImageView) bindings[6], (LinearLayout) bindings[7], (StkRecycleView) bindings[4],
            (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8],
            (TextView) bindings[5]);
        setRootTag(root);
        // Runs last, after every field is assigned and the root is tagged, so the requested rebind
        // follows a complete setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // Returns true for every id and stores nothing, because no variable is read anywhere
            // in this class.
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
