/*
 * Turns seek-bar movement in EditPictureActivity into edits, by mode: 0 brightness, 1 saturation,
 * 2 contrast, 3 pen width, and any other value eraser width. The colour modes convert progress to
 * a real value through getSeekBarRealValue with the matching ColorTuneRange, store it on the
 * activity and redraw the image at once, so the preview follows the thumb. The width modes only
 * resize the shared pen brush. The start- and stop-tracking handlers have empty bodies, so those
 * events change nothing.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import com.stark.imgedit.model.ColorTuneRange;

public final class EditPictureSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed at construction; one listener instance serves one bar.
     */
    public final int mode;
    /**
     * Passed to the activity's static setters and getters rather than used through instance calls.
     */
    public final EditPictureActivity activity;

    public EditPictureSeekListener(EditPictureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        switch (this.mode) {
            case 0: {
                this.onBarEventD(seekBar, n, bl);
                break;
            }
            case 1: {
                this.onBarEventC(seekBar, n, bl);
                break;
            }
            case 2: {
                this.onBarEventB(seekBar, n, bl);
                break;
            }
            case 3: {
                this.onBarEventI(seekBar, n, bl);
                break;
            }
            default: {
                this.onBarEventJ(seekBar, n, bl);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0: {
                this.onBarEventE(seekBar);
                break;
            }
            case 1: {
                this.onBarEventA(seekBar);
                break;
            }
            case 2: {
                this.onBarEventF(seekBar);
                break;
            }
            case 3: {
                this.onBarEventG(seekBar);
                break;
            }
            default: {
                this.onBarEventH(seekBar);
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0: {
                this.onBarEventF(seekBar);
                break;
            }
            case 1: {
                this.onBarEventB(seekBar);
                break;
            }
            default: {
                this.onBarEventJ(seekBar);
            }
        }
    }

    private void onBarEventE(SeekBar seekBar) {
    }

    private void onBarEventD(SeekBar seekBar, int n, boolean bl) {
        // Every progress step redraws, not only the last one when the thumb is released.
        EditPictureActivity.setMyBrightness(this.activity, EditPictureActivity.getSeekBarRealValue(this.activity, this.activity.mDataBinding.sbBrightness, n, ColorTuneRange.BRIGHTNESS));
        EditPictureActivity.callUpdateImageViewBitmap(this.activity);
    }

    private void onBarEventF(SeekBar seekBar) {
    }

    private void onBarEventC(SeekBar seekBar, int n, boolean bl) {
        EditPictureActivity.setMySaturation(this.activity, EditPictureActivity.getSeekBarRealValue(this.activity, this.activity.mDataBinding.sbSaturation, n, ColorTuneRange.SATURATION));
        EditPictureActivity.callUpdateImageViewBitmap(this.activity);
    }

    private void onBarEventA(SeekBar seekBar) {
    }

    private void onBarEventB(SeekBar seekBar) {
    }

    /**
     * Overload of the empty onBarEventB(SeekBar); this three-argument form is the contrast handler
     * used by mode 2.
     */
    private void onBarEventB(SeekBar seekBar, int n, boolean bl) {
        EditPictureActivity.setMyContrast(this.activity, EditPictureActivity.getSeekBarRealValue(this.activity, this.activity.mDataBinding.sbContrast, n, ColorTuneRange.CONTRAST));
        EditPictureActivity.callUpdateImageViewBitmap(this.activity);
    }

    private void onBarEventG(SeekBar seekBar) {
    }

    private void onBarEventI(SeekBar seekBar, int n, boolean bl) {
        // Width is progress * 2 + 5: progress 0 gives 5 and progress 10 gives 25.
        EditPictureActivity.setPaintWidth(this.activity, n * 2 + 5);
        EditPictureActivity.getPenBrush(this.activity).setSize(EditPictureActivity.getPaintWidth(this.activity));
    }

    private void onBarEventH(SeekBar seekBar) {
    }

    private void onBarEventJ(SeekBar seekBar, int n, boolean bl) {
        // Same mapping as the pen, and the same pen brush is resized, so whichever of the two bars
        // moved last sets the brush size.
        EditPictureActivity.setEraserWidth(this.activity, n * 2 + 5);
        EditPictureActivity.getPenBrush(this.activity).setSize(EditPictureActivity.getEraserWidth(this.activity));
    }

    private void onBarEventJ(SeekBar seekBar) {
    }
}
