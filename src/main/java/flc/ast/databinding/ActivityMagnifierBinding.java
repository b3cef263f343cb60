/*
 * Holds the five views of the activity_magnifier layout as public final fields. It pairs a
 * CameraView preview with a seek bar of this app's own type and a text view, and all are set once
 * in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.utils.MyVerticalSeekBar;

/**
 * The activity_magnifier layout's views, named after their ids.
 */
public abstract class ActivityMagnifierBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView ivMagnifierBack;

  public final ImageView ivMagnifierFlash;

  /**
   * Seek bar type defined in this app's flc.ast.utils package.
   */
  public final MyVerticalSeekBar sbZoom;

  public final TextView tvZoom;

  /**
   * The views have distinct types except the two ImageViews, whose order alone keeps them apart.
   */
  public ActivityMagnifierBinding(DataBindingComponent _bindingComponent, View _root,
      CameraView cameraView, ImageView ivMagnifierBack, ImageView ivMagnifierFlash,
      MyVerticalSeekBar sbZoom, TextView tvZoom) {
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.ivMagnifierBack = ivMagnifierBack;
    this.ivMagnifierFlash = ivMagnifierFlash;
    this.sbZoom = sbZoom;
    this.tvZoom = tvZoom;
  }
}
