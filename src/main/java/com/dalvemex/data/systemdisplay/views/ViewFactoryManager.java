/*
 * Builds the Android view for a descriptor by testing its runtime type against an ordered chain of
 * instanceof checks and creating the matching view class. Container descriptors go through
 * createContainer, which picks a scrolling variant from the descriptor's scroll flags. Each view
 * that is returned has its drawing cache and sound effects turned off. A view built from a
 * Component also gets an id hashed from the component's string id. A static counter and several
 * timers record how many views were made and how long it took, and consumeCreatedCount reads the
 * counter and resets it.
 */
package com.dalvemex.data.systemdisplay.views;

import android.view.View;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.BackgroundDescriptor;
import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.description.ShadowFrame;
import com.dalvemex.data.description.ControlPassword;
import com.dalvemex.data.description.ControlRadioButton;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.description.DefaultDesc;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.FormDesc;
import com.dalvemex.data.description.FormItem;
import com.dalvemex.data.description.GalleryNode;
import com.dalvemex.data.description.GridDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.RoundFrame;
import com.dalvemex.data.description.HyperlinkNode;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.description.LabelDescriptor;
import com.dalvemex.data.description.BorderFrame;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.description.MenuDesc;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.StackDesc;
import com.dalvemex.data.description.TabDesc;
import com.dalvemex.data.description.TableDesc;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.description.ThumbnailItem;
import com.dalvemex.data.description.GradientFrame;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.StringHash;
import com.dalvemex.data.systemdisplay.views.feed.BaseDataFeed;
import com.dalvemex.data.systemdisplay.views.feed.VerticalContainerView;
import com.dalvemex.data.systemdisplay.views.feed.VerticalDataFeed;
import com.dalvemex.data.systemdisplay.views.feed.VerticalDataFeed2;
import com.dalvemex.data.systemdisplay.views.feed.VerticalScrollView;
import com.dalvemex.helpers.EventTimer;
import com.dalvemex.helpers.LongRunConstructorTimer;
import com.dalvemex.helpers.Tracer;
import com.dalvemex.support.logging.Logger;

public class ViewFactoryManager {

    /**
     * Count of views created since the last consumeCreatedCount call; it is a plain static with no
     * synchronization.
     */
    private static int createdCount = 0;


