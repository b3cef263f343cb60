// Stand-in for the colour picker library's dialog: red, green and blue bars over a preview; confirm hands the colour to the listener.
package com.stark.colorpicker.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPicker {
    public interface IListener {
        void onPicked(int color);
    }

    private final Context context;
    private IListener listener;

    public ColorPicker(Context context) {
        this.context = context;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(context);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        SeekBar[] bars = new SeekBar[3];
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            root.addView(bars[i]);
        }
        for (SeekBar bar : bars) {
            bar.setOnSeekBarChangeListener(update);
        }
        preview.setBackgroundColor(Color.BLACK);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onPicked(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
            }
        });
        root.addView(ok);
        dialog.setContentView(root);
        dialog.show();
    }
}
