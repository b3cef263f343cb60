/*
 * Holds the two views of the activity_look_img layout, a zoomable imgedit image view and a plain
 * ImageView, each stored once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * The activity_look_img layout's views, named after their ids.
 */
public abstract class ActivityLookImgBinding extends ViewDataBinding {
  public final ImageViewTouch ivImg;

  public final ImageView ivLookImgBack;

  public ActivityLookImgBinding(DataBindingComponent _bindingComponent, View _root,
      ImageViewTouch ivImg, ImageView ivLookImgBack) {
    // Zero observed fields, so the binding only carries views.
    super(_bindingComponent, _root, 0);
    this.ivImg = ivImg;
    this.ivLookImgBack = ivLookImgBack;
  }
}
