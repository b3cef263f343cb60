/*
 * Holds the nine views of the activity_recycle_bin layout as public final fields, among them a
 * list, a bottom LinearLayout and four TextViews. Each is set once by the constructor, and no
 * observed fields are registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The activity_recycle_bin layout's views, named after their ids.
 */
public abstract class ActivityRecycleBinBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView tvBack;

  public final ImageView rlEdit;

  public final LinearLayout layoutBottom;

  public final StkRecycleView rvRecycleBin;

  public final TextView tvDelete;

  public final TextView tvEdit1;

  public final TextView tvRestore;

  public final TextView tvNothing;

  /**
   * Two ImageViews and four TextViews sit in same-type runs, so only their order ties each
   * argument to its field; a swap compiles silently.
   */
  public ActivityRecycleBinBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView tvBack, ImageView rlEdit, LinearLayout layoutBottom,
      StkRecycleView rvRecycleBin, TextView tvDelete, TextView tvEdit1, TextView tvRestore,
      TextView tvNothing) {
    // Zero observed fields are registered, so ViewDataBinding watches nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.tvBack = tvBack;
    this.rlEdit = rlEdit;
    this.layoutBottom = layoutBottom;
    this.rvRecycleBin = rvRecycleBin;
    this.tvDelete = tvDelete;
    this.tvEdit1 = tvEdit1;
    this.tvRestore = tvRestore;
    this.tvNothing = tvNothing;
  }
}
