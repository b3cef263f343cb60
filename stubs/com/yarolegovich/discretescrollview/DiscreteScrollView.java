/* Stand-in for the DiscreteScrollView list: a RecyclerView that tells listeners which item sits in its centre. */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.runner.TaskRunnable;

public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener {
        void onCurrentItemChanged(@Nullable ViewHolder viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener> listeners = new ArrayList<>();

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    /**
     * This stub installs no layout manager, so items neither centre nor snap into place, unlike
     * the library, whose constructor installs its own centring layout manager and which rejects
     * any other layout manager.
     */
    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            post(new TaskRunnable(this, 4));
        }
    }

    /** Tells the listeners the item nearest the centre, or no item when the list is empty. */
    public void b() {
        View center = null;
        int middle = getWidth() / 2;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle);
            if (distance < best) {
                best = distance;
                center = child;
            }
        }
        ViewHolder holder = center == null ? null : getChildViewHolder(center);
        int position = holder == null ? NO_POSITION : holder.getAdapterPosition();
        for (OnItemChangedListener listener : listeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
