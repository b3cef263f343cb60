/*
 * Concrete binding that gathers twelve views by id into the slots named in viewIdMap, casts them
 * to image, layout, seek bar and text view types, and passes them with a 0 to the parent. Its only
 * state is the dirty flag, driven by invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityFairBindingImpl extends ActivityFairBinding {
  public long mDirtyFlags;

  /**
   * Keys map to slots 1 to 12; mapBindings leaves a slot null when no view under the root carries
   * its key.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296461, 1);
    viewIdMap.put(2131296806, 2);
    viewIdMap.put(2131296810, 3);
    viewIdMap.put(2131296809, 4);
    viewIdMap.put(2131297858, 5);
    viewIdMap.put(2131297859, 6);
    viewIdMap.put(2131297601, 7);
    viewIdMap.put(2131298108, 8);
    viewIdMap.put(2131296807, 9);
    viewIdMap.put(2131297602, 10);
    viewIdMap.put(2131298109, 11);
    viewIdMap.put(2131296808, 12);
  }

  public ActivityFairBindingImpl(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView imageView, ImageView ivCor, ImageView ivExif,
      ImageViewTouch imageTouch, ImageView ivType, LinearLayout llExif, LinearLayout llType,
      SeekBar sbProgress, SeekBar sbQua, TextView tvLengPot, TextView tvLengThan) {
    super(_bindingComponent, _root, 0, container, imageView, ivCor, ivExif, imageTouch, ivType,
        llExif, llType, sbProgress, sbQua, tvLengPot, tvLengThan);
  }

  public ActivityFairBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 13 slots: twelve from the map plus slot 0, which nothing here reads.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, null, viewIdMap));
  }

  private ActivityFairBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Slots 7 to 9 and 10 to 12 each run LinearLayout, TextView, ImageView: llExif 7, tvLengPot 8,
    // ivCor 9, then llType 10, tvLengThan 11, ivExif 12.
    this(_bindingComponent, _root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
      (ImageView) bindings[9], (ImageView) bindings[12], (ImageViewTouch) bindings[4],
      (ImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[10],
      (SeekBar) bindings[5], (SeekBar) bindings[6], (TextView) bindings[8],
      (TextView) bindings[11]);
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
   * Reports true until executeBindings clears the flag.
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

  /**
   * There is nothing to bind into the views, so this just clears the dirty flag under the lock.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
