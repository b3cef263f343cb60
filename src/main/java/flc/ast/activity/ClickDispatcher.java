/*
 * Routes clicks from many screens through one listener class, with the action chosen by the kind
 * number given at construction. Screens pass themselves with their own kind, so that a click
 * finishes them; for instance RepairActivity uses 11 and SplitActivity 14. Kind 15 drives a
 * WebPanel's action and reload buttons, and the remaining kinds refresh a picture picker from one
 * of its fragments.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import web.WebPanel;
import web.WebPanelHandler;
import web.WebPanelListener;

/**
 * One click listener shared by many screens. kind chooses the action on target, so each kind must be
 * paired with the matching type or the cast throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction and read by the switch on every click, so one instance always performs
     * the same action.
     */
    public final int kind;
    /**
     * Held strongly, so the activity, panel or fragment stays reachable for as long as a view
     * keeps this listener.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 14 each close the activity they were created with.
        switch (this.kind) {
            case 0:
                ((CameraActivity) this.target).finish();
                return;
            case 1:
                ((CompressActivity) this.target).finish();
                return;
            case 2:
                ((EditPictureActivity) this.target).finish();
                return;
            case 3:
                ((EffectActivity) this.target).finish();
                return;
            case 4:
                ((FairActivity) this.target).finish();
                return;
            case 5:
                ((HomeDraftsActivity) this.target).finish();
                return;
            case 6:
                ((LookImgActivity) this.target).finish();
                return;
            case 7:
                ((MagnifierActivity) this.target).finish();
                return;
            case 8:
                ((MyAlbumActivity) this.target).finish();
                return;
            case 9:
                ((PasswordActivity) this.target).finish();
                return;
            case 10:
                ((RecycleBinActivity) this.target).finish();
                return;
            case 11:
                ((RepairActivity) this.target).finish();
                return;
            case 12:
                ((SelPictureActivity) this.target).finish();
                return;
            case 13:
                ((SettingsActivity) this.target).finish();
                return;
            case 14:
                ((SplitActivity) this.target).finish();
                return;
            case 15: {
                // With no listener set on the panel, the click does nothing at all, not even the
                // disable.
                WebPanelListener listener = ((WebPanel) this.target).listener;
                if (listener != null) {
                    // Block repeated clicks for a short moment
                    view.setEnabled(false);
                    // The delayed BackgroundTask, built with kind 6, gets the clicked view and
                    // runs on WebPanel's shared handler after 256 ms.
                    WebPanel.handler.postDelayed(new BackgroundTask(view, 6), 256L);
                    WebPanel panel = (WebPanel) this.target;
                    if (view == panel.actionButton) {
                        // The listener must be a WebPanelHandler or this cast throws. Locking on
                        // it keeps onAction from overlapping other blocks synchronized on the same
                        // handler.
                        WebPanelHandler panelHandler = (WebPanelHandler) listener;
                        synchronized (panelHandler) {
                            panelHandler.onAction();
                        }
                    } else if (view == panel.reloadButton) {
                        synchronized ((WebPanelHandler) listener) {
                            panel.getWebView().reload();
                            panel.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                }
                return;
            }
            // Kinds 16 and up refresh the hosting picker. The fragment must be attached, because
            // getActivity returns null when it is not.
            case 16:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 17:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            // Any kind not listed above is treated as a SelectVideoFragment.
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).refreshAllPosition();
                return;
        }
    }
}
