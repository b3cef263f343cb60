/*
 * Holds the five views of the activity_home layout as public final fields, filled once by the
 * constructor from views a subclass locates; ActivityHomeBindingImpl is that subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The activity_home layout's views, named after their ids.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final FrameLayout fragContent;

  public final ImageView ivAlbum;

  public final ImageView ivEdit;

  public final ImageView ivHome;

  public final ImageView ivMy;

  /**
   * The four ImageViews are positional and share a type, so their order must match the caller's
   * casts of bindings[2] to bindings[5].
   */
  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragContent, ImageView ivAlbum, ImageView ivEdit,
      ImageView ivHome, ImageView ivMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContent = fragContent;
    this.ivAlbum = ivAlbum;
    this.ivEdit = ivEdit;
    this.ivHome = ivHome;
    this.ivMy = ivMy;
  }
}
