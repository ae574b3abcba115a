/*
 * Draws a translucent rounded bar over the text of a GLTextView, filled from the left in
 * proportion to progress. onSizeChanged sets the bar's rectangle, setProgress stores a fraction of
 * max and requests a redraw, and onDraw clips the rounded rectangle to that fraction.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cmcm.gl.widget.GLTextView;

public class TextProgressBar extends GLTextView {

    /** max value of progress bar. */
    private int max = 100;

    /** progress value. */
    private float progress;

    /** paint to draw progress bar. */
    private Paint paint;

    /**
     * Gap in pixels between the view's edges and the bar: 1.5dp scaled by display density, so 3px
     * at density 2.
     */
    private float inset;

    /**
     * Bar bounds, replaced on each size change; onDraw reads it, so the view must have been sized
     * before it draws.
     */
    private RectF rect;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80EEEEEE);
        inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getMeasuredHeight();

        int saved = canvas.save();
        // The filled width is progress times the rect's width, from its left edge. Example: width
        // 200px and inset 3px give rect 3..197, so progress 0.5 clips at 100.
        canvas.clipRect(rect.left, rect.top, rect.left + rect.width() * progress,
                rect.bottom);
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF();
        rect.left = inset;
        rect.top = inset;
        rect.right = w - inset;
        rect.bottom = h - inset;
    }

    public void setProgress(int progress) {
        // Both operands are cast so the division keeps its fraction: with max 100, setProgress(30)
        // stores 0.3.
        this.progress = (float) progress / (float) max;
        invalidate();
    }

}
