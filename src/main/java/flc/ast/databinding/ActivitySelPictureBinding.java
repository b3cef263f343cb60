/*
 * Holds the five views of the activity_sel_picture layout as public final fields, set once by the
 * constructor; ActivitySelPictureBindingImpl is the subclass that finds them.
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
 * The activity_sel_picture layout's views, named after their ids.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivSelPictureBack;

  public final StkRecycleView rvSelPictureList;

  public final TextView selPictureNoData;

  public final TextView tvSelPictureRight;

  /**
   * Unlike most bindings here, the observed-field count comes from the caller and goes straight to
   * ViewDataBinding; ActivitySelPictureBindingImpl passes 0. The two trailing TextViews are told
   * apart only by position.
   */
  public ActivitySelPictureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, StkEvent1Container container, ImageView ivSelPictureBack,
      StkRecycleView rvSelPictureList, TextView selPictureNoData, TextView tvSelPictureRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelPictureBack = ivSelPictureBack;
    this.rvSelPictureList = rvSelPictureList;
    this.selPictureNoData = selPictureNoData;
    this.tvSelPictureRight = tvSelPictureRight;
  }
}
