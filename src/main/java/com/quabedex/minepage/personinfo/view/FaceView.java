/*
 * Rebuilds the mask path on each onDraw from the current view size, so the cut-out follows any
 * resize without stored geometry.
 */
package com.quabedex.minepage.personinfo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay over the camera preview: dims everything outside a centred circle and outlines the
 * circle, marking where the face goes.
 */
public class FaceView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#99000000"));
        ringPaint.setColor(Color.parseColor("#1273F7"));
        ringPaint.setStyle(Paint.Style.STROKE);
        // Stroke width is 4 dp converted to pixels by the display density, e.g. 12 px at density
        // 3.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius is 40% of the shorter side, e.g. 432 px on a 1080x1920 view, so the circle fits
        // in both directions.
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        path.reset();
        // With even-odd fill the circle, lying inside the rectangle, is left unfilled, which cuts
        // the hole in the mask.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        // The ring is drawn after the mask so it sits on top at the hole's edge.
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }
}
