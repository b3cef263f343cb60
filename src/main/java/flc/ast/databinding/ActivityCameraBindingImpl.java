/*
 * Binds the camera screen's layout to typed view fields. The static id-to-slot table guides
 * mapBindings to collect the views, and the private constructor casts them into the superclass
 * fields, tags the root and schedules a first pass. The layout binds no variables or observed
 * fields, so mDirtyFlags only records that a pass is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import jpkx.xyxks.sdea.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these run from 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCameraBack, 1);
        sViewsWithIds.put(R.id.ivCameraMark, 2);
        sViewsWithIds.put(R.id.ivCameraReversal, 3);
        sViewsWithIds.put(R.id.cameraView, 4);
        sViewsWithIds.put(R.id.rlCameraMarkView, 5);
        sViewsWithIds.put(R.id.tvMarkTime, 6);
        sViewsWithIds.put(R.id.tvMarkDate, 7);
        sViewsWithIds.put(R.id.tvMarkLocation, 8);
        sViewsWithIds.put(R.id.tvMarkWeather, 9);
        sViewsWithIds.put(R.id.ivCameraResultImg, 10);
        sViewsWithIds.put(R.id.tvCameraClose, 11);
        sViewsWithIds.put(R.id.llCameraMainView, 12);
        sViewsWithIds.put(R.id.ivCameraFair, 13);
        sViewsWithIds.put(R.id.ivCameraStart, 14);
        sViewsWithIds.put(R.id.ivCameraFilter, 15);
        sViewsWithIds.put(R.id.llCameraFilterView, 16);
        sViewsWithIds.put(R.id.rvFilerList, 17);
        sViewsWithIds.put(R.id.llCameraSaveView, 18);
        sViewsWithIds.put(R.id.tvCameraSave, 19);
        sViewsWithIds.put(R.id.tvCameraAgain, 20);
        sViewsWithIds.put(R.id.cameraContainer, 21);
    }

    /**
     * Public entry point: mapBindings walks the view tree under root once and returns the found
     * views indexed by the table, for the private constructor to cast.
     */
    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root plus the 21 ids above. Adding an id without raising this count
        // makes mapBindings index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Receives the mapped array and passes 0 as the local field count, matching onFieldChange,
     * which reacts to no field.
     */
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 21
        // comes first, slot 4 second. Each cast throws if the view's type in the layout changes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[21]
            , (CameraView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[5]
            , (StkRecycleView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be fetched from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Called after every field is assigned, so the scheduled pass sees a complete binding; it
        // also lowers the all-ones initial flag to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x1 is the only flag this layout uses, so any pending
            // state collapses to it.
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the all-ones initial value included, means a pass is still due
            // until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id, yet reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no bound expression changed, so a field notification never
        // requests a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, as no expression here pushes a value into a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
