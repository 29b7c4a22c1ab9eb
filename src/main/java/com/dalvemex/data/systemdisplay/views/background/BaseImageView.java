/*
 * A FrameLayout base whose draw pass logs and stops on a NullPointerException or
 * StackOverflowError instead of letting either propagate, and which can report whether its
 * calculated layout gives it rounded corners. Every constructor runs init after the superclass
 * constructor; the SystemDisplay one takes its Context from the display's activity.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.support.logging.Logger;

/**
 * FrameLayout that swallows NullPointerException and StackOverflowError
 * thrown while drawing.
 */
public class BaseImageView extends FrameLayout
{
    public BaseImageView(Context activity)
    {
        super(activity);

        init();
    }

    public BaseImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        init();
    }

    public BaseImageView(SystemDisplay systemDisplay)
    {
        super(systemDisplay.getActivity());

        init();
    }

    private void init()
    {
        if (Build.VERSION.SDK_INT > 10)
        {
        }
    }

    /**
     * Returns true only when this view is also an AGViewParent whose descriptor has a
     * ViewCalcDesc, looked up under CalculatorManager.getId(), with at least one positive corner
     * radius. A missing descriptor or calc description gives false. Radii 0, 0, 4, 0 give true,
     * and four zeros give false.
     */
    public boolean hasSpacing()
    {
        boolean result = false;

        if (this instanceof AGViewParent)
        {
            AGViewParent agview = (AGViewParent)this;

            ActionContext actioncontext =agview.getDescriptor();

            if (actioncontext != null)
            {
                ViewCalcDesc dimensions = (ViewCalcDesc) actioncontext.getCalcDesc(CalculatorManager.getId());

                if(dimensions != null)
                {
                    result = (dimensions.getRadiusBottomRight() > 0 || dimensions.getRadiusBottomLeft() > 0
                            || dimensions.getRadiusTopLeft() > 0 || dimensions.getRadiusTopRight() > 0
                            );
                }
            }
        }

        return result;
    }

    @Override
    public void draw(Canvas canvas)
    {
        try
        {
            // If this throws either caught error, drawing of this view and its children ends at
            // that point for this pass. The error is only logged, so the parent goes on drawing
            // its other children.
            super.draw(canvas);
        }
        catch (NullPointerException e)
        {
            Logger.log("ERROR", "NPE exception: SoftwareAcceleratedFrameLayout.draw()");
        }
        catch (StackOverflowError e)
        {
            Logger.log("ERROR", "StackOverflow Exception: SoftwareAcceleratedFrameLayout.draw()");
        }
    }
}
