/*
 * Holds typed references to the edit screen's views, including a drafts list, its empty-state
 * layout and seven kind labels; the constructor stores each view it is given and passes the root
 * to ViewDataBinding with no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The fragment_edit layout's views, named after their ids.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final ImageView ivSelPicture;

  public final LinearLayout llEmpty;

  public final StkRecycleView rvDrafts;

  public final TextView tvKind4;

  public final TextView tvKind5;

  public final TextView tvKind6;

  public final TextView tvKind1;

  public final TextView tvKind3;

  public final TextView tvKind2;

  public final TextView tvKind7;

  /**
   * The kind labels arrive out of numeric order (4, 5, 6, 1, 3, 2, 7), and they all share the
   * TextView type, so a caller that passes them in numeric order compiles but binds the wrong
   * views to the fields.
   */
  public FragmentEditBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, StkEvent5Container container5, ImageView ivSelPicture,
      LinearLayout llEmpty, StkRecycleView rvDrafts, TextView tvKind4, TextView tvKind5,
      TextView tvKind6, TextView tvKind1, TextView tvKind3, TextView tvKind2, TextView tvKind7) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.container5 = container5;
    this.ivSelPicture = ivSelPicture;
    this.llEmpty = llEmpty;
    this.rvDrafts = rvDrafts;
    this.tvKind4 = tvKind4;
    this.tvKind5 = tvKind5;
    this.tvKind6 = tvKind6;
    this.tvKind1 = tvKind1;
    this.tvKind3 = tvKind3;
    this.tvKind2 = tvKind2;
    this.tvKind7 = tvKind7;
  }
}
