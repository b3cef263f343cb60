/*
 * Finds the activity_sel_picture views and hands them to ActivitySelPictureBinding. mapBindings
 * fills a six-slot array from viewIdMap. The private constructor casts slots 1 to 5 into the
 * parent's fields, tags the root with this binding and flags a rebind. Rebinding changes no view:
 * executeBindings only clears mDirtyFlags, setVariable accepts and ignores every variable, and
 * onFieldChange never asks for another pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jpkx.xyxks.sdea.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {
  /**
   * 1 while a rebind is pending, 0 otherwise; reads and writes hold the object's lock.
   */
  public long mDirtyFlags;

  /**
   * Slot 0 is the root; each id below takes the slot of its view.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The id container is also used by the settings layout; each binding has its own map, so the
    // two slot tables never mix.
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.ivSelPictureBack, 2);
    viewIdMap.put(R.id.rvSelPictureList, 3);
    viewIdMap.put(R.id.selPictureNoData, 4);
    viewIdMap.put(R.id.tvSelPictureRight, 5);
  }

  public ActivitySelPictureBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
  }

  private ActivitySelPictureBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // A view absent from the inflated layout leaves its slot null, and the cast passes that null
    // on to the field.
    super(_bindingComponent, _root, 0, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
      (StkRecycleView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
