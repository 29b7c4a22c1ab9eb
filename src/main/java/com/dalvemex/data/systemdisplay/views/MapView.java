/*
 * Shows a map widget whose pins come from the descriptor's record list: addPins starts an image
 * load per record, onPinLoaded collects copies in pins, and when their count equals the record
 * count a PinsLoadedTask runs on a new thread. The map is a PinMapFragment that replaceFragment
 * puts into this view's id under a fresh tag from a counter shared by all instances; it is skipped
 * while the detached flag is set. Attach and detach flip that flag and release pin listeners, the
 * layout helper and any deferred callback. Depending on record state and isDialogShowing, a
 * centered feed-component view or a settings-text error view may replace the map.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.ApplicationLifecycle;
import com.dalvemex.data.sync.model.DataRecord;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.description.TemplateDesc;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.layout.CalculatorConfigurer;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.BaseImageView;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.background.StringHash;
import com.dalvemex.data.systemdisplay.views.maps.Clearable;
import com.dalvemex.data.systemdisplay.views.maps.PinInfo;
import com.dalvemex.data.systemdisplay.views.maps.PinLoadListener;
import com.dalvemex.data.systemdisplay.views.maps.PinMapFragment;
import com.dalvemex.data.systemdisplay.views.maps.PinSelectListener;
import com.dalvemex.data.systemdisplay.views.text.TiledTextLayout;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.helpers.drawing.BorderDrawer;
import com.dalvemex.helpers.units.UnitConverter;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapView extends BaseImageView implements AGViewParent, PinSelectListener, PinLoadListener {
    /**
     * Record field holding each pin's image location; addPins treats a null or blank value as a
     * signal to show the map without queuing further pins.
     */
    private static final String PIN_KEY = "PIN";
    /**
     * Settings key whose value becomes the text of the view built by showErrorView.
     */
    private static final String NOT_FOUND_KEY = "MAP_KEY_NOT_FOUND";

    private MapWidget descriptor;
    private SystemDisplay systemDisplay;
    private RecordList pinData;
    private LayoutChangeListener layoutChangeListener;
    private Rect drawingRect = new Rect();
    /**
     * Shared by every MapView; the constructor adds each descriptor id's hashCode only once, so a
     * repeated id is not listed twice.
     */
    private static ArrayList<Integer> mapIds = new ArrayList<Integer>();
    /**
     * Set by DeferredMapCallback while the view is detached; onAttachedToWindow calls clear() on
     * it and then drops it.
     */
    public Clearable pendingCallback;

    /**
     * Static, so all map views draw tags from one sequence: the first replaceFragment in any
     * instance yields tag_2.
     */
    private static int tagCounter = 1;

    private PinMapFragment fragment;
    /**
     * Copies of pins whose images have loaded; replaceFragment passes this list to the fragment,
     * and it is changed under this view's monitor.
     */
    private ArrayList<PinInfo> pins = new ArrayList<PinInfo>();
    /**
     * Pins whose image loads addPins has started; release() unhooks their listeners before loading
     * again.
     */
    private final ArrayList<PinInfo> pendingPins = new ArrayList<PinInfo>();
    private Drawable background;
    /**
     * True from onDetachedFromWindow until the next onAttachedToWindow; replaceFragment does
     * nothing while it is set.
     */
    public AtomicBoolean detached = new AtomicBoolean(false);

    private GlobalLayoutHelper layoutListener;

    public MapView(SystemDisplay context, MapWidget descriptor) {
        super(context);
        this.descriptor = descriptor;
        // The view id is the container that replaceFragment passes to FragmentTransaction.replace,
        // and it is derived from the descriptor id.
        this.setId(StringHash.positiveHash(descriptor.getId()));
        Logger.debug("TestMap", "id gonna be:" + descriptor.getId().hashCode());

        pinData = descriptor.getRecordList();
        systemDisplay = context;

        BackgroundHelper.applyRoundedBackground(this);
        // Incomplete data shows the map at once with no pins yet; complete data with a showing
        // dialog queues pin loads when there are records; any other case goes to setupEmptyState.
        if (!pinData.isComplete()) {
            replaceFragment();
        } else if (systemDisplay.isDialogShowing()) {
            if (pinData.getSize() > 0) {
                addPins();
            }
        } else {
            setupEmptyState();
        }

        // Runs after the branch above, so with complete data and a showing dialog the
        // feed-component view replaces all children while the pin loads queued above continue.
        if (pinData.isComplete() && systemDisplay.isDialogShowing()) {
            addContentLayout();
        }

        if (!mapIds.contains(descriptor.getId().hashCode())) {
            mapIds.add(descriptor.getId().hashCode());
        }

    }

    private void setupEmptyState() {
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Borders are drawn before super.onDraw, so whatever the superclass draws lands on top;
        // drawingRect is a reused field.
        getDrawingRect(drawingRect);
        BorderDrawer.drawBorders(canvas, this, drawingRect, background);
        super.onDraw(canvas);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // Keeps the drawable only for onDraw's border pass and does not call super;
        // applyBackground is the route to the platform background.
        background = BackgroundHelper.applyBackgroundIfSmall(this, drawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.error("MSN2", "Exception Alex attach");
        // Clearing the flag lets replaceFragment run again, and a callback deferred by
        // DeferredMapCallback during detachment is cleared and dropped here.
        setBoolean(false);
        if (pendingCallback != null) {
            pendingCallback.clear();
            pendingCallback = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (layoutChangeListener != null) {
            // Called after super, so the listener sees children at their new positions.
            layoutChangeListener.onLayoutChanged(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Set before any cleanup, so replaceFragment or DeferredMapCallback calls from this point
        // on take the detached path.
        setBoolean(true);

        super.onDetachedFromWindow();
        Logger.error("MSN2", "Exception Alex onDetach");

        // Same monitor as onPinLoaded, so a load finishing during detach cannot add to pins while
        // the list is being cleared; cutting the listeners stops later callbacks from these pins.
        synchronized (this) {
            if (pins != null) {
                for (PinInfo pin : pins) {
                    pin.setLoadListener((PinLoadListener) null);
                }
                pins.clear();
            }
        }

        try {
            Fragment f = ((FragmentActivity) systemDisplay.getActivity()).getSupportFragmentManager().findFragmentByTag(getCurrentMapTag());

            if (f != null) {
            }

            // Removes the global-layout helper installed by registerLayoutListener, so it stops
            // firing for this view.
            if (layoutListener != null) {
                layoutListener.detach();
                getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                layoutListener = null;
            }

        } catch (Exception e) {
            // Failures here, such as a ClassCastException when the activity is not a
            // FragmentActivity, are reported rather than thrown out of the detach callback.
            ExceptionManager.getInstance().reportException(systemDisplay.getDataProvider().getApplicationId(), e, false);
        }

    }




    private ViewCalcDesc findDescriptorItem(long widgetId) {
        // The cast assumes lookupCalcDesc returns a ViewCalcDesc for this id; any other type
        // throws ClassCastException.
        ViewCalcDesc viewCalc = (ViewCalcDesc) getDescriptor().lookupCalcDesc(widgetId);
        return viewCalc;
    }

    private void showErrorView(int width, int height) {
        Logger.error("MSN2", "Exception showLoadingView");

        // Animations are cleared before removeAllViews, as addContentLayout also does.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }

        removeAllViews();

        TiledTextLayout textLayout = new TiledTextLayout(getContext());
        textLayout.setText(((ApplicationData) systemDisplay.getDataProvider()).getSettings().get(NOT_FOUND_KEY));
        // After removeAllViews the text layout is the only child, so getChildAt(0) returns it; it
        // is measured EXACTLY at width by height to fill the view.
        addView(textLayout, new FrameLayout.LayoutParams(width, height));
        getChildAt(0).measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    public void measureContent(int width, int height) {
        // AT_MOST lets the wrap-content feed view size itself up to width by height; when there is
        // no feed component, nothing is measured.
        View view = addContentLayout();
        if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        }
    }

    private View addContentLayout() {
        Logger.error("MSN2", "Exception showLoadingView");

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }

        removeAllViews();

        // Only the first feed component is shown, and it is forced to centered justify and gravity
        // before layout.
        Component[] components = descriptor.getFeedClientArray();

        FrameLayout resultView = null;

        if (components != null && components.length > 0 && getChildCount() == 0) {
            CalculatorConfigurer calculatorConfigurer = systemDisplay.getLayoutCalculator();
            Component child = components[0];
            child.setJustifyMode(JustifyMode.CENTER);
            child.setGravityMode(GravityMode.CENTER);

            // Layout passes run vertical, then horizontal, then bounds, each given the component's
            // declared width and height converted to device units, before the view is created from
            // it.
            calculatorConfigurer.calculateVertical(child, UnitConverter.toDeviceUnits(child.getWidthDesc().getSize()),
                    UnitConverter.toDeviceUnits(child.getHeightDesc().getSize()));
            calculatorConfigurer.calculateHorizontal(child, UnitConverter.toDeviceUnits(child.getWidthDesc().getSize()),
                    UnitConverter.toDeviceUnits(child.getHeightDesc().getSize()));
            calculatorConfigurer.calculateBounds(child);

            // The created view must be a FrameLayout; its children are centered, and it is added
            // to this view wrapped and centered.
            FrameLayout frameLayout = (FrameLayout) ViewFactoryManager.createView(components[0], systemDisplay);
            FrameLayout.LayoutParams params = generateDefaultLayoutParams();


            setGravityToCenter(frameLayout);
            params.width = LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.height = LayoutParams.WRAP_CONTENT;
            addView(frameLayout, params);
            resultView = frameLayout;
        }

        // Null when the descriptor has no feed components.
        return resultView;
    }

    private void setGravityToCenter(FrameLayout layout) {
        // Only direct children are changed, and a child whose params are not
        // FrameLayout.LayoutParams throws ClassCastException.
        for (int i = 0; i < layout.getChildCount(); i++) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getChildAt(i).getLayoutParams();
            if (layoutParams != null) {
                layoutParams.gravity = Gravity.CENTER;
            }
        }
    }

    private void clearChildViews() {
        // Walks from the last index down, so removeViewAt never shifts a child that is still to be
        // visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            getChildAt(i).clearAnimation();
            removeViewAt(i);
        }

        clearAnimation();
    }

    public void replaceFragment() {
        Logger.error("MSN2", String.format("Exception replaceFragment %b", getBoolean()));
        // Does nothing while detached; otherwise it removes all children, so the fragment's view
        // becomes the only content.
        if (!getBoolean()) {

            FragmentManager fragmentManager;
            clearChildViews();
            Bundle args = new Bundle();
            ViewCalcDesc descriptorItem = descriptor.getCalcDesc(systemDisplay.getScreenId());
            // Fragment size comes from the calculated description for the current screen, rounded:
            // a width of 199.5 becomes 200.
            args.putInt("width", (int) Math.round(descriptorItem.getWidth()));
            args.putInt("height", (int) Math.round(descriptorItem.getHeight()));
            // The pins loaded so far go in as the fragment's pins argument.
            args.putParcelableArrayList("pins", pins);
            fragment = new PinMapFragment();
            fragment.setArguments(args);
            // Pin taps come back to onPinSelected.
            fragment.setPinSelectListener(this);

            Logger.debug("TestMap", "prev:" + getId() + "  " + getCurrentMapTag());
            try {
                fragmentManager = ((FragmentActivity) systemDisplay.getActivity()).getSupportFragmentManager();
                // Each call advances the shared counter, even when the transaction below is
                // skipped, so the next tag differs from every earlier one.
                nextTag();
                Logger.debug("TestMap", getId() + "  " + getCurrentMapTag());
                // The flag is read again just before committing, since the view may have been
                // detached after the check at the top.
                if (!detached.get() && fragment != null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.replace(getId(), fragment, getCurrentMapTag());
                    // Not added to the back stack, and committed even if the activity state is
                    // already saved, where commit() would throw IllegalStateException.
                    fragmentTransaction.disallowAddToBackStack();
                    fragmentTransaction.commitAllowingStateLoss();
                }
            } catch (Exception ex) {
                ExceptionManager.getInstance().reportException(systemDisplay.getDataProvider().getApplicationId(), ex, false);
            }
            // Runs even when the transaction was skipped or failed: the camera target comes from
            // the descriptor, and a fresh layout helper replaces any previous one.
            fragment.setCameraTarget(descriptor);
            registerLayoutListener();

        }
    }

    private static void nextTag() {
        tagCounter++;
    }


    public void addPins() {
        for (int i = 0; i < pinData.getSize(); i++) {
            DataRecord record = pinData.getRecord(i);
            // A record without a pin image stops the loop: the map is shown with the pins loaded
            // so far, later records are not queued, and loads queued earlier keep running.
            if (record.getValue(PIN_KEY) == null || record.getValue(PIN_KEY).trim().length() == 0) {
                replaceFragment();
                break;
            }
            PinInfo info = new PinInfo();
            double latitude;
            double longitude;
            int[] defaultSize = BackgroundHelper.getDefaultSize();
            try {
                // Y is read as latitude and X as longitude; a missing or non-numeric value throws,
                // logs the ERROR_DATA setting, shows the map and abandons the remaining records.
                String latitudeString = pinData.getRecord(i).getValue("Y");
                String lontitudeString = pinData.getRecord(i).getValue("X");
                latitude = Double.parseDouble(latitudeString);
                longitude = Double.parseDouble(lontitudeString);
            } catch (Exception ex) {
                ExceptionManager.getInstance().logEntry(systemDisplay.getDataProvider().getApplicationId(), ((ApplicationData) systemDisplay.getDataProvider()).getSettings().get("ERROR_DATA"));
                replaceFragment();
                return;
            }

            info.setLatitude(Double.valueOf(latitude));
            info.setLongitude(Double.valueOf(longitude));
            info.setTitle(pinData.getRecord(i).getValue("TITLE"));
            info.setSnippet(pinData.getRecord(i).getValue("DESCRIPTION"));
            // Order is the record index, which onPinSelected uses to pick the template row; size
            // starts from BackgroundHelper's default.
            info.setOrder(i);
            info.setWidth(defaultSize[0]);
            info.setHeight(defaultSize[1]);
            info.setLoadListener(this);
            // Queued under the view's monitor before the load starts, so release() can unhook it
            // even if the load has not finished.
            synchronized (this) {
                pendingPins.add(info);
            }

            String pinUrl = pinData.getRecord(i).getValue(PIN_KEY);
            // The pin is passed as the load target, and its load listener is this view.
            systemDisplay.getUniqueIdHolder().load(
                    systemDisplay.getDataProvider().getApplicationId(), pinUrl, info, ResourceType.IMAGE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Parent constraints are ignored; the view takes the rounded calculated size for the
        // current screen, so 320.4 by 240.6 gives 320 by 241.
        int width = (int) Math.round(descriptor.getCalcDesc(systemDisplay.getScreenId()).getWidth());
        int height = (int) Math.round(descriptor.getCalcDesc(systemDisplay.getScreenId()).getHeight());
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    public ActionContext getDescriptor() {
        return descriptor;
    }

    @Override
    public void refresh() {

        // Redraws the map fragment's view only when the fragment exists and has created its view.
        if (fragment != null) {
            View view = fragment.getView();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    @Override
    public void release() {
        // The feed's records arrived (SystemDisplay.updateScreenElement): their pins load, then the map shows them.
        synchronized (this) {
            // Unhooks the queued pins so their late loads do not add to the rebuilt list, then
            // rereads the records and drops loaded pins before addPins queues them again outside
            // this block.
            for (PinInfo pending : pendingPins) {
                pending.setLoadListener((PinLoadListener) null);
            }
            pendingPins.clear();
            pinData = descriptor.getRecordList();
            pins.clear();
        }
        addPins();
    }

    @Override
    public boolean acceptVisitor(ViewVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public Path getBackgroundClipPath() {
        // No clip path is supplied for the background.
        return null;
    }

    @Override
    public void setLayoutChangeListener(LayoutChangeListener listener) {
        this.layoutChangeListener = listener;
    }

    @Override
    public void applyBackground(Drawable background) {
        // Bypasses this class's setBackgroundDrawable override, which only stores the drawable.
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setDescriptor(ActionContext descriptor) {
        // Any ActionContext that is not a MapWidget throws ClassCastException.
        this.descriptor = (MapWidget) descriptor;
    }

    @Override
    public SystemDisplay getSystemDisplay() {
        return systemDisplay;
    }

    @Override
    public AGViewParent getAGViewParent() {
        ViewParent parent = getParent();
        // A null parent, as before attachment, also fails this check and throws.
        if (!(parent instanceof AGViewParent)){
            throw new InvalidParameterException("Parent of IAGView object have to implement IAGView interface");
        }
        return (AGViewParent)parent;
    }

    @Override
    public void onClick(View v) {

    }

    public void setBoolean(boolean boolean1) {
        // The flag is guarded by the static lock, so reads and writes from every MapView serialize
        // on one monitor.
        synchronized (lock) {
            detached.set(boolean1);
        }
    }

    public boolean getBoolean() {
        synchronized (lock) {
            return detached.get();
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Acts only on a resize after an earlier real size (oldw and oldh above zero) while a
        // dialog shows. With no records, or a complete empty list, the feed-component view is
        // rebuilt and measured; otherwise the map fragment is rebuilt at the new size.
        if (systemDisplay.isDialogShowing() && oldw > 0 && oldh > 0) {
            if (pinData == null || (pinData.getSize() == 0 && pinData.isComplete())) {
                measureContent(w,h);
            } else {
                replaceFragment();
            }
        } else if (!systemDisplay.isDialogShowing()) {
            showErrorView(w, h);
        }
    }

    @Override
    public void onPinSelected(PinInfo pin) {
        ApplicationLifecycle dataProvider = systemDisplay.getDataProvider();
        // The pin's order is its record index: a pin from record 2 sets index 2 and template depth
        // 2 on a template built from the descriptor's first child.
        descriptor.setIndex(pin.getOrder());

        CopyableNode component = descriptor.getChild(0);

        TemplateDesc templateDesc = new TemplateDesc(component);
        templateDesc.setDepth(pin.getOrder());

        dataProvider.applyTemplate(templateDesc);


    }

    // Tag of the most recently added map fragment.
    public static String getCurrentMapTag() {
        // Static, so it reflects the last tag taken by any MapView, not necessarily this one.
        return "tag_" + tagCounter;
    }


    /**
     * Class-wide monitor used only by setBoolean and getBoolean; it is separate from the
     * per-instance monitor that guards pins and pendingPins.
     */
    private static final Object lock = new Object();


    /**
     * The copy is what gets kept. When the count matches the record count exactly, a single
     * background task starts; a count that passes it never triggers again. The pool's download
     * workers call it in parallel, so each pin is counted under the view's lock.
     */
    @Override
    public synchronized void onPinLoaded(PinInfo pin) {

        PinInfo clonedPin = new PinInfo(pin);

        pins.add(clonedPin);

        // With 3 records, loads finishing one after another make sizes 1, 2 and 3, and only the
        // third starts the task.
        if (pins.size() == pinData.getSize()) {
            new Thread(new PinsLoadedTask(this, this)).start();
        }
    }

    @Override
    public String getTag() {
        // A tag that is not a String throws ClassCastException here.
        return (String) super.getTag();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean b = super.onTouchEvent(event);
        return b;
    }

    public void registerLayoutListener(){
        // Any earlier helper is detached and removed first, so at most one GlobalLayoutHelper is
        // registered per view; when the observer is no longer alive, nothing new is added.
        if (getViewTreeObserver().isAlive()) {
            if (layoutListener != null) {
                layoutListener.detach();
                getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                layoutListener = null;
            }

            layoutListener = new GlobalLayoutHelper(this,descriptor);
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            if (layoutListener != null) {
                layoutListener.detach();
                getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                layoutListener = null;
            }
        }
    }

    public CameraPosition getCameraPosition() {
        // fragment is set only by replaceFragment, so calling this earlier throws
        // NullPointerException; the call also depends on getMap() returning a map.
        return fragment.getMap().getCameraPosition();
    }

    public void reload() {
        // Empties the descriptor's records and unhooks loaded pins, then shows the feed-component
        // view in place of the map.
        descriptor.clearRecordList();
        if (pins != null) {
            for (PinInfo pin : pins) {
                pin.setLoadListener((PinLoadListener) null);
            }
            pins.clear();
        }
        addContentLayout();
    }

    public PinMapFragment getFragment() {
        // Null until the first replaceFragment.
        return fragment;
    }
}
