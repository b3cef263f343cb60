/*
 * Builds the profile binding from an inflated root. mapBindings collects the views whose ids
 * appear in viewIdMap into an eleven-slot array, the private constructor casts slots 1 to 10 into
 * the parent's fields, and invalidateAll flags a pending rebind. With no variables or observed
 * fields, a rebind only resets the dirty flag, so the views keep whatever the screen code sets on
 * them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jpkx.xyxks.sdea.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentMyBindingImpl extends FragmentMyBinding {
  /**
   * 1 while a rebind is pending, 0 otherwise; reads and writes hold the object's lock.
   */
  public long mDirtyFlags;

  /**
   * Slot 0 is the root; each id below takes the slot of its view.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.container5, 2);
    viewIdMap.put(R.id.ivMyAbout, 3);
    viewIdMap.put(R.id.ivMyAgreement, 4);
    viewIdMap.put(R.id.ivMyHead, 5);
    viewIdMap.put(R.id.ivMyOpinion, 6);
    viewIdMap.put(R.id.ivMyPrivacy, 7);
    viewIdMap.put(R.id.ivMySettings, 8);
    viewIdMap.put(R.id.llMyUserCenter, 9);
    // The highest slot here, 10, must stay below the slot count passed to mapBindings (11).
    viewIdMap.put(R.id.tvMyName, 10);
  }

  public FragmentMyBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, null, viewIdMap));
  }

  private FragmentMyBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0, (StkEvent1Container) bindings[1],
      (StkEvent5Container) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
      (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
      (ImageView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10]);
    // Tags the root so the binding can later be found from the view.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Zero means executeBindings has run since the last invalidateAll.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
