/*
 * Holds the five views of the activity_repair layout as public final fields, set once in the
 * constructor; RepairResultListener later puts a repaired bitmap into ivImage through the screen's
 * mDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * The activity_repair layout's views, named after their ids.
 */
public abstract class ActivityRepairBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivRepairBack;

  /**
   * Zoomable imgedit view; it keeps showing the old picture when a repair request fails or returns
   * no bitmap.
   */
  public final ImageViewTouch ivImage;

  public final ImageView ivRepairSave;

  public final ImageView ivRepair;

  public ActivityRepairBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView ivRepairBack, ImageViewTouch ivImage,
      ImageView ivRepairSave, ImageView ivRepair) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivRepairBack = ivRepairBack;
    this.ivImage = ivImage;
    this.ivRepairSave = ivRepairSave;
    this.ivRepair = ivRepair;
  }
}
