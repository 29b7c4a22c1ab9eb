/*
 * Holds the current screen, page, calculation id and dimensions in static fields and routes each
 * element to a layout calculator chosen by its type. configure fills that shared state, and the
 * calculators read it through the static getters, so configure must run before any calculation for
 * a given id. The three calculation calls delegate to the result of selectCalculator and report
 * any exception through ExceptionManager instead of throwing it, so the caller never receives an
 * exception back.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Container;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.description.RoundFrame;
import com.dalvemex.data.description.ControlPassword;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.FormDesc;
import com.dalvemex.data.description.FormItem;
import com.dalvemex.data.description.GalleryNode;
import com.dalvemex.data.description.GridDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.description.LabelDescriptor;
import com.dalvemex.data.description.MenuDesc;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.BorderFrame;
import com.dalvemex.data.description.GradientFrame;
import com.dalvemex.data.description.StackDesc;
import com.dalvemex.data.description.TabDesc;
import com.dalvemex.data.description.TableDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.description.ShadowFrame;

/**
 * One shared instance comes from getInstance; because the fields are static, every caller sees the
 * values of the last configure call.
 */
public class CalculatorManager implements CalculatorConfigurer {

    /**
     * Created lazily by getInstance, and assigned only there.
     */
    private static CalculatorConfigurer instance;
    private static ScreenMetrics screen;
    private static Screen page;
    private static double width;
    private static double height;
    /**
     * The smaller of width and height, set by configure.
     */
    private static double minSide;
    /**
     * The key BaseCalculator passes to elementCalcFor, viewCalcFor and panelCalcFor to reach the
     * calc entry for this pass.
     */
    private static long id;

    /**
     * Resets the shared state to null and zero; it runs only on the first getInstance call, so
     * before configure can be called on the instance.
     */
    private CalculatorManager() {

        setPage(null);
        setScreen(null);
        setWidth(0);
        setHeight(0);
        setMinSide(0);
        setId(0);
    }

    public static CalculatorConfigurer getInstance() {
        if (instance == null) {
            instance = new CalculatorManager();
        }
        return instance;
    }

    public static long getId() {
        return id;
    }

    public static Screen getPage() {
        return page;
    }

    public static double getHeight() {
        return height;
    }

    public static double getWidth() {
        return width;
    }

    public static ScreenMetrics getScreen() {
        return screen;
    }

    public static double getMinSide() {
        return minSide;
    }

    private static void setScreen(ScreenMetrics screen) {
        CalculatorManager.screen = screen;
    }

    private static void setPage(Screen page) {
        CalculatorManager.page = page;
    }

    private static void setWidth(double width) {
        CalculatorManager.width = width;
    }

    private static void setHeight(double height) {
        CalculatorManager.height = height;
    }

    private static void setMinSide(double minSide) {
        CalculatorManager.minSide = minSide;
    }

    private static void setId(long id) {
        CalculatorManager.id = id;
    }

    @Override
    public void calculateBounds(ActionContext ctx) {
        // When selectCalculator returns null, this call throws NullPointerException, which is
        // caught and reported here after selectCalculator has already reported the failed lookup;
        // the same holds for the two methods below.
        try {
            selectCalculator(ctx).calculateBounds(ctx);
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException("", e);
        }
    }

    /**
     * Delegates to the calculator selected for the element.
     */
    @Override
    public void calculateVertical(ActionContext ctx, double viewWidth, double viewHeight) {
        try {
            selectCalculator(ctx).calculateVertical(ctx, viewWidth, viewHeight);
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException("", e);
        }
    }

    /**
     * Delegates to the calculator selected for the element.
     */
    @Override
    public void calculateHorizontal(ActionContext ctx, double viewWidth, double viewHeight) {
        try {
            selectCalculator(ctx).calculateHorizontal(ctx, viewWidth, viewHeight);
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException("", e);
        }
    }

    /**
     * Sets the screen data used by the calculators.
     */

    @Override
    public void configure(ScreenMetrics screen, Screen kPage, long id, double width, double height) {
        setScreen(screen);
        setPage(kPage);
        setWidth(width);
        setHeight(height);
        // Example: width 360 and height 640 give minSide 360.
        setMinSide(width > height ? height : width);
        // The id argument becomes the key that the calculators read back through getId.
        setId(id);
    }

    /**
     * Selects the calculator for the element type.
     */
    public <T extends ActionContext> LayoutCalculator selectCalculator(T ctx) {

        LayoutCalculator calc = null;
        try {
            // The branches are tested top to bottom and the first match wins, so a type that
            // extends two of the listed types gets the earlier calculator.
            if ((ctx instanceof PanelDesc)
                    || (ctx instanceof TableDesc) || (ctx instanceof GradientFrame)) {
                calc = FlowLayout.getInstance();
            } else if (ctx instanceof FlowDesc || ctx instanceof TabDesc || ctx instanceof RoundFrame) {
                calc = BoxLayout.getInstance();
            } else if (ctx instanceof GridDesc || ctx instanceof FormDesc || ctx instanceof BorderFrame) {
                calc = TableLayout.getInstance();
            } else if (ctx instanceof StackDesc || ctx instanceof MenuDesc || ctx instanceof ShadowFrame) {
                calc = FlowLayout2.getInstance();
            } else if (ctx instanceof LabelDescriptor) {
                calc = com.dalvemex.data.layout.ScaledLayout.getInstance();
            } else if (ctx instanceof ItemGroup) {
                calc = com.dalvemex.data.layout.BlankLayout.getInstance();
            } else if (ctx instanceof ControlPassword) {
                calc = NoOpLayout.getInstance();
            } else if (ctx instanceof Screen) {
                calc = com.dalvemex.data.layout.MarginLayout.getInstance();
            } else if (ctx instanceof ContentLayer) {
                calc = JustifyLayout.getInstance();
            } else if (ctx instanceof BodyNode) {
                calc = FixedLayout.getInstance();
            } else if (ctx instanceof BindableItem) {
                calc = TextBlockLayout.getInstance();
            } else if (ctx instanceof Container) {
                calc = AlignLayout.getInstance();
            } else if (ctx instanceof GalleryNode) {
                calc = GroupLayout.getInstance();
            } else if (ctx instanceof ImageWidget) {
                calc = ImageLayout.getInstance();
            } else if (ctx instanceof FormItem) {
                calc = NullLayout.getInstance();
            } else if (ctx instanceof BindableItem) {
                calc = TextBlockLayout.getInstance();
            } else if (ctx instanceof DateTimeDesc) {
                calc = DateLayout.getInstance();
            } else if (ctx instanceof ItemGroup) {
                calc = com.dalvemex.data.layout.BlankLayout.getInstance();
            } else if (ctx instanceof LabelDescriptor) {
                calc = com.dalvemex.data.layout.ScaledLayout.getInstance();
            } else if (ctx instanceof ControlPassword) {
                calc = com.dalvemex.data.layout.NoOpLayout.getInstance();
            } else if (ctx instanceof TextWidget) {
                calc = com.dalvemex.data.layout.TextLayout.getInstance();
            } else if(ctx instanceof com.dalvemex.data.description.MapWidget){
                calc = com.dalvemex.data.layout.EmptyLayout.getInstance();
            } else{
                throw new IllegalArgumentException("Cannot find calculate");
            }

        } catch (Exception e) {
            // An unmatched type arrives here through the IllegalArgumentException; null is then
            // returned, so callers receive null rather than an exception.
            ExceptionManager.getInstance().reportException("", e);
            calc = null;
        }
        return calc;
    }

}
