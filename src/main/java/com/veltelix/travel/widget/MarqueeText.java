/*
 * A single-line TextView that scrolls its text as a marquee forever, and always reports itself as
 * focused so the marquee runs without real focus.
 */
package com.veltelix.travel.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line TextView whose text scrolls endlessly when too long (titles), without needing focus.
 */
public class MarqueeText extends TextView {

    public MarqueeText(Context context) {
        super(context);
        init();
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    /** The marquee only runs on a focused view, so this one always says it is focused. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
