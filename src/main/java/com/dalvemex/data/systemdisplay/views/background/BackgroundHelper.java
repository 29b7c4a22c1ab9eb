/*
 * Turns layout descriptors into Android view backgrounds: it stacks a border ring, a fill colour,
 * an optional background image and a padding layer into a LayerDrawable, or fills a screen with
 * its colour and image. Corner radii come from the descriptor's calculated view data. They are
 * reduced by the border width, capped at half the smaller side, reduced by padding, and rescaled
 * before they are turned into clip paths. Static state is shared by every view: the texture-size
 * threshold that decides whether rounded layers are built at all, a BitmapCallback that the next
 * descriptor background consumes and then clears, and an LRU cache of soft-referenced bitmaps.
 * That cache backs the rounded-clip fallback on platforms whose canvas cannot clip to a path.
 * Image backgrounds are requested through the resource loader with a decoder entry keyed by page
 * and address.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.LogStep;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.feed.FeedSyncManager;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.CheckableImageView;
import com.dalvemex.data.systemdisplay.views.ImageElementView;
import com.dalvemex.data.systemdisplay.views.TouchableImageView;
import com.dalvemex.data.systemdisplay.views.image.DrawableBinding;
import com.dalvemex.helpers.BackgroundTimer;
import com.dalvemex.helpers.units.UnitConverter;
import com.dalvemex.support.logging.Logger;

import java.lang.ref.SoftReference;

public class BackgroundHelper
{
    /**
     * Starts false and changes only through setTextureLimited. It is read only together with an
     * API level 18 check before a rounded or descriptor background is built.
     */
    private static boolean              textureLimited    = false;
    /**
     * Largest edge the rounded paths accept, in the same units as the view and descriptor sizes.
     * The comparisons differ by method. applyBackgroundIfSmall and applyRoundedBackground need the
     * edge strictly below it, buildLayeredBackground falls back at greater or equal, and
     * obtainCachedCanvas refuses only edges strictly above it. With 2048, an edge of exactly 2048
     * gets the plain image layer in buildLayeredBackground but may still get a cached bitmap.
     */
    private static int                  maxTextureSize    = 2048;
    /**
     * One-shot hand-off into buildDescriptorBackground: it is passed to the BorderDrawable built
     * there and set back to null at the end of every descriptor build. A value set through
     * setCallback therefore reaches only the next build.
     */
    private static BitmapCallback       callback;
    /**
     * Keyed by the hash strings built in obtainCachedCanvas. LruCache's sizeOf is not overridden,
     * so under its default each entry counts as one toward this limit. Values are soft references,
     * so a hit can still yield null after the collector clears the bitmap.
     */
    static android.support.v4.util.LruCache<String, SoftReference<Bitmap>> bitmapCache = new android.support.v4.util.LruCache<String, SoftReference<Bitmap>>(6291456);

    public static boolean isTextureLimited()
    {
        return textureLimited;
    }

    public static int getMaxTextureSize()
    {
        return maxTextureSize;
    }

    /**
     * Returns null when the drawable was applied to the view, or when the descriptor or its calc
     * data is missing (the NullPointerException path). Otherwise it returns the same drawable, and
     * the caller must handle it. The size test uses the outer width and height for the current
     * calculator id. Example with the threshold at 2048: outer 2100 by 300 gives max 2100, so
     * nothing is applied and the drawable is handed back. Outer 800 by 300 gets the drawable
     * applied, and null is returned.
     */
    public static Drawable applyBackgroundIfSmall(View view, Drawable diped)
    {
        Logger.log("AGViewHelper",
                 String.valueOf(Math.max(view.getMeasuredWidth(), view.getMeasuredHeight())));
        ViewCalcDesc vd;
        try
        {
            vd = (ViewCalcDesc)((AGViewParent)view).getDescriptor()
                    .getCalcDesc(Long.valueOf(CalculatorManager.getId()));
        }
        catch (NullPointerException e)
        {
            return null;
        }
        if (Math.max(vd.getOuterWidth(), vd.getOuterHeight()) < BackgroundHelper.getMaxTextureSize())
        {
            try
            {
                ((AGViewParent)view).applyBackground(diped);
                // Null also comes back when applyBackground throws, so the caller cannot tell a
                // failed apply from a successful one.
                diped = null;
            }
            catch (Throwable e)
            {
                diped = null;
            }
        }

        return diped;
    }

    /**
     * Treats -1 as unset and maps it to 0, which is fully transparent. Every other value keeps its
     * red, green and blue bytes and gets alpha forced to 0xFF by Color.rgb. Example: 0x80FF0000
     * becomes 0xFFFF0000. Callers test the result against 0 to decide whether a border or fill
     * layer is added.
     */
    public static int colorToRgb(int c)
    {
        if (c == -1)
            return 0;
        return Color.rgb((c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF);
    }

    /**
     * Dims the view and all its descendants to half alpha only when the click action has at least
     * two child steps, the second is a LogStep, and the page controller is not busy. With one step
     * or none, or another step type, nothing changes. It needs a non-null onClick and a view that
     * is an AGViewParent whose data provider is an ApplicationData.
     */
    public static void applyTransparencyIfNeeded(Component component, View view)
    {
        ActionStep[] steps=component.getOnClick().getChildren();
        FeedSyncManager syncManager= ((ApplicationData)((AGViewParent)view).getSystemDisplay().getDataProvider()).getPageController();
        if (steps.length>1 && steps[1] instanceof LogStep && !syncManager.isBusy()){
            BackgroundHelper.setAlphaRecursive(view,0.5f,true);
        }
    }

    /**
     * Changes only the given view: the recursive flag is false, so children are not visited here.
     */
    public static void setViewAlpha(View view, float val)
    {
        setAlphaRecursive(view,val,false);
    }

    /**
     * Before API 11 views have no setAlpha, so a zero-duration AlphaAnimation from val to val with
     * fillAfter holds the alpha in place. On newer levels setAlpha is used. Recursion into
     * ViewGroup children happens only when updateDescriptor is true, and each child gets the same
     * value rather than a product of alphas.
     */
    private static void setAlphaRecursive(View view,float val,boolean updateDescriptor){
        if (Build.VERSION.SDK_INT < 11)
        {
            Animation animation = new AlphaAnimation(val, val);
            animation.setFillAfter(true);
            animation.setDuration(0);
            view.startAnimation(animation);
        }
        else
        {
            view.setAlpha(val);
        }
        if (view instanceof ViewGroup && updateDescriptor)
        {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
            {
                setAlphaRecursive(((ViewGroup)view).getChildAt(i),val,updateDescriptor);
            }
        }
    }


    /**
     * A justify mode that matches replaces the LEFT|TOP start value entirely, and the vertical
     * flag is then ORed in. Example: CENTER justify with BOTTOM gravity gives
     * CENTER_HORIZONTAL|BOTTOM. A justify mode outside the four tested keeps LEFT|TOP before the
     * vertical flag is added. Both modes must be non-null, since equals is called on them.
     */
    public static int getGravityFlags(Component descriptor)
    {
        int retValue = Gravity.LEFT | Gravity.TOP;
        JustifyMode justifyMode = descriptor.getJustifyMode();
        if (justifyMode.equals(JustifyMode.CENTER))
            retValue = Gravity.CENTER_HORIZONTAL;
        if (justifyMode.equals(JustifyMode.RIGHT))
            retValue = Gravity.RIGHT;
        if (justifyMode.equals(JustifyMode.LEFT))
            retValue = Gravity.LEFT;
        if (justifyMode.equals(JustifyMode.FILL))
            retValue = Gravity.FILL_HORIZONTAL;

        GravityMode gravityMode = descriptor.getGravityMode();
        if (gravityMode.equals(GravityMode.CENTER))
            retValue |= Gravity.CENTER_VERTICAL;
        if (gravityMode.equals(GravityMode.TOP))
            retValue |= Gravity.TOP;
        if (gravityMode.equals(GravityMode.BOTTOM))
            retValue |= Gravity.BOTTOM;
        if (gravityMode.equals(GravityMode.FILL))
            retValue |= Gravity.FILL_VERTICAL;

        return retValue;
    }

    /**
     * The eight entries are x and y radius pairs for the top-left, top-right, bottom-right and
     * bottom-left corners, the layout Path.addRoundRect and RoundRectShape expect. Each corner is
     * shrunk by the rounded border width and floored at 0, giving the radius inside the border.
     * Example: top-left 10 with border 3 gives 7 for entries 0 and 1; top-left 2 gives 0.
     */
    public static float[] getCornerRadii(ViewCalcDesc viewDesc)
    {
        float[] result = new float[8];
        int tl = viewDesc.getTopLeftRadius();
        int tr = viewDesc.getTopRightRadius();
        int br = viewDesc.getBottomRightRadius();
        int bl = viewDesc.getBottomLeftRadius();
        int bw = (int)Math.round(viewDesc.getBorderWidth());
        result[0] = tl > bw ? tl - bw : 0;
        result[1] = tl > bw ? tl - bw : 0;
        result[2] = tr > bw ? tr - bw : 0;
        result[3] = tr > bw ? tr - bw : 0;
        result[4] = br > bw ? br - bw : 0;
        result[5] = br > bw ? br - bw : 0;
        result[6] = bl > bw ? bl - bw : 0;
        result[7] = bl > bw ? bl - bw : 0;
        return result;

    }

    /**
     * Multiplies every radius in place by 2 - factor^-2, with factor = larger side / (larger side
     * - border width), both rounded. It returns the same array. Example: width 100, height 50,
     * border 10 gives factor 100/90, factor^-2 = 0.81, and a ratio of 1.19, so a radius of 10
     * becomes 11.9. With no border the factor is 1 and the radii stay unchanged.
     */
    private static float[] scaleRadii(ViewCalcDesc viewDesc, float[] radii)
    {
        float baseDimens;
        if (viewDesc.getWidth() > viewDesc.getHeight())
        {
            baseDimens = Math.round(viewDesc.getWidth());
        }
        else
        {
            baseDimens = Math.round(viewDesc.getHeight());
        }
        double factor = ((double)baseDimens / (baseDimens - (int)(Math.round(viewDesc.getBorderWidth()))));
        float solidnessMagicRatio = 2 - (float)Math.pow(factor, -2);
        for (int i = 0; i < radii.length; i++)
        {
            radii[i] = radii[i] * solidnessMagicRatio;
        }
        return radii;
    }

    /**
     * Scales the source to the content size when needed, then draws it at the origin into a new
     * ARGB bitmap the full view size. The clip is a rounded rect that starts at minus the left and
     * top padding and reaches content size plus the right and bottom padding. baseRatio stays 1,
     * so the padding values pass through unscaled. The radii are the padding-reduced clipped
     * radii, enlarged by scaleRadii.
     */
    public static Bitmap roundBitmapCorners(ViewCalcDesc viewDesc, Bitmap bm)
    {
        Bitmap curBmp = bm;
        int bitmapWidth = bm.getWidth();
        int bitmapHeight = bm.getHeight();
        float baseRatio = 1;
        int right, left, top, bottom;
        float density=Resources.getSystem().getDisplayMetrics().scaledDensity;
        Logger.log("MSN",String.valueOf(density));
        left = (int)Math.round(viewDesc.getPaddingLeft() * baseRatio);
        top = (int)Math.round(viewDesc.getPaddingTop() * baseRatio);
        right = (int)Math.round(viewDesc.getPaddingRight() * baseRatio);
        bottom = (int)Math.round(viewDesc.getPaddingBottom() * baseRatio);
        baseRatio = 1;

        float horizontalPadding = (left + right) * baseRatio;
        float verticalPadding = (top + bottom) * baseRatio;
        int bw = (int)Math.round(viewDesc.getBorderWidth());
        int newBmpHeight = (int)Math.round(viewDesc.getContentHeight());
        int newBmpWidth = (int)Math.round(viewDesc.getContentWidth());

        // Scaling happens only on a size mismatch. Content width and height are rounded first, so
        // 99.6 compares as 100.
        if (bitmapWidth != newBmpWidth || bitmapHeight != newBmpHeight)
            curBmp = Bitmap.createScaledBitmap(bm, newBmpWidth, newBmpHeight, true);

        Bitmap transBitmap = Bitmap.createBitmap((int)(Math.round((viewDesc.getWidth()))),(int)(Math.round((viewDesc.getHeight()))), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(transBitmap);

        RectF innerRect = new RectF(-left * baseRatio, -top * baseRatio, ((float)right + (float)viewDesc.getContentWidth()) * baseRatio, ((float)bottom + (float)viewDesc.getContentHeight()) * baseRatio);
        float[] radii = getClippedRadii(viewDesc, false);
        radii = scaleRadii(viewDesc, radii);
        Path roundedRect = new Path();
        roundedRect.addRoundRect(innerRect, radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        Shape roundedShape = new RoundRectShape(radii, null, null);
        roundedShape.resize((float)(viewDesc.getWidth()), (float)(viewDesc.getHeight()));
        canvas.clipPath(roundedRect);

        canvas.drawBitmap(curBmp, 0, 0, paint);
        return transBitmap;
    }

    /**
     * Fills a view-sized bitmap with the spec colour, but only inside a rounded rect. That rect
     * starts at three quarters of the border width and ends at the rounded content width minus the
     * border and the rounded content height. Example: border 4, content 100 by 60 gives a rect
     * from 3,3 to 96,60. The BitmapDrawable is built without Resources, so the platform decides
     * its density.
     */
    public static Drawable createColorFill(ViewCalcDesc viewDesc, CornerSpec spec)
    {
        int borderWidth = (int)java.lang.Math.round(viewDesc.getBorderWidth());
        Bitmap fillBmp = Bitmap.createBitmap((int)java.lang.Math.round(viewDesc.getWidth()), (int)java.lang.Math.round(viewDesc.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fillBmp);
        RectF innerRect = new RectF((float)borderWidth * 0.75f, (float)borderWidth * 0.75f, Math.round(viewDesc.getContentWidth() - borderWidth), Math.round(viewDesc.getContentHeight()));
        float[] radii = getClippedRadii(viewDesc, false);
        radii = keepRadii(radii, borderWidth);
        radii = scaleRadii(viewDesc, radii);
        Path path = new Path();
        path.addRoundRect(innerRect, radii, Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawColor(spec.getColor());
        BitmapDrawable fill = new BitmapDrawable(fillBmp);
        return fill;
    }

    // returns the radii unchanged
    private static float[] keepRadii(float[] radii, int bw)
    {
        for (float r : radii)
        {
        }
        return radii;
    }

    /**
     * Draws the image stretched to the content size into a content-sized bitmap clipped by scaled,
     * padding-reduced radii. The result is a new BitmapDrawable over that bitmap. The image's
     * bounds are changed as a side effect.
     */
    public static Drawable createRoundedDrawable(ViewCalcDesc viewDesc, AGViewParent view, BitmapDrawable image)
    {
        Bitmap temp = Bitmap.createBitmap((int)java.lang.Math.round(viewDesc.getContentWidth()), (int)java.lang.Math.round(viewDesc.getContentHeight()), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(temp);
        RectF rect = new RectF(0, 0, (int)java.lang.Math.round(viewDesc.getContentWidth()), (int)java.lang.Math.round(viewDesc.getContentHeight()));
        Rect iRect = new Rect(0, 0, (int)java.lang.Math.round(viewDesc.getContentWidth()), (int)java.lang.Math.round(viewDesc.getContentHeight()));

        float[] radii = getClippedRadii(viewDesc, false);
        image.setBounds(iRect);
        Path path = new Path();
        radii = scaleRadii(viewDesc, radii);
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);
        image.draw(canvas);
        BitmapDrawable bmp = new BitmapDrawable(temp);
        return bmp;
    }

    /**
     * Clips to the canvas's own size rather than the descriptor size. It uses the padding-reduced
     * radii without scaleRadii, so corners come out smaller than in the bitmap builders for the
     * same border.
     */
    public static void clipCanvasToRoundRect(ViewCalcDesc viewDesc, Canvas canvas)
    {
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        float[] radii = getClippedRadii(viewDesc, false);
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);
    }

    /**
     * First caps every radius at half the smaller rounded side, so two corners on one edge cannot
     * overlap. Example: width 40, height 30, radius 20 becomes 15, and an odd side such as 31
     * gives 15.5. Unless onlyForImage is set, each entry is then reduced by the padding value
     * named on its own line and floored at 0. That makes the corners fit the padded content area
     * rather than the outer box.
     */
    public static float[] getClippedRadii(ViewCalcDesc viewDesc, boolean onlyForImage)
    {
        float[] radii = getCornerRadii(viewDesc);
        float smallestBound = Math.min(Math.round(viewDesc.getWidth()), Math.round(viewDesc.getHeight()));

        int i = 0;
        while (i < radii.length)
        {
            if (radii[i] > (smallestBound / 2))
                radii[i] = smallestBound/2;
            i++;
        }

        if (!onlyForImage)
        {
            radii[0] = (float)(radii[0] > viewDesc.getPaddingRight() ? radii[0] - viewDesc.getPaddingRight() : 0);
            radii[1] = (float)(radii[1] > viewDesc.getPaddingBottom() ? radii[1] - viewDesc.getPaddingBottom() : 0);
            radii[2] = (float)(radii[2] > viewDesc.getPaddingLeft() ? radii[2] - viewDesc.getPaddingLeft() : 0);
            radii[3] = (float)(radii[3] > viewDesc.getPaddingBottom() ? radii[3] - viewDesc.getPaddingBottom() : 0);
            radii[4] = (float)(radii[4] > viewDesc.getPaddingRight() ? radii[4] - viewDesc.getPaddingRight() : 0);
            radii[5] = (float)(radii[5] > viewDesc.getPaddingTop() ? radii[5] - viewDesc.getPaddingTop() : 0);
            radii[6] = (float)(radii[6] > viewDesc.getPaddingLeft() ? radii[6] - viewDesc.getPaddingLeft() : 0);
            radii[7] = (float)(radii[7] > viewDesc.getPaddingTop() ? radii[7] - viewDesc.getPaddingTop() : 0);
        }
        return radii;
    }

    /**
     * Applies the same half-smaller-side cap as getClippedRadii to any width and height, editing
     * the array in place. Example: 50 by 20 caps every radius at 10.
     */
    public static float[] clampRadii(double width, double height, float[] radii)
    {
        float smallestBound = Math.min(Math.round(width), Math.round(height));

        for (int i = 0; i < radii.length; i++)
        {
            if (radii[i] > (smallestBound / 2))
                radii[i] = smallestBound/2;
        }
        return radii;
    }

    /**
     * Uses the laid-out getWidth and getHeight, which are 0 before layout. Views at or above the
     * texture threshold get no background change at all.
     */
    public static void applyRoundedBackground(View view)
    {
        if (java.lang.Math.max(view.getWidth(), view.getHeight()) < getMaxTextureSize())
        {
            if (Build.VERSION.SDK_INT >= 18 && isTextureLimited())
            {
                applyRoundedCornerBackground(view);
            }
            else
            {
                applyRoundedCornerBackground(view);
            }
        }
    }

    /**
     * Resolves the colour showing behind a component. It climbs parent components until one has a
     * set colour, which is anything other than -1. At the top it reads the screen colour of a
     * ContentLayer, BottomPanel or ContainerList owner. Any other owner, or none, gives 0.
     * Example: parent unset and grandparent 0x80336699 returns 0xFF336699. Recursion depth equals
     * the nesting depth.
     */
    public static int getBackgroundColor(Component d)
    {
        int bgColor = 0;
        if (d.getParentComponent() == null)
        {
            if (d.getOwner() != null)
            {
                Parent node = d.getOwner();
                if (node instanceof ContentLayer)
                {
                    bgColor = colorToRgb(((ContentLayer)node).getScreen().getBackgroundColor());
                }
                else if (node instanceof BottomPanel)
                {
                    bgColor = colorToRgb(((BottomPanel)node).getScreen().getBackgroundColor());
                }
                else if (node instanceof ContainerList)
                {
                    bgColor = colorToRgb(((ContainerList)node).getScreen().getBackgroundColor());
                }
            }
        }
        else
        {
            Component parent = d.getParentComponent();
            bgColor = parent.getBackgroundColor();
            if (bgColor == -1)
                bgColor = getBackgroundColor(parent);
            else
                bgColor = colorToRgb(bgColor);
        }
        return bgColor;
    }

    public static void buildLayeredBackground(View view, BitmapDrawable bkImage)
    {
        if (view instanceof AGViewParent && ((AGViewParent)view).getDescriptor() instanceof Screen)
        {
            // A screen has no border, fill or corners of its own: its image is the whole background.
            view.setBackgroundDrawable(bkImage);
            return;
        }
        // Measured size is only the fallback. For an AGViewParent the descriptor's calc size for
        // the current screen id replaces it and is truncated, not rounded.
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        if (view instanceof AGViewParent)
        {
            long id = ((AGViewParent)view).getSystemDisplay().getScreenId();
            ViewCalcDesc vd = (ViewCalcDesc)((AGViewParent)view).getDescriptor().getCalcDesc(Long.valueOf(id));
            w = (int)vd.getWidth();
            h = (int)vd.getHeight();

        }
        // Too large for rounded layers, so the image alone is wrapped in a one-layer
        // LayerDrawable, without border, fill or corner clipping.
        if (java.lang.Math.max(w, h) >= getMaxTextureSize())
        {
            LayerDrawable layer;
            Drawable bk = bkImage;
            layer = new LayerDrawable(new Drawable[] {bk});
            view.setBackgroundDrawable(layer);
        }
        else
        {
            // buildDescriptorBackground casts the view to AGViewParent, so views reaching this
            // branch must be one.
            if (Build.VERSION.SDK_INT >= 18 && isTextureLimited())
            {
                buildDescriptorBackground(view, bkImage);
            }
            else
            {
                buildDescriptorBackground(view, bkImage);
            }
        }
    }

    /**
     * Stacks a border layer, a bitmap colour fill and the rounded image, bottom to top. When the
     * component's own fill colour is 0, the inherited colour from getBackgroundColor is used.
     * Border width and the fill colour decide which of those layers are present.
     */
    @Deprecated
    private static void buildLegacyLayeredBackground(View view, BitmapDrawable bkImage)
    {
        Component descriptor = (Component)((AGViewParent)view).getDescriptor();
        ViewCalcDesc viewDesc = (ViewCalcDesc)((AGViewParent)view).getDescriptor().getCalcDesc(Long.valueOf(CalculatorManager.getId()));
        int bw = (int)java.lang.Math.round(viewDesc.getBorderWidth());
        int bc = colorToRgb((descriptor).getBorderColor());
        int fc = colorToRgb((descriptor).getBackgroundColor());
        if (fc == 0) fc = getBackgroundColor(descriptor);
        CornerSpec spec = new CornerSpec(view.getMeasuredHeight(), view.getMeasuredWidth(), bw, fc);
        BorderLayer layer = new BorderLayer(bc, bw, viewDesc);
        Drawable bk = createRoundedDrawable(viewDesc, (AGViewParent)view, bkImage);
        LayerDrawable finalLayers;
        Drawable[] layers = new Drawable[] {bk};
        int i = 0;
        if (bc != 0 && bw > 0)
        {
            layers = new Drawable[] {createColorFill(viewDesc, spec), bk};
            i++;
        }

        if (fc != 0)
        {
            i++;
            if (layers.length > 0)
            {
                layers = new Drawable[] {layer, createColorFill(viewDesc, spec), bk};
            }
            else
            {
                layers = new Drawable[] {layer, bk};
            }
        }
        finalLayers = new LayerDrawable(layers);
        view.setBackgroundDrawable(finalLayers);
    }

    /**
     * Builds up to four layers, bottom to top: border ring, fill, image, and a transparent padding
     * layer for containers. Unused slots stay null and are dropped before the LayerDrawable is
     * made. It needs an AGViewParent whose descriptor is a Component and a non-null image. The
     * time spent is added to BackgroundTimer.
     */
    private static void buildDescriptorBackground(View view, BitmapDrawable image)
    {

        long start = System.currentTimeMillis();
        Drawable[] array=new Drawable[4];
        int curIndex=0;
        long parentId = ((AGViewParent)view).getSystemDisplay().getScreenId();
        Component descriptor = (Component)((AGViewParent)view).getDescriptor();
        ViewCalcDesc viewDesc = descriptor.getViewCalcDesc(parentId);

        // create drawable with specified colour, corner
        int bw = (int)java.lang.Math.round(viewDesc.getBorderWidth());

        // A RoundRectShape with an inset inner rect draws only the ring between the outer radii
        // and the inner hole. The hole is inset by the border width on every side, and its radii
        // are the outer ones minus the border, floored at 0 because the shape cannot take negative
        // radii. Example: outer radius 6, border 8 gives an inner radius of 0.
        PaintDrawable border = new PaintDrawable();
        float[] radii = new float[8];
        radii[0] = viewDesc.getTopLeftRadius();
        radii[1] = viewDesc.getTopLeftRadius();
        radii[2] = viewDesc.getTopRightRadius();
        radii[3] = viewDesc.getTopRightRadius();
        radii[4] = viewDesc.getBottomRightRadius();
        radii[5] = viewDesc.getBottomRightRadius();
        radii[6] = viewDesc.getBottomLeftRadius();
        radii[7] = viewDesc.getBottomLeftRadius();
        RectF insets = new RectF(bw, bw, bw, bw);
        float[] radii2 = new float[8];
        radii2[0] = viewDesc.getTopLeftRadius() - bw;
        radii2[1] = viewDesc.getTopLeftRadius() - bw;
        radii2[2] = viewDesc.getTopRightRadius() - bw;
        radii2[3] = viewDesc.getTopRightRadius() - bw;
        radii2[4] = viewDesc.getBottomRightRadius() - bw;
        radii2[5] = viewDesc.getBottomRightRadius() - bw;
        radii2[6] = viewDesc.getBottomLeftRadius() - bw;
        radii2[7] = viewDesc.getBottomLeftRadius() - bw;
        for (int i = 0; i < radii2.length; i++)
        {
            if (radii2[i] < 0)
                radii2[i] = 0;
        }
        border.setShape(new RoundRectShape(radii, insets, radii2));
        border.setPadding(bw, bw, bw, bw);
        border.getPaint().setStrokeWidth(bw);
        int bc = colorToRgb((descriptor).getBorderColor());
        border.getPaint().setColor(bc);
        // The ring is added only when the converted border colour is non-zero and the border width
        // is non-zero. An unset colour, -1 before conversion, therefore draws no border.
        if (bc != 0 && viewDesc.getBorderWidth() != 0)
        {
            array[curIndex]=border;
            curIndex++;
        }


        // The fill keeps the inner, border-reduced radii from getCornerRadii. It is added only for
        // a non-zero colour, so an unset background lets the parent show through.
        PaintDrawable fill = new PaintDrawable();
        fill.setCornerRadii(getCornerRadii(viewDesc));
        fill.setVisible(true, false);
        int fc = colorToRgb((descriptor).getBackgroundColor());
        fill.getPaint().setColor(fc);
        if (fc != 0)
        {
            array[curIndex]=fill;
            curIndex++;
        }


        PaintDrawable content = null;
        Rect r=new Rect(  (int)java.lang.Math.round(viewDesc.getPositionX()),
                        (int)java.lang.Math.round(viewDesc.getPositionY()),
                        (int)java.lang.Math.round(viewDesc.getOuterWidth()),
                        (int)java.lang.Math.round(viewDesc.getOuterHeight()) );

        // The image is wrapped in a BorderDrawable only when some corner radius is positive. The
        // loop stops at the first positive radius, so the flag ends true exactly when any entry is
        // above 0.
        image.setVisible(true, false);
        boolean hasCornerRadius = false;
        for (float radius : getCornerRadii(viewDesc))
        {
            if (radius > 0)
                hasCornerRadius = true;
            else
                hasCornerRadius = false;
            if (hasCornerRadius)
                break;
        }

        if (hasCornerRadius)
        {
            int dmin = (int)Math.round(viewDesc.getBorderWidth());
            BorderDrawable roundedRect = new BorderDrawable(image, (AGViewParent)view,callback);
            // Padding equal to the border width keeps the rounded image inside the ring.
            roundedRect.setPadding(dmin, dmin, dmin, dmin);
            roundedRect.setCornerRadii(getCornerRadii(viewDesc));
            array[curIndex]=roundedRect;
        }
        else
        {
            array[curIndex]=image;
        }
        curIndex++;

        // This layer is transparent and draws nothing. It is added only for container calc data,
        // where it carries the descriptor's padding into the layer stack with the same corner
        // radii.
        content = new PaintDrawable();
        content.setCornerRadii(getCornerRadii(viewDesc));
        content.setVisible(true, false);
        content.setPadding((int)Math.round(viewDesc.getPaddingLeft()), (int)Math.round(viewDesc.getPaddingTop()), (int)Math.round(viewDesc.getPaddingRight()), (int)Math.round(viewDesc.getPaddingBottom()));

        if(viewDesc instanceof ContainerCalcDesc){
            content.getPaint().setColor(Color.TRANSPARENT);
            array[curIndex]=content;
            curIndex++;
        }

        // Two passes compact the four-slot array: the first counts the non-null layers and the
        // second copies them in order. This keeps their stacking order and sizes the LayerDrawable
        // exactly.
        Drawable[] layers = array;
        int count=0;
        for(Drawable tmp:layers){
            if (tmp !=null){
                count++;
            }
        }

        Drawable[] layers2=new Drawable[count];
        count=0;
        for(Drawable tmp:layers){
            if (tmp !=null){
                layers2[count]=tmp;
                count++;
            }
        }

        LayerDrawable finalLayers = new LayerDrawable(layers2);

        view.setBackgroundDrawable(finalLayers);
        // Cleared after every build, so each later build gets a null callback unless setCallback
        // is called again first.
        callback = null;
        long stop = System.currentTimeMillis();
        BackgroundTimer.addExecutionTime(stop - start);
    }


    /**
     * T is erased, so the cast checks only for Screen. The descriptor must be a Screen, or a
     * ClassCastException is thrown. An unset colour of -1 becomes transparent through colorToRgb.
     */
    public static <T extends Screen> void setColorBackground(View view)
    {
        Drawable[] array=new Drawable[1];
        int color = colorToRgb(((T)((AGViewParent)view).getDescriptor()).getBackgroundColor());

        ColorDrawable bgColor = new ColorDrawable(color);
        bgColor.setVisible(true, false);
        array[0]=bgColor;
        LayerDrawable layers = new LayerDrawable(array);
        view.setBackgroundDrawable(layers);
    }

    /**
     * Stacks the screen colour under the image, so transparent parts of the image show that
     * colour. The image must be non-null.
     */
    public static <T extends Screen> void setColorAndImageBackground(View view, BitmapDrawable image)
    {
        Drawable[] array=new Drawable[2];
        int color = colorToRgb(((T)((AGViewParent)view).getDescriptor()).getBackgroundColor());
        ColorDrawable bgColor = new ColorDrawable(color);
        bgColor.setVisible(true, false);
        array[0]=bgColor;
        image.setVisible(true, false);
        array[1]=image;
        LayerDrawable layers = new LayerDrawable(array);
        view.setBackgroundDrawable(layers);
    }

    /**
     * Only Screen and Component descriptors have a background image here. For any other
     * descriptor, a missing literal or a null value, nothing is loaded. The address must also
     * differ from the empty string and from the text null.
     */
    public static void loadImageBackground(final String contextId, ResourceLoader resourceLoader, AGViewParent view, int maxW, int maxH)
    {
        String address = null;
        ActionLiteral imageNode = null;
        Object obj = view.getDescriptor();
        if (obj instanceof Screen)
        {
            imageNode = ((Screen)obj).getBackgroundImage();
        }
        else if (obj instanceof Component)
        {
            imageNode = ((Component)obj).getBackgroundImage();
        }
        else
        {
            return;
        }

        if (imageNode == null || imageNode.getValue() == null) return;

        address = imageNode.getValue();
        if (!address.equals("") && !address.equals("null"))
        {
            // The binding carries the maxW and maxH limits and is passed as the loader's callback.
            // Its decoder entry pairs the current page id with the address.
            DrawableBinding callback = new DrawableBinding(view, maxW, maxH);
            BitmapCallback decoder = new BitmapCallback();
            decoder.setEntry(new ImageRequest(CalculatorManager.getPage().getPageId(), address));
            callback.setDrawable(decoder);
            resourceLoader.load(contextId, address, callback, ResourceType.IMAGE);
        }
    }

    /**
     * Square default size: 180 converted by UnitConverter.toDeviceUnits and rounded, used for both
     * edges.
     */
    public static int[] getDefaultSize()
    {
        int dim = (int)Math.round(UnitConverter.toDeviceUnits(180));
        return new int[]{ dim, dim };
    }

    /**
     * Read by the next buildDescriptorBackground call, which passes it on to the BorderDrawable
     * and then resets the field to null.
     */
    public static void setCallback(BitmapCallback callback)
    {
        BackgroundHelper.callback = callback;
    }

    public static void setTextureLimited(boolean limited)
    {
        Logger.log("MSN","sMaxTextureSize="+limited);
        BackgroundHelper.textureLimited = limited;
    }

    /**
     * Changes the threshold for every view built afterwards. Backgrounds already set are not
     * rebuilt.
     */
    public static void setMaxTextureSize(int maxSize)
    {
        Logger.log("MSN","sMaxTextureSize="+maxSize);
        BackgroundHelper.maxTextureSize = maxSize;
    }

    /**
     * Builds only the border ring and the fill, without an image, from the calc data for the
     * current screen id. Descriptors that are not a Component are left untouched. Unlike the
     * descriptor build, the fill layer here carries the padding. When neither layer qualifies, the
     * result is a LayerDrawable with no layers, which clears the previous background.
     */
    private static void applyRoundedCornerBackground(View view)
    {
        long start = System.currentTimeMillis();
        Drawable[] array=new Drawable[2];
        ActionContext descriptor = ((AGViewParent)view).getDescriptor();
        if (descriptor instanceof Component)
        {
            Component component = (Component)descriptor;
            ViewCalcDesc viewDesc = component.getViewCalcDesc(((AGViewParent)view).getSystemDisplay().getScreenId());

            int curIndex=0;
            PaintDrawable border = new PaintDrawable();
            float[] radii = new float[8];
            radii[0] = viewDesc.getTopLeftRadius();
            radii[1] = viewDesc.getTopLeftRadius();
            radii[2] = viewDesc.getTopRightRadius();
            radii[3] = viewDesc.getTopRightRadius();
            radii[4] = viewDesc.getBottomRightRadius();
            radii[5] = viewDesc.getBottomRightRadius();
            radii[6] = viewDesc.getBottomLeftRadius();
            radii[7] = viewDesc.getBottomLeftRadius();
            // The insets use the rounded border width, the same value later used for the inner
            // radii, padding and stroke.
            RectF insets = new RectF((int)Math.round(viewDesc.getBorderWidth()), (int)Math.round(viewDesc.getBorderWidth()), (int)Math.round(viewDesc.getBorderWidth()), (int)Math.round(viewDesc.getBorderWidth()));
            int bw = (int)Math.round(viewDesc.getBorderWidth());
            float[] radii2 = new float[8];
            radii2[0] = viewDesc.getTopLeftRadius() - bw;
            radii2[1] = viewDesc.getTopLeftRadius() - bw;
            radii2[2] = viewDesc.getTopRightRadius() - bw;
            radii2[3] = viewDesc.getTopRightRadius() - bw;
            radii2[4] = viewDesc.getBottomRightRadius() - bw;
            radii2[5] = viewDesc.getBottomRightRadius() - bw;
            radii2[6] = viewDesc.getBottomLeftRadius() - bw;
            radii2[7] = viewDesc.getBottomLeftRadius() - bw;
            for (int i = 0; i < radii2.length; i++)
            {
                if (radii2[i] < 0)
                    radii2[i] = 0;
            }
            border.setShape(new RoundRectShape(radii, insets, radii2));
            border.setVisible(true, false);
            border.setVisible(true, false);
            border.setPadding(bw, bw, bw, bw);
            border.getPaint().setStrokeWidth(bw);
            int bc = colorToRgb(component.getBorderColor());
            border.getPaint().setColor(bc);

            if (bc != 0 && viewDesc.getBorderWidth() != 0)
            {   array[curIndex]=border;
                curIndex++;}

            PaintDrawable fill = new PaintDrawable();
            fill.setCornerRadii(getCornerRadii(viewDesc));
            fill.setVisible(true, false);
            fill.setPadding((int)Math.round(viewDesc.getPaddingLeft()), (int)Math.round(viewDesc.getPaddingTop()), (int)Math.round(viewDesc.getPaddingRight()), (int)Math.round(viewDesc.getPaddingBottom()));
            // check if child has non zero background color to be set on it
            int fc = colorToRgb(component.getBackgroundColor());
            fill.getPaint().setColor(fc);
            if (fc != 0)
            {
                array[curIndex]=fill;
                curIndex++;
            }
            // With exactly one layer, the two-slot array is cut to a single slot holding it. The
            // compaction below would give the same one-element result.
            if(curIndex==1){
                Drawable tmp=array[curIndex-1];
                array=new Drawable[1];
                curIndex--;
                array[curIndex]=tmp;
            }


            int count=0;
            for(Drawable tmp:array){
                if (tmp !=null){
                    count++;
                }
            }

            Drawable[] array2=new Drawable[count];
            count=0;
            for(Drawable tmp:array){
                if (tmp !=null){
                    array2[count]=tmp;
                    count++;
                }
            }

            LayerDrawable finalLayers = new LayerDrawable(array2);
            view.setBackgroundDrawable(finalLayers);
            long stop = System.currentTimeMillis();
            BackgroundTimer.addExecutionTime(stop - start);
        }

    }

    /**
     * Stacks bitmap colour fills and a BorderLayer, choosing layers by the converted border colour
     * and by whether both the fill colour and border width are set. When the component's own fill
     * colour is 0, the inherited one is used.
     */
    @Deprecated
    private static void applyLegacyBackground(View view)
    {
        ActionContext descriptor = ((AGViewParent)view).getDescriptor();
        if (descriptor instanceof Component)
        {
            ViewCalcDesc viewDesc = ((Component)descriptor).getViewCalcDesc(((AGViewParent)view).getSystemDisplay().getScreenId());
            int bw = (int)java.lang.Math.round(viewDesc.getBorderWidth());
            int bc = colorToRgb(((Component)descriptor).getBorderColor());
            int fc = colorToRgb(((Component)descriptor).getBackgroundColor());
            if (fc == 0) fc = getBackgroundColor((Component)descriptor);
            CornerSpec spec = new CornerSpec(view.getMeasuredHeight(), view.getMeasuredWidth(), bw, fc);
            BorderLayer layer = new BorderLayer(bc, bw, viewDesc);
            LayerDrawable finalLayers;
            Drawable[] array=new Drawable[0];
            int curIndex=0;
            if (bc != -1)
            {
                array=new Drawable[] {createColorFill(viewDesc, spec)};
                curIndex++;
            }

            if (fc != 0 && bw > 0)
            {
                curIndex++;
                if (array.length > 0)
                {
                    array=new Drawable[2];
                    array[1]=createColorFill(viewDesc, spec);
                    array[0]=layer;
                }
                else
                {
                    array=new Drawable[] {layer};
                }
            }
            finalLayers = new LayerDrawable(array);
            view.setBackgroundDrawable(finalLayers);
        }
    }

    /**
     * Canvas.clipPath is supported with hardware acceleration only from API 18, so the canvas is
     * clipped there. Below that it is left alone, and false tells the caller to use a fallback
     * such as obtainCachedCanvas.
     */
    public static boolean clipPathIfSupported(Canvas canvas, Path path)
    {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 18)
        {
            canvas.clipPath(path);
            result = true;
        }
        return result;
    }

    /**
     * Scales the source to the view's full width and height and draws it into a new bitmap clipped
     * by a rounded rect. The radii are capped at half the smaller side, but padding is not
     * subtracted because onlyForImage is true. The path argument is overwritten by a new local
     * path.
     */
    @Deprecated
    public static Bitmap createClippedBitmap(View view, Path path, Bitmap sourceImage)
    {
        ViewCalcDesc viewDesc = (ViewCalcDesc)((AGViewParent)view).getDescriptor().getCalcDesc(Long.valueOf(CalculatorManager.getId()));
        Rect r = new Rect();
        Bitmap curBmp = sourceImage;
        int bitmapWidth = sourceImage.getWidth();
        int bitmapHeight = sourceImage.getHeight();
        int newBmpHeight = (int)Math.round(viewDesc.getHeight());
        int newBmpWidth = (int)Math.round(viewDesc.getWidth());


        if (bitmapWidth != newBmpWidth || bitmapHeight != newBmpHeight)
            curBmp = Bitmap.createScaledBitmap(sourceImage, newBmpWidth, newBmpHeight, true);
        BitmapDrawable bm = new BitmapDrawable(curBmp);
        float dmin = (float)viewDesc.getBorderWidth();
        Bitmap newBmp = Bitmap.createBitmap((int)java.lang.Math.round(viewDesc.getWidth()), (int)java.lang.Math.round(viewDesc.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas temp = new Canvas(newBmp);
        Rect iRect = new Rect(0, 0, (int)java.lang.Math.round(viewDesc.getWidth()), (int)java.lang.Math.round(viewDesc.getHeight()));
        float[] radii = getClippedRadii(viewDesc, true);
        RectF rect = new RectF(0, 0, Math.round(viewDesc.getWidth()), Math.round(viewDesc.getHeight()));
        path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        temp.clipPath(path);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        bm.setBounds(iRect);
        bm.draw(temp);
        return newBmp;
    }

    /**
     * Returns a BitmapCanvas only for non-background images on platforms below API 18 whose
     * descriptor has a positive corner radius. On API 18 and up, the given canvas is clipped
     * directly and null is returned. Null also comes back for backgrounds, for square corners, for
     * a bitmap above the texture threshold, or when bitmap creation fails or runs out of memory.
     * The returned canvas is already clipped to the path.
     */
    public static BitmapCanvas obtainCachedCanvas(
            Canvas canvas, Path path, ViewCalcDesc vd, Rect r,
            ImageElementView view, boolean isBg)
    {
        BitmapCanvas result = null;
        if(!isBg) {
        if (!clipPathIfSupported(canvas, path))
        {
            float[] radii = BackgroundHelper.getCornerRadii(vd);
            boolean hasCornerRadius = false;
            try {
            for (float r2 : radii)
            {
                if (r2 > 0)
                    hasCornerRadius = true;
                else
                    hasCornerRadius = false;if (hasCornerRadius)
                break;
            }
            if (hasCornerRadius)
            {

                    // The cached bitmap is the view size grown by one border width on each axis.
                    // Example: 100 by 40 with border 3 gives 103 by 43.
                    int borderwidth = (int)java.lang.Math.round(vd.getBorderWidth());
                    String orientation = String.valueOf(Resources.getSystem().getConfiguration().orientation);
                    int newBmpWidth = (int)Math.round(vd.getWidth() + borderwidth);
                    int newBmpHeight = (int)Math.round(vd.getHeight() + borderwidth);
                    if (newBmpWidth > getMaxTextureSize() || newBmpHeight > getMaxTextureSize())
                    {
                        return null;
                    }
                     // The key adds the parent's reset-padding state, for touchable parents, and
                     // checked state, for checkable parents, to the descriptor text and the
                     // orientation. Each visual state and orientation therefore gets its own
                     // bitmap.
                     String resetState="";

                    if (view.getParent()!=null && (view.getParent()) instanceof TouchableImageView){
                        resetState = "" + (((TouchableImageView)(view.getParent())).resetPadding());
                    }

                    if (view.getParent()!=null && (view.getParent()) instanceof CheckableImageView){
                        resetState += "" + (((CheckableImageView)(view.getParent())).isChecked());
                    }

                    String hash = ((ImageWidget)view.getDescriptor()).toString() + orientation+resetState;

                    Bitmap bmp;
                    if (bitmapCache.get(hash) != null)
                        bmp = bitmapCache.get(hash).get();
                    else
                        bmp = null;
                    // A cleared soft reference or a size mismatch creates a new bitmap and
                    // replaces the cache entry. A matching bitmap is reused.
                    if (bmp == null ||
                            (bmp.getWidth() != newBmpWidth || bmp.getHeight() != newBmpHeight))
                    {
                        try {
                            bmp = Bitmap.createBitmap(newBmpWidth, newBmpHeight, Bitmap.Config.ARGB_8888);
                        } catch (IllegalArgumentException e) {
                            return null;
                        }
                        bitmapCache.put(hash, new SoftReference<Bitmap>(bmp));
                    }
                    int bmpRef = bmp.getHeight();
                    result = new BitmapCanvas(bmp);
                    result.clipPath(path, Region.Op.INTERSECT);
            }
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
    }
        return result;
    }

    /**
     * Drops every entry from the shared bitmap cache, so the next fallback draw creates each
     * bitmap again.
     */
    public static void clearCache()
    {
        bitmapCache.evictAll();
    }
}
