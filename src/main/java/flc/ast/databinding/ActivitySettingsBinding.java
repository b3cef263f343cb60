/*
 * Holds the five views of the activity_settings layout as public final fields, among them two
 * stark event containers of different types; each is stored once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * The activity_settings layout's views, named after their ids.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final ImageView ivSettingsBack;

  public final ImageView ivSettingsSwitch;

  public final RelativeLayout rlUserCenter;

  /**
   * The observed-field count comes from the caller; ActivitySettingsBindingImpl passes 0. The two
   * ImageViews are told apart only by position.
   */
  public ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, StkEvent1Container container, StkEvent5Container container5,
      ImageView ivSettingsBack, ImageView ivSettingsSwitch, RelativeLayout rlUserCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivSettingsBack = ivSettingsBack;
    this.ivSettingsSwitch = ivSettingsSwitch;
    this.rlUserCenter = rlUserCenter;
  }
}
