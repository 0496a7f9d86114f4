/*
 * A round checkbox view that toggles on each click, notifies one listener, and draws a filled
 * circle when checked and an outline otherwise.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Round consent checkbox of the older permission screen: a tap toggles it and tells the listener. */
public class CircleCheckBox extends View {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CircleCheckBox box, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCheckedChangeListener listener;
    private boolean checked;

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setStrokeWidth(4f);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The state flips and the listener runs before super.performClick, so any attached
        // OnClickListener already sees the new value.
        checked = !checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(0xFF2196F3);
        // The 2 px inset is half the 4 px stroke, which keeps the outline inside the view; a 48 by
        // 40 view gets radius 20 minus 2, which is 18.
        float r = Math.min(getWidth(), getHeight()) / 2f - 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
