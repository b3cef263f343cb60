/* Stand-in for the stark camera kit's screen binding: only its record-time text. */
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityCkCameraBinding extends ViewDataBinding {
    public final TextView tvRecordTime;

    public ActivityCkCameraBinding(View root, TextView tvRecordTime) {
        super(null, root, 0);
        this.tvRecordTime = tvRecordTime;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false here, so executePendingBindings never calls executeBindings; generated
        // bindings report their dirty flags instead.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
