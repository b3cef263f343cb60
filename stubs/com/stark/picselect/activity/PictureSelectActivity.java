/* Stand-in for the picture selector library's picking screen: the items picked, in order. */
package com.stark.picselect.activity;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectActivity extends BaseSelectActivity {
    public final List<SelectMediaEntity> selectedList = new ArrayList<>();

    /** Drops the items unchecked since, so the picked items number 1, 2, 3... again. */
    public void refreshAllPosition() {
        selectedList.removeIf(entity -> !entity.isChecked());
    }
}