    /**
     * Branches are tried from top to bottom and the first match wins, so reordering them changes
     * the result for any descriptor that matches more than one test. A descriptor matching no test
     * throws IllegalArgumentException.
     */
    public static View createView(ActionContext desc, SystemDisplay displayer) {
        // Start time in milliseconds, used at the end to time the whole call, tracing and logging
        // included.
        long id = System.currentTimeMillis();
        // The counter goes up before the type checks, so a descriptor that ends in the exception
        // is still counted.
        createdCount++;

        // The same tag string must be passed to both Tracer.start and stop.
        String tag = "Creating view for desc:[" + desc.toString() + "]";
        Logger.debug("ViewFactoryManager", desc.toString());


        if (desc instanceof Screen) {
            Logger.debug("ViewFactoryManager", "AGScreenDataDesc:Create new screen view instance! wtf!" + ((Screen)desc).getScreenName());
        }

        View res;
        Tracer.start(false, tag);

        // A Screen descriptor is logged above and still gets a ScreenView here like any other
        // match.
        if (desc instanceof Screen) {
            res = new ScreenView(displayer, (Screen) desc);
        } else if (desc instanceof ContentLayer) {
            res = new PullToRefreshView(displayer, (ContentLayer)desc) ;
        } else if (desc instanceof BottomPanel) {
            res = new BottomPanelView(displayer, (BottomPanel)desc);
        } else if (desc instanceof ContainerList) {
            res = new ContainerListView(displayer, (ContainerList) desc);
        } else if (desc instanceof PanelDesc) {
            res = createContainer(displayer, (PanelDesc)desc);
        } else if (desc instanceof GradientFrame) {
            res = createContainer(displayer, (GradientFrame)desc);
        } else if (desc instanceof TableDesc) {
            res = createContainer(displayer, (TableDesc)desc);
        } else if (desc instanceof FlowDesc) {
            res = createContainer(displayer, (FlowDesc)desc);
        } else if (desc instanceof RoundFrame) {
            res = createContainer(displayer, (RoundFrame)desc);
        } else if (desc instanceof TabDesc) {
            res = createContainer(displayer, (TabDesc)desc);
        } else if (desc instanceof GridDesc) {
            res = createContainer(displayer, (GridDesc)desc);
        } else if (desc instanceof BorderFrame) {
            res = createContainer(displayer, (BorderFrame) desc);
        } else if (desc instanceof FormDesc) {
            res = createContainer(displayer, (FormDesc) desc);
        } else if (desc instanceof StackDesc) {
            res = createContainer(displayer, (StackDesc) desc);
        } else if (desc instanceof ShadowFrame) {
            res = createContainer(displayer, (ShadowFrame)desc);
        } else if (desc instanceof MenuDesc) {
            res = createContainer(displayer, (MenuDesc)desc);
        } else if (desc instanceof ControlRadioButton) {
            res = new ToggleImageView(displayer, (BindableItem)desc);
        } else if (desc instanceof TextDesc) {
            res = new ImageItemView(displayer, (TextDesc) desc );
        } else if (desc instanceof HyperlinkNode) {
            res = new PressableTextView(displayer, (HyperlinkNode) desc);
        } else if (desc instanceof DateTimeDesc) {
            res = new TextElementView(displayer, (DateTimeDesc) desc);
        } else if (desc instanceof ControlPassword) {
            res = new PasswordEditText(displayer, (ControlPassword) desc);
        } else if (desc instanceof BackgroundDescriptor) {
            res = new BackgroundImageView(displayer, (BackgroundDescriptor) desc);
        } else if (desc instanceof GroupItem) {
            res = new TouchableImageView(displayer, (GroupItem) desc);
        } else if (desc instanceof ThumbnailItem) {
            res = new AGLoadingView(displayer, (ThumbnailItem) desc);
        } else if (desc instanceof DefaultDesc) {
            res = new ResizableImageView(displayer, (DefaultDesc) desc);
        } else if (desc instanceof ImageWidget) {
            res = new ImageWithTextView(displayer, (ImageWidget) desc);
        } else if (desc instanceof TextWidget) {
            // Text views are also timed into LongRunConstructorTimer, the same timer
            // createContainer feeds.
            long constructTime = System.currentTimeMillis();
            res = new AGTextView(displayer, (TextWidget) desc);
            LongRunConstructorTimer.addExecutionTime(System.currentTimeMillis() - constructTime);
        } else if (desc instanceof LabelDescriptor) {
            res = new EditTextView(displayer, (LabelDescriptor) desc);
        } else if (desc instanceof ItemGroup) {
            res = new ItemGroupView(displayer, (ItemGroup) desc);
        } else if (desc instanceof GalleryNode) {
            res = new ViewGroupMarker(displayer, (GalleryNode) desc);
        } else if (desc instanceof FormItem) {
            res = new FormItemView(displayer, desc);
        } else if (desc instanceof MapWidget) {
            res = new MapView(displayer, (MapWidget) desc);
        } else {
            throw new IllegalArgumentException(String.format("Unknown descriptor [%s], cannot create proper view", desc.toString()));
        }

        // Drawing cache is switched off for all views
        res.setDrawingCacheEnabled(false);
        res.setWillNotCacheDrawing(true);
        res.setSoundEffectsEnabled(false);

        // Descriptors that are not Components keep the default View id.
        if (desc instanceof Component) {
            res.setId(StringHash.positiveHash(((Component) desc).getId()));
        }

        Tracer.stop(tag);

        EventTimer.addExecutionTime(System.currentTimeMillis() - id);
        return res;
    }




    /**
     * Copies width and height from desc's calc descriptor into res's, both looked up with the
     * current CalculatorManager id, and returns res.
     */
    private static DefaultDesc 
    copyBounds(DefaultDesc res, ActionContext desc) {
        ElementCalcDesc cD = desc.getCalcDesc(CalculatorManager.getId());
        ElementCalcDesc nD = res.getCalcDesc(CalculatorManager.getId());

        nD.setWidth(cD.getWidth());
        nD.setHeight(cD.getHeight());
        return res;
    }

