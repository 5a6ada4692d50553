/*
 * A LinearLayout panel that inflates widget_accelerate_panel into itself. It keeps public
 * references to its four stat text views and its ProgressButton so callers can set their contents
 * directly.
 */
package com.nn.accelerator.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nn.accelerator.R;

public class AcceleratePanel extends LinearLayout {
    public TextView tvCumulativeTime;
    public TextView tvNetworkDelayData;
    public TextView tvPacketLossData;
    public TextView tvComImpData;
    public ProgressButton progressText;

    public AcceleratePanel(Context context) {
        this(context, null);
    }

    public AcceleratePanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcceleratePanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot true adds the layout's views under this panel and returns the panel itself,
        // so each lookup below searches the panel's own children. Because init runs in the
        // constructor, every field is looked up before any public method can be called.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_accelerate_panel,
                this, true);
        tvCumulativeTime = view.findViewById(R.id.tv_cumulative_time);
        tvNetworkDelayData = view.findViewById(R.id.tv_network_delay_data);
        tvPacketLossData = view.findViewById(R.id.tv_packet_loss_data);
        tvComImpData = view.findViewById(R.id.tv_com_imp_data);
        progressText = view.findViewById(R.id.progress_text);
    }

    /**
     * Forwards to the inner button and needs progressText to have been found in the inflated
     * layout.
     */
    public void setOnProgressTextListener(ProgressButton.OnProgressTextListener onProgressTextListener) {
        progressText.setOnProgressTextListener(onProgressTextListener);
    }
}
