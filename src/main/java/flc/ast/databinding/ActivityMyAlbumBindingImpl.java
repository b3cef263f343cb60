/*
 * Concrete binding that collects a container, an image view, a StkRecycleView and three text views
 * from the root by id and forwards them; the dirty flag is its only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyAlbumBindingImpl extends ActivityMyAlbumBinding {
  public long mDirtyFlags;

  /**
   * Values are slot numbers 1 to 6; the first key is the same one that fills slot 1 with a
   * StkEvent1Container in the Compress, Effect, Fair, HomeDrafts and EditPicture bindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296461, 1);
    viewIdMap.put(2131296830, 2);
    viewIdMap.put(2131298141, 3);
    viewIdMap.put(2131298140, 4);
    viewIdMap.put(2131297836, 5);
    viewIdMap.put(2131298139, 6);
  }

  public ActivityMyAlbumBindingImpl(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView imageView, StkRecycleView rvMyAlbum,
      TextView tvAllSelRevoke, TextView tvDelete, TextView tvDeleteHint) {
    super(_bindingComponent, _root, container, imageView, rvMyAlbum, tvAllSelRevoke, tvDelete,
        tvDeleteHint);
  }

  public ActivityMyAlbumBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 7 slots cover the map values 1 to 6 and the empty slot 0.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, viewIdMap));
  }

  private ActivityMyAlbumBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // rvMyAlbum is cast from slot 5, tvAllSelRevoke from 6, tvDelete from 4 and tvDeleteHint from
    // 3, out of parameter order.
    this(_bindingComponent, _root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
      (StkRecycleView) bindings[5], (TextView) bindings[6], (TextView) bindings[4],
      (TextView) bindings[3]);
    // Lets the library map the root view back to this binding.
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

  /**
   * No field is observed, so no change is ever reported.
   */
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