    /**
     * Picks the container class from the scroll flags, first match winning. TabDesc with vertical
     * scroll only gets VerticalDataFeed2; TableDesc with horizontal only gets VerticalDataFeed;
     * both flags give VerticalContainerView; horizontal alone gives BaseDataFeed; vertical alone
     * gives VerticalScrollView; neither gives a plain BorderedContainerView. Example: a TabDesc
     * with both flags fails the first test and gets VerticalContainerView.
     */
    private static BorderedContainerView createContainer(SystemDisplay displayer,
                                                         BaseComponent desc)
    {
        long cur = System.currentTimeMillis();
        BorderedContainerView result;
        if (desc instanceof TabDesc && desc.hasVerticalScroll() && !desc.hasHorizontalScroll()) {
            result = new VerticalDataFeed2(displayer, desc);
        } else if (desc instanceof TableDesc && desc.hasHorizontalScroll() && !desc.hasVerticalScroll()) {
            result = new VerticalDataFeed(displayer, desc);
        } else if (desc.hasHorizontalScroll() && desc.hasVerticalScroll()) {
            result = new VerticalContainerView(displayer, desc);
        } else if (desc.hasHorizontalScroll()) {
            result = new BaseDataFeed(displayer, desc);
        } else if (desc.hasVerticalScroll()) {
            result = new VerticalScrollView(displayer, desc);
        } else {
            result = new BorderedContainerView(displayer, desc);
        }
        result.setDrawingCacheEnabled(false);
        result.setWillNotCacheDrawing(true);
        LongRunConstructorTimer.addExecutionTime(System.currentTimeMillis() - cur);
        return result;
    }

    /**
     * Returns the count and sets it to zero, so two calls in a row return n and then 0.
     */
    public static int consumeCreatedCount() {
        int temp = createdCount;
        createdCount = 0;
        return temp;
    }


    /**
     * Recursively sets whether a panel really needs its scroll. Horizontal is checked for
     * FlowDesc, TabDesc and RoundFrame with horizontal scroll; vertical is checked for PanelDesc,
     * TableDesc and GradientFrame with vertical scroll. Only leaf children are compared with the
     * panel's own outer size, so a 320-wide leaf in a 300-wide panel sets the flag, while nested
     * containers are recursed into. The method is synchronized on the class, and the lock is
     * reentrant, so recursion works.
     */
    private static synchronized void updateSizeFlags(BaseComponent panelDesc) {
        boolean isNeedWidth = false;
        boolean isNeedHeight = false;
        Component[] comps = panelDesc.getChildren();
        ViewCalcDesc me = panelDesc
                .getViewCalcDesc(CalculatorManager.getId());
        if (panelDesc.hasHorizontalScroll()
                && (panelDesc instanceof FlowDesc
                || panelDesc instanceof TabDesc || panelDesc instanceof RoundFrame)) {
            for (Component iAGItemDesc : comps) {
                // A nested container never counts as overflowing here, whatever its size; only its
                // own flags are set by the recursive call.
                if (iAGItemDesc instanceof BaseComponent) {
                    updateSizeFlags((BaseComponent) iAGItemDesc);
                } else if (iAGItemDesc.getLayoutCalcDesc(CalculatorManager.getId()).getOuterWidth()
                        > me.getOuterWidth()) {
                    isNeedWidth = true;
                }
            }
            // Written even when false, so a panel whose leaves all fit gets the flag turned off.
            panelDesc.setHorizontalScrollNeeded(isNeedWidth);
        }

        if (panelDesc.hasVerticalScroll()
                && (panelDesc instanceof PanelDesc || panelDesc instanceof TableDesc || panelDesc instanceof GradientFrame)) {
            for (Component iAGItemDesc : comps) {
                if (iAGItemDesc instanceof BaseComponent) {
                    updateSizeFlags((BaseComponent) iAGItemDesc);
                } else if (iAGItemDesc.getLayoutCalcDesc(CalculatorManager.getId()).getOuterHeight()
                        > me.getOuterHeight()) {
                    isNeedHeight = true;
                }
            }
            panelDesc.setVerticalScrollNeeded(isNeedHeight);
        }
    }
}
