/*
 * Concrete binding that pulls six views from the root by id, including a StkRecycleView and two
 * text views, and passes them up; each binding run only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeDraftsBindingImpl extends ActivityHomeDraftsBinding {
  /**
   * Set to 1 by invalidateAll and to 0 by executeBindings; this class writes no other value.
   */
  public long mDirtyFlags;

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296461, 1);
    viewIdMap.put(2131296818, 2);
    viewIdMap.put(2131298118, 3);
    viewIdMap.put(2131297831, 4);
    viewIdMap.put(2131296821, 5);
    viewIdMap.put(2131298117, 6);
  }

  public ActivityHomeDraftsBindingImpl(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView imageView, ImageView ivEdit,
      StkRecycleView rvHomeDrafts, TextView tvDeleteHint, TextView tvTrash) {
    super(_bindingComponent, _root, container, imageView, ivEdit, rvHomeDrafts, tvDeleteHint,
        tvTrash);
  }

  public ActivityHomeDraftsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Asks for 7 slots, one more than the six map entries, so indices up to 6 are valid.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, viewIdMap));
  }

  private ActivityHomeDraftsBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // ivEdit comes from slot 5, rvHomeDrafts from 4, tvDeleteHint from 6 and tvTrash from 3, so
    // the casts must track the map values, not the parameter order.
    this(_bindingComponent, _root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
      (ImageView) bindings[5], (StkRecycleView) bindings[4], (TextView) bindings[6],
      (TextView) bindings[3]);
    setRootTag(_root);
    invalidateAll();
  }

  /**
   * The private constructor calls this as its last step, so a new binding starts with a rebind
   * pending.
   */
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
