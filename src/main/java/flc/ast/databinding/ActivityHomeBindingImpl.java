/*
 * Finds the activity_home views and feeds them to ActivityHomeBinding. The public constructor has
 * mapBindings walk the root into a six-slot array using viewIdMap. The private constructor casts
 * the slots and stores them, tags the root, and marks the binding dirty. mDirtyFlags is the only
 * state, and executeBindings only clears it, since this binding sets no view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import jpkx.xyxks.sdea.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  /**
   * 1 while a rebind is pending, 0 otherwise; reads and writes hold the object's lock.
   */
  public long mDirtyFlags;

  /**
   * Slot 0 is the root; each id below takes the slot of its view.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Example: a view with id ivEdit lands in slot 3, the private constructor casts bindings[3] to
    // ImageView, and it becomes the ivEdit field.
    viewIdMap.put(R.id.fragContent, 1);
    viewIdMap.put(R.id.ivAlbum, 2);
    viewIdMap.put(R.id.ivEdit, 3);
    viewIdMap.put(R.id.ivHome, 4);
    viewIdMap.put(R.id.ivMy, 5);
  }

  public ActivityHomeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
  }

  private ActivityHomeBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2],
      (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
    setRootTag(_root);
    // Runs after setRootTag so the root already carries this binding when the first rebind is
    // requested.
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
