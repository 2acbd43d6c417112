/*
 * Paints a colour-picker square for one hue. A horizontal gradient from white to the pure hue
 * colour is multiplied by a vertical gradient from white to black. setHue changes only hsv[0] and
 * requests a redraw.
 */
package com.selvenex.introlab.color;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class AmbilWarnaSquare extends View {

	public final float[] hsv = {1f,1f,1f};
	public Shader shader;
	public Paint paint;

	public AmbilWarnaSquare(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	@SuppressLint("DrawAllocation")
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The vertical gradient is built once, from the height measured at the first draw; later
		// size changes do not rebuild it.
		if (paint == null) {
			paint = new Paint();
			shader = new LinearGradient(0,0,0,getMeasuredHeight(),Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
		}

		// Saturation and value stay at 1, so rgb is the pure hue. For example, hue 120 gives
		// opaque green.
		int rgb = Color.HSVToColor(hsv);
		Shader s2 = new LinearGradient(0,0,getMeasuredWidth(),0,Color.WHITE, rgb, Shader.TileMode.CLAMP);
		// With MULTIPLY, the top row matches the horizontal gradient and the bottom row is black
		// everywhere.
		ComposeShader cs = new ComposeShader(shader, s2, PorterDuff.Mode.MULTIPLY);

		paint.setShader(cs);
		canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
	}

	public void setHue(float hue) {
		hsv[0] = hue;
		invalidate();
	}
}
