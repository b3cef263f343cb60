/*
 * Concrete binding whose public constructor finds four views under the root through mapBindings
 * and viewIdMap, casts them into the parent's fields, tags the root and marks everything dirty.
 * With no variables or expressions, each later rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityCompressBindingImpl extends ActivityCompressBinding {
  /**
   * 1 means a rebind is pending and 0 means none; each access in this class holds this object's
   * lock.
   */
  public long mDirtyFlags;

  /**
   * Maps each key to a slot in the bindings array; mapBindings puts the view with a matching id
   * into that slot.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296461, 1);
    viewIdMap.put(2131296770, 2);
    viewIdMap.put(2131296771, 3);
    viewIdMap.put(2131298081, 4);
  }

  public ActivityCompressBindingImpl(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView imageView, ImageViewTouch imageTouch,
      TextView textView) {
    super(_bindingComponent, _root, container, imageView, imageTouch, textView);
  }

  public ActivityCompressBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Asks for 5 slots: the four map values 1 to 4, plus slot 0, which no map entry fills.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, viewIdMap));
  }

  private ActivityCompressBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    this(_bindingComponent, _root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
      (ImageViewTouch) bindings[3], (TextView) bindings[4]);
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
