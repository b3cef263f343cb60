/*
 * Holds the six views of the activity_my_album layout as public final fields, set once by the
 * constructor from views a subclass supplies; no observed fields are registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The activity_my_album layout's views, named after their ids.
 */
public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivMyAlbumBack;

  public final StkRecycleView rvMyAlbum;

  public final TextView tvMyAlbumDelete;

  public final TextView tvMyAlbumEdit;

  public final TextView tvMyAlbumName;

  /**
   * After the single ImageView and the list come three TextViews in a row: delete, edit, name.
   * Their order must match the caller's, since a swap still compiles.
   */
  public ActivityMyAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView ivMyAlbumBack, StkRecycleView rvMyAlbum,
      TextView tvMyAlbumDelete, TextView tvMyAlbumEdit, TextView tvMyAlbumName) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivMyAlbumBack = ivMyAlbumBack;
    this.rvMyAlbum = rvMyAlbum;
    this.tvMyAlbumDelete = tvMyAlbumDelete;
    this.tvMyAlbumEdit = tvMyAlbumEdit;
    this.tvMyAlbumName = tvMyAlbumName;
  }
}
