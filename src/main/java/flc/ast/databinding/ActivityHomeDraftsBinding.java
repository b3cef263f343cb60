/*
 * Holds the six views of the activity_home_drafts layout as public final fields, assigned once by
 * the constructor; the count of observed fields is always zero, so no data is bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The activity_home_drafts layout's views, named after their ids.
 */
public abstract class ActivityHomeDraftsBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivHomeDraftsBack;

  public final ImageView ivHomeDraftsDelete;

  public final StkRecycleView rvDrafts;

  public final TextView llNoData;

  public final TextView tvChoice;

  /**
   * The two ImageViews and, after the list, the two TextViews are positional pairs of one type;
   * swapping either pair compiles but puts views under the wrong names.
   */
  public ActivityHomeDraftsBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView ivHomeDraftsBack, ImageView ivHomeDraftsDelete,
      StkRecycleView rvDrafts, TextView llNoData, TextView tvChoice) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivHomeDraftsBack = ivHomeDraftsBack;
    this.ivHomeDraftsDelete = ivHomeDraftsDelete;
    this.rvDrafts = rvDrafts;
    this.llNoData = llNoData;
    this.tvChoice = tvChoice;
  }
}
