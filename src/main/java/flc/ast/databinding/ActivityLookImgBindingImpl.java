/*
 * Concrete binding for two views, an ImageViewTouch and an ImageView, found by id and handed to
 * the parent; it has no container view and no expressions to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityLookImgBindingImpl extends ActivityLookImgBinding {
  public long mDirtyFlags;

  /**
   * Only two entries, so mapBindings is asked for 3 slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296824, 1);
    viewIdMap.put(2131296737, 2);
  }

  public ActivityLookImgBindingImpl(DataBindingComponent _bindingComponent, View _root,
      ImageViewTouch imageTouch, ImageView ivMask) {
    super(_bindingComponent, _root, imageTouch, ivMask);
  }

  public ActivityLookImgBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
  }

  private ActivityLookImgBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // The ImageViewTouch is taken from slot 2 and ivMask from slot 1; slot 0 is skipped.
    this(_bindingComponent, _root, (ImageViewTouch) bindings[2], (ImageView) bindings[1]);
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

  /**
   * Returns true for any variable, even though none exists to set.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the pending flag that invalidateAll set; no view is touched.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
