/*
 * Holds typed references to the album screen's views, stored as passed in; the base
 * ViewDataBinding gets the root and zero observed fields, so these references are the binding's
 * only state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The fragment_album layout's views, named after their ids.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivAlbumSelPicture;

  public final ImageView ivPassword;

  public final ImageView ivRecycleBin;

  public final StkRecycleView rvAlbum;

  public FragmentAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView ivAlbumSelPicture, ImageView ivPassword,
      ImageView ivRecycleBin, StkRecycleView rvAlbum) {
    // No observable fields are watched, so the binding never rebinds on its own when data changes.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivAlbumSelPicture = ivAlbumSelPicture;
    this.ivPassword = ivPassword;
    this.ivRecycleBin = ivRecycleBin;
    this.rvAlbum = rvAlbum;
  }
}
