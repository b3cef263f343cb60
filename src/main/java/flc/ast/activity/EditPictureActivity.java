/*
 * Hosts a single-image editor with six modes (crop, brightness/saturation/contrast adjust,
 * colour-overlay filter, freehand drawing, text and bitmap stickers) that all work on a bitmap
 * loaded from the static imgPath. The static kind field records the active mode: tab clicks set
 * it, the colour picker and colour list read it to decide whether a colour goes to the pen or the
 * text sticker, and rightEdit dispatches on it to the matching commit step. Two bitmaps are shared
 * state: mBitmap is the loaded source and editBitmap is the current preview; adjust and filter
 * previews are always rebuilt from mBitmap. Each tab switch runs cancelEdit, which throws away
 * unconfirmed changes in every mode. The commit steps show a dialog and hand the activity to
 * separate task and runnable classes, which use the static accessors at the end to read or replace
 * private state.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.colorpicker.lib.ColorPicker;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import imageutil.BitmapAdjustUtil;
import imagezoom.DisplayType;
import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.CropAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCropBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityEditPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class EditPictureActivity extends BaseAc<ActivityEditPictureBinding> {
    /**
     * Path of the image to edit, set before the activity starts; initData does nothing when it is
     * empty.
     */
    public static String imgPath = "";
    /**
     * Active editing mode, set by the tab handlers as 0 crop, 1 adjust, 2 filter, 3 draw, 4 text,
     * 5 sticker; initData reads the incoming value under a different mapping before overwriting
     * it. Being static, the value outlives each activity instance.
     */
    public static int kind = 0;

    /**
     * Source bitmap decoded from imgPath; adjust and filter previews are rebuilt from it and it is
     * never recycled by updateImageViewBitmap.
     */
    private Bitmap mBitmap = null;
    /**
     * Bitmap currently previewed and committed by confirm; cancelEdit resets it to mBitmap.
     */
    private Bitmap editBitmap = null;

    private CropAdapter cropAdapter;
    /**
     * Index of the selected crop row, starting at 0 to match the entry created with selected set
     * to true.
     */
    private int oldCropPos = 0;

    /**
     * Brightness, contrast and saturation start at the neutral values 1, 0 and 1 that initAdjust
     * restores.
     */
    private float myBrightness = 1f;
    private float myContrast = 0f;
    private float mySaturation = 1f;

    private FilterAdapter filterAdapter;
    /**
     * Index of the selected filter row; 0 is the fully transparent entry.
     */
    private int oldFilterPos = 0;

    private ColorAdapter colorAdapter;
    /**
     * Starts at 1 because entry 1 (white) is the one created selected, matching the white default
     * of the pen and the text sticker.
     */
    private int oldColorPos = 1;

    private ColorPicker mColorPicker;

    private PenBrush penBrush;
    private StickerAdapter stickerAdapter;

    /**
     * Pen and eraser widths are kept apart so clickBrush can restore each mode's own size when
     * switching between them.
     */
    private int paintWidth = 12;
    private int eraserWidth = 12;

    /**
     * Returns a fixed resource identifier to the base class.
     */
    @Override
    public int onCreate() {
        return 2131492925;
    }

    /**
     * Wires every button, tab and adjust label to onClickCallback and every list adapter to
     * onItemClickCallback, then builds the colour picker. The lists stay empty here; initData
     * fills them once the image is loaded.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.backButton.setOnClickListener(v -> onBackPressed());
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);

        mDataBinding.cropTab.setOnClickListener(this);
        mDataBinding.adjustTab.setOnClickListener(this);
        mDataBinding.filterTab.setOnClickListener(this);
        mDataBinding.drawTab.setOnClickListener(this);
        mDataBinding.textTab.setOnClickListener(this);
        mDataBinding.stickerTab.setOnClickListener(this);

        mDataBinding.brightnessText.setOnClickListener(this);
        mDataBinding.contrastText.setOnClickListener(this);
        mDataBinding.saturationText.setOnClickListener(this);

        mDataBinding.undoButton.setOnClickListener(this);
        mDataBinding.redoButton.setOnClickListener(this);
        mDataBinding.brushButton.setOnClickListener(this);
        mDataBinding.eraserButton.setOnClickListener(this);

        mDataBinding.cropList.setLayoutManager(new GridLayoutManager(mContext, 5));
        cropAdapter = new CropAdapter();
        mDataBinding.cropList.setAdapter(cropAdapter);
        cropAdapter.setOnItemClickListener(this);

        mDataBinding.filterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.filterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.stickerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.stickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        showColorPicker();
    }

    /**
     * Creates the custom-colour picker once; its listener applies the chosen colour to the pen in
     * draw mode (kind 3) or to the text sticker in text mode (kind 4) and ignores it in every
     * other mode.
     */
    private void showColorPicker() {
        mColorPicker = new ColorPicker(this);
        mColorPicker.setListener(pickedColor -> {
            // 取颜色的RGB部分，转换为6位16进制字符串
            String rgbHex = Integer.toHexString(pickedColor & 0x00FFFFFF);
            // Left-pads the hex digits so parseColor gets six of them, for example 0x0000FF00
            // gives "ff00", which becomes "00ff00".
            while (rgbHex.length() < 6) {
                rgbHex = "0" + rgbHex;
            }

            // A six-digit string parses as fully opaque, so any alpha from the picker is replaced
            // by 0xFF.
            int color = Color.parseColor("#" + rgbHex);
            if (kind == 3) {
                penBrush.setColor(color);
            } else if (kind == 4) {
                mDataBinding.textStickerView.setTextColor(color);
            }
        });
    }

    /**
     * Resets the three adjust values to neutral and moves the seek bars to match. If a bar's
     * progress actually changes, its listener from adjustImg fires and rebuilds the preview from
     * mBitmap with the reset values.
     */
    private void initAdjust() {
        myBrightness = 1;
        mySaturation = 1;
        myContrast = 0;

        mDataBinding.brightnessSeekBar.setProgress(calSeekBarProgress(mDataBinding.brightnessSeekBar, 1f, ColorTuneRange.BRIGHTNESS));
        mDataBinding.saturationSeekBar.setProgress(calSeekBarProgress(mDataBinding.saturationSeekBar, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.contrastSeekBar.setProgress(calSeekBarProgress(mDataBinding.contrastSeekBar, myContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Installs seek bar listeners that convert progress to a real value and rebuild the preview on
     * every change, whether it comes from the user or from setProgress.
     */
    private void adjustImg() {
        mDataBinding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myBrightness = calSeekBarRealValue(seekBar, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.saturationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(seekBar, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(seekBar, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Maps a real value into seek bar progress as max times the value's fraction of the range;
     * with max 100, min 0 and range 2, a value of 1 gives 50. The int cast truncates toward zero.
     */
    private int calSeekBarProgress(SeekBar seekBar, float realValue, ColorTuneRange colorTuneRange) {
        return (int) (seekBar.getMax() * ((realValue - colorTuneRange.getMin()) / colorTuneRange.getRange()));
    }

    /**
     * Inverse of calSeekBarProgress: with max 100, min 0 and range 2, progress 50 gives 0 + 2 ×
     * 0.5 = 1.0. Because that method truncates, a round trip can land slightly below the original
     * value.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        return colorTuneRange.getMin() + colorTuneRange.getRange() * (progress * 1f / seekBar.getMax());
    }

    /**
     * Applies all three adjust values at once to mBitmap, not to the previous preview, so repeated
     * changes never stack.
     */
    private void updateImageViewBitmap() {
        Bitmap oldBitmap = editBitmap;
        // The previous preview is kept in oldBitmap so it can be recycled only after the view has
        // switched to the new one.
        editBitmap = BitmapAdjustUtil.adjustBitmap(mBitmap, myBrightness, mySaturation, myContrast);
        // When adjustBitmap returns null, the view keeps showing the previous image and nothing is
        // recycled.
        if (editBitmap != null) {
            mDataBinding.ivEditPicture.setImageBitmap(editBitmap);
            // 回收上一次调整生成的位图（原图除外）
            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != mBitmap) {
                oldBitmap.recycle();
            }
        }
    }

    /**
     * Posts EditPictureRunnable with code 0 to run on the image view's message queue after the
     * current pass, then reloads the sticker list. Both cancelEdit and initData call this.
     */
    private void initCrop() {
        mDataBinding.ivEditPicture.post(new EditPictureRunnable(this, 0));

        List<Integer> stickerIds = new ArrayList<>();
        stickerIds.add(2131232489);
        stickerIds.add(2131232491);
        stickerIds.add(2131232492);
        stickerIds.add(2131232493);
        stickerIds.add(2131232494);
        stickerIds.add(2131232495);
        stickerIds.add(2131232496);
        stickerIds.add(2131232497);
        stickerIds.add(2131232498);
        stickerIds.add(2131232490);
        stickerAdapter.setList(stickerIds);
    }

    /**
     * Installs a default pen brush on the drawing view and binds the pen and eraser seek bars (0
     * to 50) to the shared brush size.
     */
    private void setPenData() {
        penBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(penBrush);
        // The brush starts at size 20 while the pen bar shows paintWidth (12); the size follows
        // the bar after its first change or after clickBrush runs.
        penBrush.setSize(20f);
        penBrush.setColor(Color.parseColor("#FFFFFF"));
        mDataBinding.paintSeekBar.setMax(50);
        mDataBinding.paintSeekBar.setProgress(paintWidth);
        mDataBinding.paintSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                paintWidth = progress;
                penBrush.setSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The eraser bar also resizes the same brush, since one PenBrush serves as both pen and
        // eraser.
        mDataBinding.eraserSeekBar.setMax(50);
        mDataBinding.eraserSeekBar.setProgress(eraserWidth);
        mDataBinding.eraserSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                eraserWidth = progress;
                penBrush.setSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Watches the drawing view's touches without consuming them; returning false lets the view
        // still handle each event and draw.
        mDataBinding.drawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.performClick();
                        break;
                    // After a stroke ends, the undo and redo icons are refreshed, because the
                    // stroke can make undo available.
                    case MotionEvent.ACTION_UP:
                        isReDoUndo();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Loads the image and fills every option list once, but only when imgPath is non-empty;
     * otherwise the lists stay empty and penBrush is never created. At the end, the incoming kind
     * chooses the opening tab: 1 opens filter, 2 opens draw and 3 opens sticker, and kind is then
     * rewritten to the tab-handler value.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(imgPath)) {
            mBitmap = ImageUtils.getBitmap(imgPath);
            // Fit-to-screen with scaling turned off keeps the bitmap rectangle stable for the crop
            // panel, which reads getBitmapRect on each crop selection.
            mDataBinding.ivEditPicture.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivEditPicture.setScaleEnabled(false);
            mDataBinding.ivEditPicture.setImageBitmap(mBitmap);

            initCrop();
            // Crop entries pair a label with two icons and a ratio passed to the crop panel: the
            // first two use -1, the others 1, 4/3 and 9/16. Entry 0 starts selected, matching
            // oldCropPos.
            List<MyCropBean> myCropBeanList = new ArrayList<>();
            myCropBeanList.add(new MyCropBean(getString(2131755192), 2131231833, 2131231834, -1, true));
            myCropBeanList.add(new MyCropBean(getString(2131755193), 2131231838, 2131231839, -1, false));
            myCropBeanList.add(new MyCropBean(getString(2131755194), 2131231836, 2131231837, 1f, false));
            myCropBeanList.add(new MyCropBean("4:3", 2131231783, 2131231784, 4f / 3f, false));
            myCropBeanList.add(new MyCropBean("9:16", 2131231785, 2131231786, 9f / 16f, false));
            cropAdapter.setList(myCropBeanList);

            // Seek bars are reset before the listeners exist, so this first reset does not rebuild
            // the preview.
            initAdjust();
            adjustImg();

            // Filter entries are ARGB overlay colours; the first is fully transparent and
            // selected, and the rest use alpha 0x50 or 0x20. This code reads indices 0 to 11, so
            // the string array must have at least 12 items.
            String[] mStringArray = getResources().getStringArray(2130903074);
            List<MyFilterBean> list = new ArrayList<>();
            list.add(new MyFilterBean(mStringArray[0], "#00000000", true));
            list.add(new MyFilterBean(mStringArray[1], "#50323333", false));
            list.add(new MyFilterBean(mStringArray[2], "#50C376F3", false));
            list.add(new MyFilterBean(mStringArray[3], "#506F7171", false));
            list.add(new MyFilterBean(mStringArray[4], "#50505151", false));
            list.add(new MyFilterBean(mStringArray[5], "#50999999", false));
            list.add(new MyFilterBean(mStringArray[6], "#50513232", false));
            list.add(new MyFilterBean(mStringArray[7], "#50787A7A", false));
            list.add(new MyFilterBean(mStringArray[8], "#2000FF00", false));
            list.add(new MyFilterBean(mStringArray[9], "#20FF00FF", false));
            list.add(new MyFilterBean(mStringArray[10], "#20FFFF00", false));
            list.add(new MyFilterBean(mStringArray[11], "#200000FF", false));
            filterAdapter.setList(list);

            List<MyColorBean> myColorBeanList = new ArrayList<>();
            // Entry 0 carries no colour string; onItemClickCallback opens the picker for it
            // instead of parsing it.
            myColorBeanList.add(new MyColorBean("", false));
            myColorBeanList.add(new MyColorBean("#FFFFFF", true));
            myColorBeanList.add(new MyColorBean("#000000", false));
            myColorBeanList.add(new MyColorBean("#E12D2D", false));
            myColorBeanList.add(new MyColorBean("#FFA8A8", false));
            myColorBeanList.add(new MyColorBean("#FFB652", false));
            myColorBeanList.add(new MyColorBean("#FFF62C", false));
            myColorBeanList.add(new MyColorBean("#79BA56", false));
            myColorBeanList.add(new MyColorBean("#35B9B0", false));
            myColorBeanList.add(new MyColorBean("#3F68BC", false));
            myColorBeanList.add(new MyColorBean("#9F45F1", false));
            myColorBeanList.add(new MyColorBean("#E85C90", false));
            myColorBeanList.add(new MyColorBean("#C0C0C0", false));
            myColorBeanList.add(new MyColorBean("#CA58C9", false));
            myColorBeanList.add(new MyColorBean("#8A72E1", false));
            myColorBeanList.add(new MyColorBean("#46D5AF", false));
            myColorBeanList.add(new MyColorBean("#5E8C4F", false));
            colorAdapter.setList(myColorBeanList);

            setPenData();

            // Mirrors the text input into the text sticker after every edit, including the clear
            // done by cancelEdit.
            mDataBinding.textInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mDataBinding.textStickerView.setText(s.toString());
                }
            });

            mDataBinding.textStickerView.setTextColor(Color.parseColor("#FFFFFF"));

            // Each branch opens the tab and sets kind exactly as the matching tab click does, then
            // resets every edit through cancelEdit. The lists above have to be filled first,
            // because cancelEdit iterates the filter adapter's data.
            if (kind == 1) {
                clearView();
                mDataBinding.filterTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.filterIndicator.setVisibility(View.VISIBLE);
                mDataBinding.filterList.setVisibility(View.VISIBLE);
                kind = 2;
                cancelEdit();
            } else if (kind == 2) {
                clearView();
                mDataBinding.drawTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.drawIndicator.setVisibility(View.VISIBLE);
                mDataBinding.drawingView.setVisibility(View.VISIBLE);
                mDataBinding.drawToolContainer.setVisibility(View.VISIBLE);
                mDataBinding.undoRedoContainer.setVisibility(View.VISIBLE);
                mDataBinding.colorList.setVisibility(View.VISIBLE);
                kind = 3;
                cancelEdit();
            } else if (kind == 3) {
                clearView();
                mDataBinding.stickerTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.stickerIndicator.setVisibility(View.VISIBLE);
                mDataBinding.stickerList.setVisibility(View.VISIBLE);
                kind = 5;
                cancelEdit();
            }
        }
    }

    /**
     * Dispatches clicks by view id. Tab cases hide every panel, highlight one tab, show that
     * mode's panels, set kind and discard pending edits; adjust-label cases switch which seek bar
     * is visible; the rest route to cancel, confirm, save, undo, redo, pen and eraser.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131296790:
                cancelEdit();
                break;
            case 2131296798:
                rightEdit();
                break;
            case 2131296799:
                saveImg();
                break;
            // Tab cases call clearView first so only the chosen tab's views stay visible, and call
            // cancelEdit last so the new mode starts from mBitmap.
            case 2131297595:
                clearView();
                mDataBinding.cropTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.cropIndicator.setVisibility(View.VISIBLE);
                mDataBinding.cropPanel.setVisibility(View.VISIBLE);
                mDataBinding.cropList.setVisibility(View.VISIBLE);
                kind = 0;
                cancelEdit();
                break;
            case 2131297596:
                clearView();
                mDataBinding.adjustTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.adjustIndicator.setVisibility(View.VISIBLE);
                mDataBinding.adjustOptions.setVisibility(View.VISIBLE);
                mDataBinding.adjustSeekContainer.setVisibility(View.VISIBLE);
                kind = 1;
                cancelEdit();
                break;
            case 2131297597:
                clearView();
                mDataBinding.filterTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.filterIndicator.setVisibility(View.VISIBLE);
                mDataBinding.filterList.setVisibility(View.VISIBLE);
                kind = 2;
                cancelEdit();
                break;
            case 2131297598:
                clearView();
                mDataBinding.drawTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.drawIndicator.setVisibility(View.VISIBLE);
                mDataBinding.drawingView.setVisibility(View.VISIBLE);
                mDataBinding.drawToolContainer.setVisibility(View.VISIBLE);
                mDataBinding.undoRedoContainer.setVisibility(View.VISIBLE);
                mDataBinding.colorList.setVisibility(View.VISIBLE);
                kind = 3;
                cancelEdit();
                break;
            case 2131297599:
                clearView();
                mDataBinding.textTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.textIndicator.setVisibility(View.VISIBLE);
                mDataBinding.textInput.setVisibility(View.VISIBLE);
                mDataBinding.colorList.setVisibility(View.VISIBLE);
                kind = 4;
                cancelEdit();
                break;
            case 2131297600:
                clearView();
                mDataBinding.stickerTabText.setTextColor(Color.parseColor("#333333"));
                mDataBinding.stickerIndicator.setVisibility(View.VISIBLE);
                mDataBinding.stickerList.setVisibility(View.VISIBLE);
                kind = 5;
                cancelEdit();
                break;
            // Adjust-label cases first reset all three labels to the inactive look, then give the
            // chosen one the active icon and colour and show only its seek bar.
            case 2131298063:
                clearAdjustView();
                Drawable adjust = ContextCompat.getDrawable(this, 2131231808);
                mDataBinding.brightnessText.setCompoundDrawablesWithIntrinsicBounds(null, adjust, null, null);
                mDataBinding.brightnessText.setTextColor(Color.parseColor("#F5248D"));
                mDataBinding.brightnessSeekBar.setVisibility(View.VISIBLE);
                break;
            case 2131298064:
                clearAdjustView();
                Drawable contrast = ContextCompat.getDrawable(this, 2131231794);
                mDataBinding.contrastText.setCompoundDrawablesWithIntrinsicBounds(null, contrast, null, null);
                mDataBinding.contrastText.setTextColor(Color.parseColor("#F5248D"));
                mDataBinding.contrastSeekBar.setVisibility(View.VISIBLE);
                break;
            case 2131298065:
                clearAdjustView();
                Drawable saturation = ContextCompat.getDrawable(this, 2131231788);
                mDataBinding.saturationText.setCompoundDrawablesWithIntrinsicBounds(null, saturation, null, null);
                mDataBinding.saturationText.setTextColor(Color.parseColor("#F5248D"));
                mDataBinding.saturationSeekBar.setVisibility(View.VISIBLE);
                break;
            case 2131296782:
                undo();
                break;
            case 2131296783:
                redo();
                break;
            case 2131296784:
                clickBrush(true);
                break;
            case 2131296781:
                clickBrush(false);
                break;
        }
    }

    /**
     * Gives all three adjust labels their inactive icon and semi-transparent grey text and hides
     * all three seek bars.
     */
    private void clearAdjustView() {
        Drawable adjust = ContextCompat.getDrawable(this, 2131231809);
        Drawable contrast = ContextCompat.getDrawable(this, 2131231795);
        Drawable saturation = ContextCompat.getDrawable(this, 2131231789);
        mDataBinding.brightnessText.setCompoundDrawablesWithIntrinsicBounds(null, adjust, null, null);
        mDataBinding.contrastText.setCompoundDrawablesWithIntrinsicBounds(null, contrast, null, null);
        mDataBinding.saturationText.setCompoundDrawablesWithIntrinsicBounds(null, saturation, null, null);
        mDataBinding.brightnessText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.contrastText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.saturationText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.brightnessSeekBar.setVisibility(View.GONE);
        mDataBinding.contrastSeekBar.setVisibility(View.GONE);
        mDataBinding.saturationSeekBar.setVisibility(View.GONE);
    }

    /**
     * Greys every tab label and hides every indicator and mode panel, so the callers can show one
     * mode's set.
     */
    private void clearView() {
        mDataBinding.cropTabText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.adjustTabText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.filterTabText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.drawTabText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.textTabText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.stickerTabText.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.cropIndicator.setVisibility(View.GONE);
        mDataBinding.adjustIndicator.setVisibility(View.GONE);
        mDataBinding.filterIndicator.setVisibility(View.GONE);
        mDataBinding.drawIndicator.setVisibility(View.GONE);
        mDataBinding.textIndicator.setVisibility(View.GONE);
        mDataBinding.stickerIndicator.setVisibility(View.GONE);
        mDataBinding.cropPanel.setVisibility(View.GONE);
        mDataBinding.cropList.setVisibility(View.GONE);
        mDataBinding.adjustOptions.setVisibility(View.GONE);
        mDataBinding.adjustSeekContainer.setVisibility(View.GONE);
        mDataBinding.filterList.setVisibility(View.GONE);
        mDataBinding.drawingView.setVisibility(View.GONE);
        mDataBinding.drawToolContainer.setVisibility(View.GONE);
        mDataBinding.undoRedoContainer.setVisibility(View.GONE);
        mDataBinding.colorList.setVisibility(View.GONE);
        mDataBinding.textInput.setVisibility(View.GONE);
        mDataBinding.stickerList.setVisibility(View.GONE);
    }

    /**
     * Switches the shared brush between pen and eraser, swapping the icons and which width bar is
     * visible.
     */
    private void clickBrush(boolean isPen) {
        mDataBinding.brushButton.setImageResource(isPen ? 2131231801 : 2131231802);
        mDataBinding.eraserButton.setImageResource(isPen ? 2131231828 : 2131231827);
        mDataBinding.paintSeekBar.setVisibility(isPen ? View.VISIBLE : View.GONE);
        mDataBinding.eraserSeekBar.setVisibility(isPen ? View.GONE : View.VISIBLE);
        penBrush.setIsEraser(!isPen);
        // Restores the width stored for the chosen mode, so pen and eraser each keep the size last
        // set on their own bar.
        penBrush.setSize(isPen ? paintWidth : eraserWidth);
    }

    /**
     * Shows a progress dialog and starts a FilterTask through RxUtil for the selected overlay
     * entry.
     */
    private void setFilter(final int pos) {
        showDialog(getString(2131756033));
        RxUtil.create(new FilterTask(this, pos));
    }

    /**
     * Sets the undo and redo icons from the drawing view's current history, using one icon for
     * available and another for unavailable.
     */
    private void isReDoUndo() {
        if (mDataBinding.drawingView.canUndo()) {
            mDataBinding.undoButton.setImageResource(2131231820);
        } else {
            mDataBinding.undoButton.setImageResource(2131231821);
        }
        if (mDataBinding.drawingView.canRedo()) {
            mDataBinding.redoButton.setImageResource(2131231830);
        } else {
            mDataBinding.redoButton.setImageResource(2131231831);
        }
    }

    /**
     * Undoes only when history allows it but refreshes the icons either way.
     */
    private void undo() {
        if (mDataBinding.drawingView.canUndo()) {
            mDataBinding.drawingView.undo();
        }
        isReDoUndo();
    }

    /**
     * Redoes only when history allows it but refreshes the icons either way.
     */
    private void redo() {
        if (mDataBinding.drawingView.canRedo()) {
            mDataBinding.drawingView.redo();
        }
        isReDoUndo();
    }

    /**
     * Throws away unconfirmed work in every mode at once: the preview, the crop and adjust state,
     * the filter selection, drawn strokes, text and stickers.
     */
    private void cancelEdit() {
        // Shows the source bitmap again, so an adjust or filter preview that was not confirmed is
        // dropped.
        editBitmap = mBitmap;
        mDataBinding.ivEditPicture.setImageBitmap(editBitmap);
        initCrop();
        // After the first reset, the adjust listeners exist, so any bar that actually moves here
        // rebuilds editBitmap from mBitmap with neutral values.
        initAdjust();
        // Every filter row is deselected, including entry 0, so after a cancel no row shows as
        // selected while oldFilterPos is 0.
        oldFilterPos = 0;
        List<MyFilterBean> filterBeanList = filterAdapter.getValidData();
        for (MyFilterBean filterBean : filterBeanList) {
            filterBean.selected = false;
        }
        filterAdapter.notifyDataSetChanged();
        // Clearing the drawing empties its history, but the undo and redo icons are not refreshed
        // here.
        mDataBinding.drawingView.clear();
        // Clearing the input also empties the sticker through the TextWatcher; the direct clear
        // below resets the sticker's text as well.
        mDataBinding.textInput.setText("");
        TextStickerView textStickerView = mDataBinding.textStickerView;
        TextView textView = textStickerView.textView;
        if (textView != null) {
            textView.setText(null);
        } else {
            textStickerView.setText(null);
        }
        // Removes every placed sticker and redraws the view so none remain visible.
        StickerView stickerView = mDataBinding.stickerView;
        stickerView.stickers.clear();
        stickerView.invalidate();
    }

    /**
     * Handles row taps for all four lists by comparing the adapter reference. For crop, filter and
     * colour, it unmarks the previous row, marks the tapped one and refreshes both rows; tapping
     * the already selected row leaves it selected.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == cropAdapter) {
            cropAdapter.getItem(oldCropPos).selected = false;
            cropAdapter.notifyItemChanged(oldCropPos);
            oldCropPos = position;
            cropAdapter.getItem(position).selected = true;
            cropAdapter.notifyItemChanged(position);
            // Fits the crop frame to the bitmap's on-screen rectangle using the tapped entry's
            // ratio.
            mDataBinding.cropPanel.setCropRect(mDataBinding.ivEditPicture.getBitmapRect(), cropAdapter.getItem(position).ratio);
        } else if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).selected = false;
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;
            filterAdapter.getItem(position).selected = true;
            filterAdapter.notifyItemChanged(position);
            // Entry 0 has a fully transparent colour and is shown by displaying mBitmap directly,
            // without the background filter task or its dialog; confirm then keeps mBitmap.
            if (position == 0) {
                editBitmap = mBitmap;
                mDataBinding.ivEditPicture.setImageBitmap(mBitmap);
            } else {
                setFilter(position);
            }
        } else if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyItemChanged(position);
            // Entry 0 is the custom-colour slot and opens the picker; every other row parses its
            // stored hex string.
            if (position == 0) {
                mColorPicker.show();
            } else {
                int color = Color.parseColor(colorAdapter.getItem(position).getColor());
                // The colour applies only in draw mode (to the pen) or text mode (to the sticker
                // text); in other modes only the selection highlight changes.
                if (kind == 3) {
                    penBrush.setColor(color);
                } else if (kind == 4) {
                    mDataBinding.textStickerView.setTextColor(color);
                }
            }
        } else if (adapter == stickerAdapter) {
            // Each tap decodes a fresh bitmap from the row's resource id and adds it as a new
            // sticker, so repeated taps add copies.
            Bitmap sticker = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position));
            mDataBinding.stickerView.addBitmap(sticker);
        }
    }

    /**
     * Shows a dialog and starts SaveDraftTask for the whole edit.
     */
    private void saveImg() {
        showDialog(getString(2131756017));
        RxUtil.create(new SaveDraftTask(this));
    }

    /**
     * Commits the pending edit of the current mode. Crop, draw, text and sticker go straight to
     * their background tasks; adjust and filter post EditPictureRunnable with codes 1 and 2 after
     * 500 ms, with the dialog already showing.
     */
    private void rightEdit() {
        switch (kind) {
            case 0:
                saveCrop();
                break;
            case 1:
                showDialog(getString(2131756017));
                // new Handler() binds to the looper of the calling thread, here the UI thread
                // running the click callback.
                new Handler().postDelayed(new EditPictureRunnable(this, 1), 500);
                break;
            case 2:
                showDialog(getString(2131756017));
                new Handler().postDelayed(new EditPictureRunnable(this, 2), 500);
                break;
            case 3:
                saveDraw();
                break;
            case 4:
                saveText();
                break;
            case 5:
                saveSticker();
                break;
        }
    }

    /**
     * Shows a dialog and starts CropBitmapTask for the current crop selection.
     */
    private void saveCrop() {
        showDialog(getString(2131756017));
        RxUtil.create(new CropBitmapTask(this));
    }

    /**
     * Shows a dialog and starts SaveTempImageTask to commit the drawing.
     */
    private void saveDraw() {
        showDialog(getString(2131756017));
        RxUtil.create(new SaveTempImageTask(this));
    }

    private void saveText() {
        showDialog(getString(2131756017));
        // The help box is hidden before the task starts, so the task works with the sticker's
        // frame turned off.
        mDataBinding.textStickerView.setShowHelpBox(false);
        RxUtil.create(new SaveTempImageCallback(this));
    }

    private void saveSticker() {
        showDialog(getString(2131756017));
        // The sticker tool overlay is turned off before the task starts, as with the text help
        // box.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        RxUtil.create(new SaveTempPathTask(this));
    }

    /**
     * Static accessors give classes built with this activity, such as the tasks and runnables
     * above, read and write access to the preview and source bitmaps.
     */
    public static Bitmap getEditBitmap(EditPictureActivity activity) {
        return activity.editBitmap;
    }

    public static void setEditBitmap(EditPictureActivity activity, Bitmap bitmap) {
        activity.editBitmap = bitmap;
    }

    public static Bitmap getOriginBitmap(EditPictureActivity activity) {
        return activity.mBitmap;
    }

    /**
     * Replacing mBitmap changes the source that later adjust previews, filter resets and
     * cancelEdit start from.
     */
    public static void setOriginBitmap(EditPictureActivity activity, Bitmap bitmap) {
        activity.mBitmap = bitmap;
    }

    /**
     * Rerun crop, adjust and undo/redo refresh steps from outside, in the same way the activity's
     * own code runs them.
     */
    public static void callInitCrop(EditPictureActivity activity) {
        activity.initCrop();
    }

    public static void callInitAdjust(EditPictureActivity activity) {
        activity.initAdjust();
    }

    public static FilterAdapter getFilterAdapter(EditPictureActivity activity) {
        return activity.filterAdapter;
    }

    /**
     * Marks entry 0 as the previous filter row so the next tap unmarks that row.
     */
    public static void resetOldFilterPos(EditPictureActivity activity) {
        activity.oldFilterPos = 0;
    }

    public static void callIsReDoUndo(EditPictureActivity activity) {
        activity.isReDoUndo();
    }
}
