/*
 * Looks up five views of its layout once, through the id-to-slot table, and passes them to the
 * superclass; one of them is an ImageViewTouch. Nothing is bound from data. The dirty flag is the
 * only state: invalidateAll sets it to 1 and executeBindings resets it to 0, both under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityRepairBindingImpl extends ActivityRepairBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Slots 1 to 5 fill an array of six, the size passed in the two-argument constructor; slot
        // 0 is never read in this class.
        sViewsWithIds.put(2131296461, 1);
        sViewsWithIds.put(2131296848, 2);
        sViewsWithIds.put(2131296850, 3);
        sViewsWithIds.put(2131296849, 4);
        sViewsWithIds.put(2131296851, 5);
    }

    public ActivityRepairBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView firstImage, ImageViewTouch imageViewTouch,
            ImageView secondImage, ImageView thirdImage) {
        super(bindingComponent, root, event1Container, firstImage, imageViewTouch, secondImage, thirdImage);
    }

    public ActivityRepairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityRepairBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // imageViewTouch sits at slot 4, while secondImage is slot 3 and thirdImage is slot 5. The
        // casts are keyed to the map, not to parameter order.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
            (ImageViewTouch) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released. From here, hasPendingBindings
        // returns true until executeBindings resets the flag.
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
