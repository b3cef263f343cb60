/*
 * Holds typed references to the home screen's views; its constructor takes the observed-field
 * count from the caller and forwards it to ViewDataBinding, then stores each view in parameter
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * The fragment_home layout's views, named after their ids.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final ImageView ivHomeFair;

  public final ImageView ivHomeStart;

  public final TextView tvHomeKind1;

  public final TextView tvHomeKind2;

  public final TextView tvHomeKind3;

  public final TextView tvHomeKind4;

  /**
   * Views are positional; FragmentHomeBindingImpl casts them from its mapped slots 1 to 8 in this
   * order.
   */
  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, StkEvent1Container container, StkEvent5Container container5,
      ImageView ivHomeFair, ImageView ivHomeStart, TextView tvHomeKind1, TextView tvHomeKind2,
      TextView tvHomeKind3, TextView tvHomeKind4) {
    // The count comes from the subclass; FragmentHomeBindingImpl passes 0, so it observes nothing
    // and rebinds only through invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivHomeFair = ivHomeFair;
    this.ivHomeStart = ivHomeStart;
    this.tvHomeKind1 = tvHomeKind1;
    this.tvHomeKind2 = tvHomeKind2;
    this.tvHomeKind3 = tvHomeKind3;
    this.tvHomeKind4 = tvHomeKind4;
  }
}
