// Stands in for CrystalRangeSeekbar: two thumbs on a bar over a range of whole numbers. With a
// fix gap the right thumb stays that far from the left one, so dragging either moves both.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CrystalRangeSeekbar extends View {

    /**
     * The absolute minimum (e) and maximum (f), the start values of the left (g) and right (h)
     * thumbs and the fix gap (m); b() applies them.
     */
    public float e, f, g, h, m;
    public float minValue, maxValue;
    public boolean draggingMax;
    public c.e.a.a.a_2 changeListener;
    public c.e.a.a.b_2 finalValueListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekbarChangeListener(c.e.a.a.a_2 changeListener) {
        this.changeListener = changeListener;
    }

    public void setOnRangeSeekbarFinalValueListener(c.e.a.a.b_2 finalValueListener) {
        this.finalValueListener = finalValueListener;
    }

    /**
     * Puts the thumbs at their start values.
     */
    public void b() {
        place(g, h);
    }

    public Number getSelectedMinValue() {
        return Math.round(minValue);
    }

    /**
     * Keeps both thumbs inside the range and, with a fix gap, the right one that far from the left.
     */
    public void place(float min, float max) {
        if (m > 0) {
            max = min + m;
        }
        if (max > f) {
            max = f;
            min = m > 0 ? f - m : min;
        }
        if (min < e) {
            min = e;
            max = m > 0 ? Math.min(f, e + m) : max;
        }
        minValue = min;
        maxValue = Math.max(min, max);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 2f;
        float fraction = Math.max(0, Math.min(1, (event.getX() - radius) / (getWidth() - 2 * radius)));
        float value = Math.round(e + fraction * (f - e));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The thumb nearer to the touch is the one dragged.
            draggingMax = Math.abs(value - maxValue) < Math.abs(value - minValue);
            // The drag belongs to the thumb, not to a bottom sheet or scroll view around the bar.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (!draggingMax) {
            place(value, maxValue);
        } else if (m > 0) {
            place(value - m, value);
        } else {
            place(minValue, Math.max(minValue, value));
        }
        Number min = getSelectedMinValue();
        Number max = Math.round(maxValue);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && finalValueListener != null) {
            finalValueListener.a(min, max);
        } else if (changeListener != null) {
            changeListener.a(min, max);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thumbSize = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(thumbSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float minX = xOf(minValue, radius);
        float maxX = xOf(maxValue, radius);
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, radius, getWidth() - radius, radius, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawLine(minX, radius, maxX, radius, paint);
        canvas.drawCircle(minX, radius, radius, paint);
        canvas.drawCircle(maxX, radius, radius, paint);
    }

    public float xOf(float value, float radius) {
        float fraction = f > e ? (value - e) / (f - e) : 0;
        return radius + fraction * (getWidth() - 2 * radius);
    }
}
