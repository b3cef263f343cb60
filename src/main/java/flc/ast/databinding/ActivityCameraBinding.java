package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The activity_camera layout's views, named after their ids.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView ivCameraBack;

  public final ImageView ivCameraFair;

  public final ImageView ivCameraFilter;

  public final ImageView ivCameraMark;

  public final ImageView ivCameraResultImg;

  public final ImageView ivCameraReversal;

  public final ImageView ivCameraStart;

  public final LinearLayout llCameraFilterView;

  public final LinearLayout llCameraMainView;

  public final LinearLayout llCameraSaveView;

  public final RelativeLayout rlCameraMarkView;

  public final StkRecycleView rvFilerList;

  public final TextView tvCameraAgain;

  public final TextView tvCameraClose;

  public final TextView tvCameraSave;

  public final TextView tvMarkDate;

  public final TextView tvMarkLocation;

  public final TextView tvMarkTime;

  public final TextView tvMarkWeather;

  public ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CameraView cameraView, ImageView ivCameraBack, ImageView ivCameraFair,
      ImageView ivCameraFilter, ImageView ivCameraMark, ImageView ivCameraResultImg,
      ImageView ivCameraReversal, ImageView ivCameraStart, LinearLayout llCameraFilterView,
      LinearLayout llCameraMainView, LinearLayout llCameraSaveView, RelativeLayout rlCameraMarkView,
      StkRecycleView rvFilerList, TextView tvCameraAgain, TextView tvCameraClose,
      TextView tvCameraSave, TextView tvMarkDate, TextView tvMarkLocation, TextView tvMarkTime,
      TextView tvMarkWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivCameraBack = ivCameraBack;
    this.ivCameraFair = ivCameraFair;
    this.ivCameraFilter = ivCameraFilter;
    this.ivCameraMark = ivCameraMark;
    this.ivCameraResultImg = ivCameraResultImg;
    this.ivCameraReversal = ivCameraReversal;
    this.ivCameraStart = ivCameraStart;
    this.llCameraFilterView = llCameraFilterView;
    this.llCameraMainView = llCameraMainView;
    this.llCameraSaveView = llCameraSaveView;
    this.rlCameraMarkView = rlCameraMarkView;
    this.rvFilerList = rvFilerList;
    this.tvCameraAgain = tvCameraAgain;
    this.tvCameraClose = tvCameraClose;
    this.tvCameraSave = tvCameraSave;
    this.tvMarkDate = tvMarkDate;
    this.tvMarkLocation = tvMarkLocation;
    this.tvMarkTime = tvMarkTime;
    this.tvMarkWeather = tvMarkWeather;
  }
}
