/*
 * Holds typed references to the split screen's views so callers reach them directly instead of
 * looking them up by id. The constructor only stores the views passed to it, in parameter order.
 * It hands the root to ViewDataBinding with zero observed fields, so nothing in this binding
 * rebinds on data changes. A subclass or inflater must pass views that match each parameter's type
 * and position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The activity_split layout's views, named after their ids.
 */
public abstract class ActivitySplitBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivSplitBack;

  public final ImageView kindHIndicator;

  public final ImageView kindVIndicator;

  public final ImageView ivSplitSave;

  /**
   * ivKindH and ivKindV are LinearLayouts despite their prefix, so they take layout calls such as
   * click listeners, not image calls.
   */
  public final LinearLayout ivKindH;

  public final LinearLayout ivKindV;

  public final LinearLayout pinTuOptions;

  public final PuzzleView puzzleView;

  public final SubsamplingScaleImageView ivPinTu;

  public final RelativeLayout imageContainer;

  public final StkRecycleView rvPuzzle;

  public final TextView tvH;

  public final TextView tvKindH;

  public final TextView tvKindV;

  public final TextView tvV;

  public ActivitySplitBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView ivSplitBack, ImageView kindHIndicator,
      ImageView kindVIndicator, ImageView ivSplitSave, LinearLayout ivKindH, LinearLayout ivKindV,
      LinearLayout pinTuOptions, PuzzleView puzzleView, SubsamplingScaleImageView ivPinTu,
      RelativeLayout imageContainer, StkRecycleView rvPuzzle, TextView tvH, TextView tvKindH,
      TextView tvKindV, TextView tvV) {
    // Zero local fields means this binding watches no observable objects, so a change in data
    // never triggers its rebind.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivSplitBack = ivSplitBack;
    this.kindHIndicator = kindHIndicator;
    this.kindVIndicator = kindVIndicator;
    this.ivSplitSave = ivSplitSave;
    this.ivKindH = ivKindH;
    this.ivKindV = ivKindV;
    this.pinTuOptions = pinTuOptions;
    this.puzzleView = puzzleView;
    this.ivPinTu = ivPinTu;
    this.imageContainer = imageContainer;
    this.rvPuzzle = rvPuzzle;
    this.tvH = tvH;
    this.tvKindH = tvKindH;
    this.tvKindV = tvKindV;
    this.tvV = tvV;
  }
}
