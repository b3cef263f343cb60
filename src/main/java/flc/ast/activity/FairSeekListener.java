/*
 * Shared seek-bar listener for two screens, chosen by mode. Modes 0 and 1 belong to FairActivity:
 * moving their bars does nothing, and releasing either one calls FairActivity.refreshSeekBar. Any
 * other mode treats the activity as MagnifierActivity and applies progress as camera zoom while
 * the bar moves. The activity is held as BaseAc and cast per branch, so the mode must match the
 * activity's real class.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.BaseAc;

public final class FairSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseAc activity;

    public FairSeekListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            default: {
                this.onZoomEventA(seekBar, progress, fromUser);
                break;
            }
            case 1: {
                this.onZoomEventB(seekBar, progress, fromUser);
                break;
            }
            case 0: {
                // Modes 0 and 1 both go to an empty handler; their work happens on release.
                this.onZoomEventB(seekBar, progress, fromUser);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            default: {
                this.onZoomEventD(seekBar);
                break;
            }
            case 1: {
                this.onZoomEventF(seekBar);
                break;
            }
            case 0: {
                this.onZoomEventE(seekBar);
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // No default branch: in the magnifier mode releasing the bar does nothing more, since zoom
        // is already applied during the drag.
        switch (this.mode) {
            case 1: {
                // Runs once per drag, on release, rather than at each progress step.
                FairActivity.refreshSeekBar((FairActivity) this.activity);
                break;
            }
            case 0: {
                FairActivity.refreshSeekBar((FairActivity) this.activity);
                break;
            }
        }
    }

    /**
     * The view zoom is progress/100, but the label shows one more. Progress 150 sets 1.5 and shows
     * "2.5x"; progress 0 shows "1.0x". String.format uses the default locale, so the separator may
     * be a comma.
     */
    private void onZoomEventA(SeekBar seekBar, int progress, boolean fromUser) {
        ((MagnifierActivity) this.activity).mDataBinding.cameraView.setZoom((float) progress / 100.0f);
        ((MagnifierActivity) this.activity).mDataBinding.tvZoom.setText(String.format("%.1f", Float.valueOf((float) progress / 100.0f + 1.0f)) + "x");
    }

    private void onZoomEventE(SeekBar seekBar) {
    }

    private void onZoomEventB(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void onZoomEventD(SeekBar seekBar) {
    }

    private void onZoomEventF(SeekBar seekBar) {
    }
}
