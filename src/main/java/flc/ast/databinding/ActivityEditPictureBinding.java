/*
 * Holds the views of the activity_edit_picture layout as public final fields, drawing on the
 * imgedit, DrawingView and stark libraries as well as Android widgets. A subclass locates the
 * views and passes all fifty to the one constructor, which stores each under its own name. The
 * fields never change afterwards. Unlike the camera binding, the constructor takes no
 * observed-field count and always hands ViewDataBinding zero, so nothing here is watched for
 * changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The activity_edit_picture layout's views, named after their ids.
 */
public abstract class ActivityEditPictureBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final CropImageView cropPanel;

  public final EditText textInput;

  /**
   * First of twelve ImageViews that run unbroken in the constructor. The last six, cropIndicator
   * to stickerIndicator, follow the same crop, adjust, filter, draw, text, sticker order as the
   * tab layouts and tab texts.
   */
  public final ImageView eraserButton;

  public final ImageView undoButton;

  public final ImageView redoButton;

  public final ImageView brushButton;

  public final ImageView backButton;

  public final ImageView cancelButton;

  public final ImageView cropIndicator;

  public final ImageView adjustIndicator;

  public final ImageView filterIndicator;

  public final ImageView drawIndicator;

  public final ImageView textIndicator;

  public final ImageView stickerIndicator;

  /**
   * Zoomable image view from the imgedit library; ActivityLookImgBinding and ActivityRepairBinding
   * hold the same type, there named ivImg and ivImage.
   */
  public final ImageViewTouch ivEditPicture;

  public final ImageView confirmButton;

  public final ImageView saveButton;

  public final StickerView stickerView;

  public final LinearLayout adjustOptions;

  public final LinearLayout undoRedoContainer;

  /**
   * First of six tab layouts in the order crop, adjust, filter, draw, text, sticker; the
   * indicators and tab texts use the same order, so the three groups can be matched by position.
   */
  public final LinearLayout cropTab;

  public final LinearLayout adjustTab;

  public final LinearLayout filterTab;

  public final LinearLayout drawTab;

  public final LinearLayout textTab;

  public final LinearLayout stickerTab;

  public final DrawingView drawingView;

  public final RelativeLayout adjustSeekContainer;

  public final RelativeLayout drawToolContainer;

  public final RelativeLayout flContainer;

  /**
   * Four StkRecycleView lists taken one after another in the constructor; since they share a type,
   * swapping two arguments would compile and put a list under the wrong name.
   */
  public final StkRecycleView colorList;

  public final StkRecycleView cropList;

  public final StkRecycleView filterList;

  public final StkRecycleView stickerList;

  /**
   * Five SeekBars; brightness, contrast and saturation each have a text field of the same prefix
   * below, while eraser and paint have none.
   */
  public final SeekBar brightnessSeekBar;

  public final SeekBar contrastSeekBar;

  public final SeekBar eraserSeekBar;

  public final SeekBar paintSeekBar;

  public final SeekBar saturationSeekBar;

  public final TextView brightnessText;

  public final TextView contrastText;

  public final TextView saturationText;

  public final TextView cropTabText;

  public final TextView adjustTabText;

  public final TextView filterTabText;

  public final TextView drawTabText;

  public final TextView textTabText;

  public final TextView stickerTabText;

  public final TextStickerView textStickerView;

  /**
   * Positional like the other bindings, but with the longest same-type runs: twelve ImageViews,
   * eight LinearLayouts and nine TextViews. Adding or removing a view means changing the field,
   * this parameter list, the assignment and the caller's argument list in step.
   */
  public ActivityEditPictureBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, CropImageView cropPanel, EditText textInput,
      ImageView eraserButton, ImageView undoButton, ImageView redoButton, ImageView brushButton,
      ImageView backButton, ImageView cancelButton, ImageView cropIndicator,
      ImageView adjustIndicator, ImageView filterIndicator, ImageView drawIndicator,
      ImageView textIndicator, ImageView stickerIndicator, ImageViewTouch ivEditPicture,
      ImageView confirmButton, ImageView saveButton, StickerView stickerView,
      LinearLayout adjustOptions, LinearLayout undoRedoContainer, LinearLayout cropTab,
      LinearLayout adjustTab, LinearLayout filterTab, LinearLayout drawTab, LinearLayout textTab,
      LinearLayout stickerTab, DrawingView drawingView, RelativeLayout adjustSeekContainer,
      RelativeLayout drawToolContainer, RelativeLayout flContainer, StkRecycleView colorList,
      StkRecycleView cropList, StkRecycleView filterList, StkRecycleView stickerList,
      SeekBar brightnessSeekBar, SeekBar contrastSeekBar, SeekBar eraserSeekBar,
      SeekBar paintSeekBar, SeekBar saturationSeekBar, TextView brightnessText,
      TextView contrastText, TextView saturationText, TextView cropTabText, TextView adjustTabText,
      TextView filterTabText, TextView drawTabText, TextView textTabText, TextView stickerTabText,
      TextStickerView textStickerView) {
    // Zero is fixed here rather than taken from the caller, so ViewDataBinding tracks no
    // observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.cropPanel = cropPanel;
    this.textInput = textInput;
    this.eraserButton = eraserButton;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.brushButton = brushButton;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.cropIndicator = cropIndicator;
    this.adjustIndicator = adjustIndicator;
    this.filterIndicator = filterIndicator;
    this.drawIndicator = drawIndicator;
    this.textIndicator = textIndicator;
    this.stickerIndicator = stickerIndicator;
    this.ivEditPicture = ivEditPicture;
    this.confirmButton = confirmButton;
    this.saveButton = saveButton;
    this.stickerView = stickerView;
    this.adjustOptions = adjustOptions;
    this.undoRedoContainer = undoRedoContainer;
    this.cropTab = cropTab;
    this.adjustTab = adjustTab;
    this.filterTab = filterTab;
    this.drawTab = drawTab;
    this.textTab = textTab;
    this.stickerTab = stickerTab;
    this.drawingView = drawingView;
    this.adjustSeekContainer = adjustSeekContainer;
    this.drawToolContainer = drawToolContainer;
    this.flContainer = flContainer;
    this.colorList = colorList;
    this.cropList = cropList;
    this.filterList = filterList;
    this.stickerList = stickerList;
    this.brightnessSeekBar = brightnessSeekBar;
    this.contrastSeekBar = contrastSeekBar;
    this.eraserSeekBar = eraserSeekBar;
    this.paintSeekBar = paintSeekBar;
    this.saturationSeekBar = saturationSeekBar;
    this.brightnessText = brightnessText;
    this.contrastText = contrastText;
    this.saturationText = saturationText;
    this.cropTabText = cropTabText;
    this.adjustTabText = adjustTabText;
    this.filterTabText = filterTabText;
    this.drawTabText = drawTabText;
    this.textTabText = textTabText;
    this.stickerTabText = stickerTabText;
    this.textStickerView = textStickerView;
  }
}
