/*
 * Abstract binding base that holds four view references as final fields, each set once in the
 * constructor, for a layout with no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityCompressBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView imageView;

  public final ImageViewTouch imageTouch;

  public final TextView textView;

  public ActivityCompressBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView imageView, ImageViewTouch imageTouch,
      TextView textView) {
    // The Object cast picks the Object-typed super constructor; the 0 is the local field count, so
    // the library watches no observable fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.imageView = imageView;
    this.imageTouch = imageTouch;
    this.textView = textView;
  }
}
