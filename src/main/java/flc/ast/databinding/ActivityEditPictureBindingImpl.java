/*
 * Concrete binding for a layout with fifty referenced views: the public constructor collects them
 * with mapBindings, casts each slot to its view type, passes them up in the parent's parameter
 * order, then tags the root and requests a first rebind. The dirty flag is its only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. There are no
 * variables or observable fields, so binding writes nothing into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityEditPictureBindingImpl extends ActivityEditPictureBinding {
  /**
   * Dirty state: 1 once invalidateAll runs, and back to 0 after executeBindings; every access here
   * synchronizes on this object.
   */
  public long mDirtyFlags;

  /**
   * Key-to-slot table read by mapBindings; the values run from 1 to 50 with no gaps or repeats,
   * and they do not follow the order of the keys.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // This key also fills slot 1 in the Compress, Effect, Fair, HomeDrafts and MyAlbum maps, and
    // there too it is cast to StkEvent1Container.
    viewIdMap.put(2131296461, 1);
    viewIdMap.put(2131296789, 2);
    viewIdMap.put(2131296799, 3);
    viewIdMap.put(2131297806, 4);
    viewIdMap.put(2131296797, 5);
    viewIdMap.put(2131296475, 6);
    viewIdMap.put(2131297700, 7);
    viewIdMap.put(2131299511, 8);
    viewIdMap.put(2131296864, 9);
    viewIdMap.put(2131297802, 10);
    viewIdMap.put(2131297854, 11);
    viewIdMap.put(2131297861, 12);
    viewIdMap.put(2131297855, 13);
    viewIdMap.put(2131297593, 14);
    viewIdMap.put(2131296782, 15);
    viewIdMap.put(2131296783, 16);
    viewIdMap.put(2131296784, 17);
    viewIdMap.put(2131296781, 18);
    viewIdMap.put(2131296549, 19);
    viewIdMap.put(2131296790, 20);
    viewIdMap.put(2131297805, 21);
    viewIdMap.put(2131297856, 22);
    viewIdMap.put(2131297857, 23);
    viewIdMap.put(2131296798, 24);
    viewIdMap.put(2131297830, 25);
    viewIdMap.put(2131297834, 26);
    viewIdMap.put(2131297828, 27);
    viewIdMap.put(2131297589, 28);
    viewIdMap.put(2131298063, 29);
    viewIdMap.put(2131298064, 30);
    viewIdMap.put(2131298065, 31);
    viewIdMap.put(2131297842, 32);
    viewIdMap.put(2131297595, 33);
    viewIdMap.put(2131298101, 34);
    viewIdMap.put(2131296791, 35);
    viewIdMap.put(2131297596, 36);
    viewIdMap.put(2131298102, 37);
    viewIdMap.put(2131296792, 38);
    viewIdMap.put(2131297597, 39);
    viewIdMap.put(2131298103, 40);
    viewIdMap.put(2131296793, 41);
    viewIdMap.put(2131297598, 42);
    viewIdMap.put(2131298104, 43);
    viewIdMap.put(2131296794, 44);
    viewIdMap.put(2131297599, 45);
    viewIdMap.put(2131298105, 46);
    viewIdMap.put(2131296795, 47);
    viewIdMap.put(2131297600, 48);
    viewIdMap.put(2131298106, 49);
    viewIdMap.put(2131296796, 50);
  }

  /**
   * Takes the fifty views in the parent's parameter order and forwards them unchanged, so a caller
   * that already holds the views skips the id lookup.
   */
  public ActivityEditPictureBindingImpl(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, CropImageView cropImageView, EditText etValue,
      ImageView imageView, ImageView ivColor, ImageView ivCrop, ImageView ivEk, ImageView ivFilter,
      ImageView ivFrame, ImageView ivMosaic, ImageView ivPuzzle, ImageView ivResolution,
      ImageView ivStick, ImageView ivText, ImageView ivTransform, ImageViewTouch mainImage,
      ImageView ivAdd, ImageView ivHistory, StickerView mainStickerView, LinearLayout llColor,
      LinearLayout llCrop, LinearLayout llFilter, LinearLayout llFrame, LinearLayout llPuzzle,
      LinearLayout llResolution, LinearLayout llTransform, LinearLayout llMosaic,
      DrawingView drawingView, RelativeLayout rlBg, RelativeLayout rlMosaic, RelativeLayout rlText,
      StkRecycleView ryBgColor, StkRecycleView ryColor, StkRecycleView ryFilter,
      StkRecycleView ryFrame, SeekBar sbCr, SeekBar sbHand, SeekBar sbHardness, SeekBar sbScale,
      SeekBar sbTransparent, TextView tvBg, TextView tvBold, TextView tvColor, TextView tvCursive,
      TextView tvHor, TextView tvItalic, TextView tvPhoto, TextView tvTtf, TextView textView,
      TextStickerView textStickerView) {
    super(_bindingComponent, _root, container, cropImageView, etValue, imageView, ivColor, ivCrop,
        ivEk, ivFilter, ivFrame, ivMosaic, ivPuzzle, ivResolution, ivStick, ivText, ivTransform,
        mainImage, ivAdd, ivHistory, mainStickerView, llColor, llCrop, llFilter, llFrame, llPuzzle,
        llResolution, llTransform, llMosaic, drawingView, rlBg, rlMosaic, rlText, ryBgColor,
        ryColor, ryFilter, ryFrame, sbCr, sbHand, sbHardness, sbScale, sbTransparent, tvBg, tvBold,
        tvColor, tvCursive, tvHor, tvItalic, tvPhoto, tvTtf, textView, textStickerView);
  }

  public ActivityEditPictureBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 51 slots: slot 0 plus the fifty map values, so the highest index read below, 50, is in
    // range.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 51, null, viewIdMap));
  }

  private ActivityEditPictureBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Parameter order is not slot order: for example, imageView comes from slot 18, ivFilter from
    // slot 2 and textStickerView from slot 8, so any change to the map must be mirrored here.
    // Slots 33 to 50 run in threes, LinearLayout then TextView then ImageView, such as llFilter,
    // tvCursive and ivMosaic at 33, 34 and 35. A slot whose id is missing from the layout stays
    // null, and a view of another type makes its cast throw ClassCastException.
    this(_bindingComponent, _root, (StkEvent1Container) bindings[1], (CropImageView) bindings[6],
      (EditText) bindings[19], (ImageView) bindings[18], (ImageView) bindings[15],
      (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[2],
      (ImageView) bindings[20], (ImageView) bindings[35], (ImageView) bindings[38],
      (ImageView) bindings[41], (ImageView) bindings[44], (ImageView) bindings[47],
      (ImageView) bindings[50], (ImageViewTouch) bindings[5], (ImageView) bindings[24],
      (ImageView) bindings[3], (StickerView) bindings[9], (LinearLayout) bindings[28],
      (LinearLayout) bindings[14], (LinearLayout) bindings[33], (LinearLayout) bindings[36],
      (LinearLayout) bindings[39], (LinearLayout) bindings[42], (LinearLayout) bindings[45],
      (LinearLayout) bindings[48], (DrawingView) bindings[7], (RelativeLayout) bindings[10],
      (RelativeLayout) bindings[21], (RelativeLayout) bindings[4], (StkRecycleView) bindings[27],
      (StkRecycleView) bindings[25], (StkRecycleView) bindings[26], (StkRecycleView) bindings[32],
      (SeekBar) bindings[11], (SeekBar) bindings[13], (SeekBar) bindings[22],
      (SeekBar) bindings[23], (SeekBar) bindings[12], (TextView) bindings[29],
      (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[34],
      (TextView) bindings[37], (TextView) bindings[40], (TextView) bindings[43],
      (TextView) bindings[46], (TextView) bindings[49], (TextStickerView) bindings[8]);
    // Tags the root with this binding so the library can find the binding again from the view.
    setRootTag(_root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock, then requests a rebind after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * True while the dirty bit is set; this class holds no child bindings to check.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true for every id and value without storing anything; this class has no variable
   * fields.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No observable field is tracked, so this reports no change for any input.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag; with no expressions, there is nothing to write into the views.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
