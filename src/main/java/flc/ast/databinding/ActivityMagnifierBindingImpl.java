/*
 * Concrete binding that finds a CameraView, two image views, a MyVerticalSeekBar and a text view
 * under the root by id and passes them to the parent; its rebind just clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.utils.MyVerticalSeekBar;

public class ActivityMagnifierBindingImpl extends ActivityMagnifierBinding {
  public long mDirtyFlags;

  /**
   * Unlike most bindings here, slot 1 holds the CameraView rather than a StkEvent1Container.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296409, 1);
    viewIdMap.put(2131296825, 2);
    viewIdMap.put(2131297860, 3);
    viewIdMap.put(2131298132, 4);
    viewIdMap.put(2131296826, 5);
  }

  public ActivityMagnifierBindingImpl(DataBindingComponent _bindingComponent, View _root,
      CameraView cameraMagnifier, ImageView ivFlash, ImageView ivFrozen, MyVerticalSeekBar seekBar,
      TextView tvTimes) {
    super(_bindingComponent, _root, cameraMagnifier, ivFlash, ivFrozen, seekBar, tvTimes);
  }

  public ActivityMagnifierBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 6 slots: the five map values plus slot 0.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
  }

  private ActivityMagnifierBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // ivFrozen is read from slot 5, seekBar from slot 3 and tvTimes from slot 4; a seek bar of any
    // other class in slot 3 fails the cast.
    this(_bindingComponent, _root, (CameraView) bindings[1], (ImageView) bindings[2],
      (ImageView) bindings[5], (MyVerticalSeekBar) bindings[3], (TextView) bindings[4]);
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

  /**
   * A nonzero flag means a rebind is still pending.
   */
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
