// Stand-in for the MarqueeView library's MarqueeView (com.sunfusheng.marqueeview), which no registry serves:
// a ViewFlipper showing one line per item (text, or IMarqueeItem's message), flipping every 3 s when there
// is more than one.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private final List<CharSequence> messages = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public <T> void startWithList(List<T> items) {
        stopFlipping();
        removeAllViews();
        messages.clear();
        if (items == null) {
            return;
        }
        for (T item : items) {
            CharSequence text = item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage()
                    : item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
            messages.add(text);
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv);
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    public List<CharSequence> getMessages() {
        return messages;
    }
}
