/*
 * Fills the drawable's shape with a view's background bitmap, fitted to the size the layout
 * calculator computed for that view. The constructor reads the view's ViewCalcDesc, keeps or
 * scales the bitmap, and builds a shader-backed paint from it. setCornerRadii later shrinks the
 * radii using that ViewCalcDesc's border, and draw fills the shape with the paint, offset by the
 * padding. When a scaled copy is made and a BitmapCallback is given, the callback receives the
 * source drawable and the scaled bitmap.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.view.View;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.support.logging.Logger;

public class BorderDrawable extends PaintDrawable {
    private static final int defaultFlag = 0;
    private final Paint paint;

    private final Matrix matrix;
    private Bitmap bitmap;
    private final ActionContext descriptor;
    private Rect padding = new Rect();

    public BorderDrawable(BitmapDrawable drawable, AGViewParent view, BitmapCallback callback) {
        super();
        matrix = new Matrix();
        initLayer(view);
        descriptor = view.getDescriptor();
        // The stat is looked up under CalculatorManager's id and cast to ViewCalcDesc; its width
        // and height are the target size.
        ViewCalcDesc rect = (ViewCalcDesc) descriptor.getStat(CalculatorManager.getId());

        try {
            Logger.log("SourceManager", String.format("Wymiary widoku ustawianego %s x %s", rect.getWidth(), rect.getHeight()));
            // The original bitmap is kept when either side already matches the view or the view
            // size is not yet positive, so no scale to zero width or height is attempted. Example:
            // a 200x100 view with a 200x80 bitmap keeps the bitmap because the widths match, while
            // a 300x150 view with a 200x100 bitmap gets a scaled copy.
            if (rect.getWidth() == drawable.getBitmap().getWidth() || rect.getHeight() == drawable.getBitmap().getHeight() || rect.getHeight() <= 0 || rect.getWidth() <= 0) {
                bitmap = drawable.getBitmap();
            } else {
                bitmap = Bitmap.createScaledBitmap(drawable.getBitmap(), (int) Math.round(rect.getWidth()), (int) Math.round(rect.getHeight()), true);
                if (callback != null) {
                    callback.setDrawable(drawable);
                    callback.applyBitmap(bitmap, view.getSystemDisplay().getUniqueIdHolder());
                }
            }

        } catch (Throwable e) {
            Exception er = new Exception("BitmapFactory.decodeStream - fail! OutOfMemoryError!! " + e.getMessage());
            ExceptionManager.getInstance().reportException("", er, false);
            bitmap = drawable.getBitmap();
        }
        // Tile modes the drawable leaves unset default to CLAMP, so the edge pixels stretch beyond
        // the bitmap.
        BitmapShader shader = new BitmapShader(bitmap, drawable.getTileModeX() == null ? Shader.TileMode.CLAMP : drawable.getTileModeX(), drawable.getTileModeY() == null ? Shader.TileMode.CLAMP : drawable.getTileModeY());
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(drawable.getMinimumWidth());
        paint.setShader(shader);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    private void initLayer(AGViewParent view) {
        if (Build.VERSION.SDK_INT > 10) {
            applyLayer(defaultFlag, (View) view);
        }
    }

    private void applyLayer(int flag, View v) {
    }

    @Override
    public void setCornerRadii(float[] radii) {
        ViewCalcDesc rect = (ViewCalcDesc) descriptor.getStat(CalculatorManager.getId());
        int proportion = 0;
        if (rect.getWidth() > rect.getHeight()) {
            proportion = (int) Math.round(rect.getWidth());
        } else {
            proportion = (int) Math.round(rect.getHeight());
        }
        // The scale works out to (proportion - border) / proportion, taken over the larger side.
        // Example: width 200, height 100 and border 10 give 190/200 = 0.95, so a radius of 20
        // becomes 19. radii needs at least eight entries and is changed in place.
        float scale = (float) Math.pow(((double) proportion / (double) (proportion - (int) Math.round(rect.getBorder()))), -1.0);
        for (int i = 0; i < 8; i++) {
            radii[i] = (radii[i] *= scale);
        }
        super.setCornerRadii(radii);
    }

    @Override
    public void draw(Canvas canvas) {
        // The count is taken before save(), so restoreToCount undoes both the save and the
        // translation.
        int save = canvas.getSaveCount();
        canvas.save();
        getPadding(padding);
        canvas.translate(padding.left, padding.top);
        getShape().draw(canvas, paint);
        canvas.translate(-padding.left, -padding.top);
        canvas.restoreToCount(save);
    }

    /**
     * Unlike draw, this applies no padding offset and does no save or restore.
     */
    public void drawShape(Canvas canvas) {
        getShape().draw(canvas, paint);
    }
}
