/*
 * Watches touches on an EditPictureActivity view and calls callIsReDoUndo on the activity when a
 * finger lifts.
 */
package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

public final class EditPictureTouchListener implements View.OnTouchListener {
    public final EditPictureActivity activity;

    public EditPictureTouchListener(EditPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            EditPictureActivity.callIsReDoUndo(this.activity);
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
