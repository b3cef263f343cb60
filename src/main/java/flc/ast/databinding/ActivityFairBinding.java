/*
 * Abstract binding for the fair screen, holding its image, back and save buttons and two parallel
 * groups of row, seek bar, label and dot, each numbered 1 and 2. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the views a
 * concrete subclass found in final fields that never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityFairBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivFairBack;

  /**
   * Dots 1 and 2 are two of four ImageView fields here, beside the back and save buttons.
   */
  @NonNull
  public final ImageView ivFairDot1;

  @NonNull
  public final ImageView ivFairDot2;

  @NonNull
  public final ImageViewTouch ivFairImg;

  @NonNull
  public final ImageView ivFairSave;

  @NonNull
  public final LinearLayout llFairKind1;

  @NonNull
  public final LinearLayout llFairKind2;

  @NonNull
  public final SeekBar sbFairKind1;

  @NonNull
  public final SeekBar sbFairKind2;

  @NonNull
  public final TextView tvFairKind1;

  @NonNull
  public final TextView tvFairKind2;

  /**
   * A subclass must pass views in exactly this order: four ImageViews and each pair of
   * LinearLayouts, SeekBars and TextViews share a type, so a swapped argument still compiles and
   * binds the wrong view.
   */
  public ActivityFairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivFairBack, ImageView ivFairDot1, ImageView ivFairDot2,
      ImageViewTouch ivFairImg, ImageView ivFairSave, LinearLayout llFairKind1,
      LinearLayout llFairKind2, SeekBar sbFairKind1, SeekBar sbFairKind2, TextView tvFairKind1,
      TextView tvFairKind2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivFairBack = ivFairBack;
    this.ivFairDot1 = ivFairDot1;
    this.ivFairDot2 = ivFairDot2;
    this.ivFairImg = ivFairImg;
    this.ivFairSave = ivFairSave;
    this.llFairKind1 = llFairKind1;
    this.llFairKind2 = llFairKind2;
    this.sbFairKind1 = sbFairKind1;
    this.sbFairKind2 = sbFairKind2;
    this.tvFairKind1 = tvFairKind1;
    this.tvFairKind2 = tvFairKind2;
  }
}
