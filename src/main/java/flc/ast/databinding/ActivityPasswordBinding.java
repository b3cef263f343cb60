/*
 * Holds the ten views of the activity_password layout as public final fields, set once in the
 * constructor; the superclass is given zero observed fields, so this class only carries views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The activity_password layout's views, named after their ids.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  public final EditText etPassword;

  public final ImageView ivPasswordBack;

  public final ImageView tvForget;

  /**
   * Six TextViews numbered 1 to 6, each stored as passed; the number in the name is the only thing
   * telling them apart.
   */
  public final TextView ivDot1;

  public final TextView ivDot2;

  public final TextView ivDot3;

  public final TextView ivDot4;

  public final TextView ivDot5;

  public final TextView ivDot6;

  public final TextView tvTitle;

  /**
   * Seven TextViews follow the EditText and two ImageViews; their positions alone decide which
   * view becomes ivDot1 through ivDot6 and which becomes tvTitle.
   */
  public ActivityPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      EditText etPassword, ImageView ivPasswordBack, ImageView tvForget, TextView ivDot1,
      TextView ivDot2, TextView ivDot3, TextView ivDot4, TextView ivDot5, TextView ivDot6,
      TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.etPassword = etPassword;
    this.ivPasswordBack = ivPasswordBack;
    this.tvForget = tvForget;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.tvTitle = tvTitle;
  }
}
