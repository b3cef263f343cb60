/*
 * Finds sixteen views of its layout in one pass when built from a root view, among them a
 * PuzzleView, a SubsamplingScaleImageView and a StkRecycleView, and passes them to the superclass
 * in its fixed parameter order. No data is bound. invalidateAll, hasPendingBindings and
 * executeBindings therefore only set, test and clear the single dirty flag under the instance
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySplitBindingImpl extends ActivitySplitBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Slot numbers 1 to 16 are dense and stay below the count of 17 given to mapBindings. A
        // new view needs the next free slot and a count raised by one.
        sViewsWithIds.put(2131296461, 1);
        sViewsWithIds.put(2131296859, 2);
        sViewsWithIds.put(2131296862, 3);
        sViewsWithIds.put(2131297809, 4);
        sViewsWithIds.put(2131297701, 5);
        sViewsWithIds.put(2131297702, 6);
        sViewsWithIds.put(2131297841, 7);
        sViewsWithIds.put(2131297613, 8);
        sViewsWithIds.put(2131298175, 9);
        sViewsWithIds.put(2131298171, 10);
        sViewsWithIds.put(2131297611, 11);
        sViewsWithIds.put(2131298173, 12);
        sViewsWithIds.put(2131296860, 13);
        sViewsWithIds.put(2131297612, 14);
        sViewsWithIds.put(2131298174, 15);
        sViewsWithIds.put(2131296861, 16);
    }

    public ActivitySplitBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
            PuzzleView puzzleView, SubsamplingScaleImageView scaleImageView, RelativeLayout relativeLayout,
            StkRecycleView recycleView, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText) {
        super(bindingComponent, root, event1Container, firstImage, secondImage, thirdImage, fourthImage, firstLayout,
                secondLayout, thirdLayout, puzzleView, scaleImageView, relativeLayout, recycleView, firstText,
                secondText, thirdText, fourthText);
    }

    public ActivitySplitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivitySplitBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order and slot order diverge widely: thirdImage is slot 16, firstLayout is slot
        // 11 and fourthText is slot 9. Reordering one side without the other would hand over the
        // wrong view, or throw ClassCastException where the types differ.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
            (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[3],
            (LinearLayout) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[8],
            (PuzzleView) bindings[5], (SubsamplingScaleImageView) bindings[6],
            (RelativeLayout) bindings[4], (StkRecycleView) bindings[7], (TextView) bindings[10],
            (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[9]);
        setRootTag(root);
        // The flag is raised only after every field is set and the root is tagged, so the
        // requested rebind follows a finished constructor.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // sees a whole 0 or 1 written by either of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and any value without storing either.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change reported here triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
