/*
 * Locates five views of its layout once through the id table, three ImageViews and a
 * StkRecycleView among them, and gives them to the superclass. The binding holds no data, so its
 * rebind cycle only moves the dirty flag between 1 and 0 under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Slots 1 to 5 fill an array of six. AlbumFragment's click switch matches the ids stored
        // here at slots 3, 2 and 4.
        sViewsWithIds.put(2131296461, 1);
        sViewsWithIds.put(2131296753, 2);
        sViewsWithIds.put(2131296752, 3);
        sViewsWithIds.put(2131296754, 4);
        sViewsWithIds.put(2131297826, 5);
    }

    public FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivSelPicture, ImageView ivPassword, ImageView ivRecycleBin,
            StkRecycleView rvAlbum) {
        super(bindingComponent, root, event1Container, ivSelPicture, ivPassword, ivRecycleBin, rvAlbum);
    }

    public FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // ivSelPicture takes slot 3 and ivPassword takes slot 2, the reverse of their parameter
        // order. Each cast must match the map entry for its own view's id.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[3],
            (ImageView) bindings[2], (ImageView) bindings[4], (StkRecycleView) bindings[5]);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because no view in this class takes a
            // value from data.
            mDirtyFlags = 0;
        }
    }
}
