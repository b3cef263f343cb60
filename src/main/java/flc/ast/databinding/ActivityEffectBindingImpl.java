/*
 * Concrete binding that looks up five views through viewIdMap, hands them with a 0 to the parent
 * constructor, and keeps a dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityEffectBindingImpl extends ActivityEffectBinding {
  public long mDirtyFlags;

  /**
   * Values 1 to 5 are slots in the array that mapBindings returns.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296461, 1);
    viewIdMap.put(2131296800, 2);
    viewIdMap.put(2131296804, 3);
    viewIdMap.put(2131296801, 4);
    viewIdMap.put(2131297832, 5);
  }

  public ActivityEffectBindingImpl(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView imageView, ImageViewTouch imageTouch,
      ImageView ivSave, StkRecycleView ryEffect) {
    super(_bindingComponent, _root, 0, container, imageView, imageTouch, ivSave, ryEffect);
  }

  public ActivityEffectBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 6 slots: the five map values plus the unused slot 0.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
  }

  private ActivityEffectBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // imageTouch is cast from slot 4 and ivSave from slot 3, the reverse of their parameter order;
    // a null slot means the view was not found.
    this(_bindingComponent, _root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
      (ImageViewTouch) bindings[4], (ImageView) bindings[3], (StkRecycleView) bindings[5]);
    setRootTag(_root);
    // Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings.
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
   * Accepts any variable id, reports it as handled and stores nothing.
   */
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
