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
 * One click listener shared by many screens. $id$ chooses the action on $this, so each id must be
 * paired with the matching type or the cast throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int $id$;
    public final Object $this;

    public ClickDispatcher(Object obj, int i) {
        this.$id$ = i;
        this.$this = obj;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 14 each close the activity they were created with.
        switch (this.$id$) {
            case 0:
                ((CameraActivity) this.$this).finish();
                return;
            case 1:
                ((CompressActivity) this.$this).finish();
                return;
            case 2:
                ((EditPictureActivity) this.$this).finish();
                return;
            case 3:
                ((EffectActivity) this.$this).finish();
                return;
            case 4:
                ((FairActivity) this.$this).finish();
                return;
            case 5:
                ((HomeDraftsActivity) this.$this).finish();
                return;
            case 6:
                ((LookImgActivity) this.$this).finish();
                return;
            case 7:
                ((MagnifierActivity) this.$this).finish();
                return;
            case 8:
                ((MyAlbumActivity) this.$this).finish();
                return;
            case 9:
                ((PasswordActivity) this.$this).finish();
                return;
            case 10:
                ((RecycleBinActivity) this.$this).finish();
                return;
            case 11:
                ((RepairActivity) this.$this).finish();
                return;
            case 12:
                ((SelPictureActivity) this.$this).finish();
                return;
            case 13:
                ((SettingsActivity) this.$this).finish();
                return;
            case 14:
                ((SplitActivity) this.$this).finish();
                return;
            case 15: {
                // Panel buttons do nothing without a listener. The listener is cast to
                // WebPanelHandler, so it must be one.
                WebPanelListener listener = ((WebPanel) this.$this).listener;
                if (listener != null) {
                    // Block repeated clicks for a short moment
                    view.setEnabled(false);
                    // The task posted here runs on WebPanel.handler 256 ms after the click.
                    WebPanel.handler.postDelayed(new BackgroundTask(view, 6), 256L);
                    WebPanel panel = (WebPanel) this.$this;
                    if (view == panel.actionButton) {
                        WebPanelHandler panelHandler = (WebPanelHandler) listener;
                        // Locking the handler keeps onAction from overlapping other code that
                        // holds the same lock.
                        synchronized (panelHandler) {
                            panelHandler.onAction();
                        }
                    } else if (view == panel.reloadButton) {
                        // Reload takes the same handler lock. The refresh button is hidden once
                        // the reload starts.
                        synchronized ((WebPanelHandler) listener) {
                            panel.getWebView().reload();
                            panel.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                }
                return;
            }
            // Ids 16 and up refresh the hosting picker. The fragment must be attached, because
            // getActivity returns null when it is not.
            case 16:
                ((PictureSelectActivity) ((SelectAllFragment) this.$this).getActivity()).refreshAllPosition();
                return;
            case 17:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.$this).getActivity()).refreshAllPosition();
                return;
            // Any id not listed above is treated as a SelectVideoFragment.
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.$this).getActivity()).refreshAllPosition();
                return;
        }
    }
}
