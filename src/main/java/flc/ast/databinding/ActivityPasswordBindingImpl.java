/*
 * Concrete binding that finds an EditText, two image views and seven text views under the root by
 * id and passes them to the parent. Nothing is bound into them, and the dirty flag is its only
 * state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {
  public long mDirtyFlags;

  /**
   * Ten entries with values 1 to 10; unlike most maps here, it has no StkEvent1Container slot.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296837, 1);
    viewIdMap.put(2131298153, 2);
    viewIdMap.put(2131298147, 3);
    viewIdMap.put(2131298148, 4);
    viewIdMap.put(2131298149, 5);
    viewIdMap.put(2131298150, 6);
    viewIdMap.put(2131298151, 7);
    viewIdMap.put(2131298152, 8);
    viewIdMap.put(2131296547, 9);
    viewIdMap.put(2131296838, 10);
  }

  public ActivityPasswordBindingImpl(DataBindingComponent _bindingComponent, View _root,
      EditText etNumber, ImageView ivDelete, ImageView ivJianPan, TextView tvFour, TextView tvNine,
      TextView tvOne, TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, etNumber, ivDelete, ivJianPan, tvFour, tvNine, tvOne,
        tvSeven, tvSix, tvThree, tvTwo);
  }

  public ActivityPasswordBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 11 slots: the ten map values plus slot 0.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, null, viewIdMap));
  }

  private ActivityPasswordBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // The casts follow the map's slot numbers, not the parameter order: etNumber is slot 9,
    // ivDelete 1, ivJianPan 10 and tvTwo 2, while tvFour through tvThree take slots 3 to 8 in
    // parameter order.
    this(_bindingComponent, _root, (EditText) bindings[9], (ImageView) bindings[1],
      (ImageView) bindings[10], (TextView) bindings[3], (TextView) bindings[4],
      (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
      (TextView) bindings[8], (TextView) bindings[2]);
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
   * Reports success for any id and value while keeping none of them.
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
   * Resets the flag to 0, so hasPendingBindings returns false until the next invalidateAll.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
