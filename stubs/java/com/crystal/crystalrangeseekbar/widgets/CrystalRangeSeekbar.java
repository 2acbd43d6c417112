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

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View {

    /**
     * The absolute minimum and maximum, the start values of the left and right thumbs and the fix
     * gap; apply() applies them.
     */
    public float minValue, maxValue, minStartValue, maxStartValue, fixGap;
    public float selectedMinValue, selectedMaxValue;
    public boolean draggingMax;
    public OnRangeSeekbarChangeListener changeListener;
    public OnRangeSeekbarFinalValueListener finalValueListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // The bar's own XML attributes, such as its range, start values and colours, are ignored
        // here, unlike the library, which reads them; set the fields and call apply() instead.
        super(context, attrs);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener finalValueListener) {
        this.finalValueListener = finalValueListener;
    }

    /**
     * Puts the thumbs at their start values.
     */
    public void apply() {
        place(minStartValue, maxStartValue);
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMinValue);
    }

    /**
     * Keeps both thumbs inside the range and, with a fix gap, the right one that far from the left.
     */
    public void place(float min, float max) {
        if (fixGap > 0) {
            max = min + fixGap;
        }
        if (max > maxValue) {
            max = maxValue;
            min = fixGap > 0 ? maxValue - fixGap : min;
        }
        if (min < minValue) {
            min = minValue;
            max = fixGap > 0 ? Math.min(maxValue, minValue + fixGap) : max;
        }
        selectedMinValue = min;
        selectedMaxValue = Math.max(min, max);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 2f;
        float fraction = Math.max(0, Math.min(1, (event.getX() - radius) / (getWidth() - 2 * radius)));
        float value = Math.round(minValue + fraction * (maxValue - minValue));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The thumb nearer to the touch is the one dragged.
            draggingMax = Math.abs(value - selectedMaxValue) < Math.abs(value - selectedMinValue);
            // The drag belongs to the thumb, not to a bottom sheet or scroll view around the bar.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (!draggingMax) {
            place(value, selectedMaxValue);
        } else if (fixGap > 0) {
            place(value - fixGap, value);
        } else {
            place(selectedMinValue, Math.max(selectedMinValue, value));
        }
        Number min = getSelectedMinValue();
        Number max = Math.round(selectedMaxValue);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && finalValueListener != null) {
            finalValueListener.finalValue(min, max);
        } else if (changeListener != null) {
            changeListener.valueChanged(min, max);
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
        float minX = xOf(selectedMinValue, radius);
        float maxX = xOf(selectedMaxValue, radius);
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, radius, getWidth() - radius, radius, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawLine(minX, radius, maxX, radius, paint);
        canvas.drawCircle(minX, radius, radius, paint);
        canvas.drawCircle(maxX, radius, radius, paint);
    }

    public float xOf(float value, float radius) {
        float fraction = maxValue > minValue ? (value - minValue) / (maxValue - minValue) : 0;
        return radius + fraction * (getWidth() - 2 * radius);
    }
}
