/*
 * Builds the home binding from an inflated root. mapBindings walks the view tree and puts each
 * view whose id is in viewIdMap into its slot. The private constructor then casts slots 1 to 8
 * into the parent's fields, and invalidateAll marks the binding dirty and requests a rebind. The
 * binding has no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jpkx.xyxks.sdea.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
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
    viewIdMap.put(R.id.ivHomeFair, 3);
    viewIdMap.put(R.id.ivHomeStart, 4);
    viewIdMap.put(R.id.tvHomeKind1, 5);
    viewIdMap.put(R.id.tvHomeKind2, 6);
    viewIdMap.put(R.id.tvHomeKind3, 7);
    viewIdMap.put(R.id.tvHomeKind4, 8);
  }

  public FragmentHomeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Nine slots: slot 0 for the root plus one per mapped id; adding a view means a new id here, a
    // larger count and a new cast.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, null, viewIdMap));
  }

  private FragmentHomeBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0, (StkEvent1Container) bindings[1],
      (StkEvent5Container) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
      (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
      (TextView) bindings[8]);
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
    // Accepts any variable id as handled and stores nothing.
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
