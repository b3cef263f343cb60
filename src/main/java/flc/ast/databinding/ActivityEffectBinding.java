/*
 * Abstract binding for the effect screen that keeps its back and save buttons, zoomable image,
 * list and event container in final fields. The constructor hands the binding component, root and
 * local field count to ViewDataBinding, then stores views already looked up by a concrete
 * subclass, so each reference stays fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityEffectBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivEffectBack;

  @NonNull
  public final ImageViewTouch ivEffectImg;

  @NonNull
  public final ImageView ivEffectSave;

  @NonNull
  public final StkRecycleView rvEffectList;

  /**
   * Arguments are positional: ivEffectBack and ivEffectSave share the ImageView type, so a
   * subclass that swaps them compiles and fails only at runtime.
   */
  public ActivityEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivEffectBack, ImageViewTouch ivEffectImg,
      ImageView ivEffectSave, StkRecycleView rvEffectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivEffectBack = ivEffectBack;
    this.ivEffectImg = ivEffectImg;
    this.ivEffectSave = ivEffectSave;
    this.rvEffectList = rvEffectList;
  }
}
