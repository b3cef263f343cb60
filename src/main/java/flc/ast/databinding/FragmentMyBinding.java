/*
 * Holds typed references to the profile screen's views: two containers, six images, a user-center
 * row and a name label. The constructor forwards the caller's observed-field count to
 * ViewDataBinding and stores each view in parameter order.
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

/**
 * The fragment_my layout's views, named after their ids.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final ImageView ivMyAbout;

  public final ImageView ivMyAgreement;

  public final ImageView ivMyHead;

  public final ImageView ivMyOpinion;

  public final ImageView ivMyPrivacy;

  public final ImageView ivMySettings;

  public final LinearLayout llMyUserCenter;

  public final TextView tvMyName;

  /**
   * The ImageView parameters share one type, so swapping two of them compiles but binds the wrong
   * views; FragmentMyBindingImpl fills them from slots 3 to 8 in this order.
   */
  public FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, StkEvent5Container container5, ImageView ivMyAbout,
      ImageView ivMyAgreement, ImageView ivMyHead, ImageView ivMyOpinion, ImageView ivMyPrivacy,
      ImageView ivMySettings, LinearLayout llMyUserCenter, TextView tvMyName) {
    // FragmentMyBindingImpl passes 0 here, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivMyAbout = ivMyAbout;
    this.ivMyAgreement = ivMyAgreement;
    this.ivMyHead = ivMyHead;
    this.ivMyOpinion = ivMyOpinion;
    this.ivMyPrivacy = ivMyPrivacy;
    this.ivMySettings = ivMySettings;
    this.llMyUserCenter = llMyUserCenter;
    this.tvMyName = tvMyName;
  }
}
