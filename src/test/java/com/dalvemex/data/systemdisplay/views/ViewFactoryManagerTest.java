/*
 * Every test fills the one Screen that setUp's stub repository hands out, pauses the session,
 * paints its document through the SystemDisplay and idles the main looper so posted view work
 * finishes before anything is checked. The finished views are found by walking the main view with
 * acceptVisitor and are matched to their descriptors through key. The sized helper sets every
 * size, margin, padding and corner radius of a descriptor explicitly, and expect records which
 * view class a descriptor should end up in. The map test instead builds a MapView directly and
 * drives it from four threads.
 */
package com.dalvemex.data.systemdisplay.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.dalvemex.components.activity.MockActivity;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.api.DataRepositoryManager;
import com.dalvemex.data.context.AssetLoaderRegistry;
import com.dalvemex.data.description.BackgroundDescriptor;
import com.dalvemex.data.description.ControlPassword;
import com.dalvemex.data.description.ControlRadioButton;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.description.FormItem;
import com.dalvemex.data.description.GalleryNode;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.HyperlinkNode;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.description.LabelDescriptor;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.TabDesc;
import com.dalvemex.data.description.TableDesc;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.description.ViewDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.sync.model.DataRecord;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.feed.VerticalContainerView;
import com.dalvemex.data.systemdisplay.views.maps.PinInfo;
import com.dalvemex.data.systemdisplay.views.feed.VerticalDataFeed;
import com.dalvemex.data.systemdisplay.views.feed.VerticalDataFeed2;
import com.dalvemex.data.systemdisplay.views.feed.VerticalScrollView;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A screen holding every kind of descriptor the built-in screens and the XML format use, painted the way the
 * program paints one (SystemDisplay: layout engine, HierarchyBuilder, ViewFactoryManager); each descriptor must
 * end up shown by a view of its class; the touch rules a scrolling container rests on; and a map's count of its
 * loaded pins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewFactoryManagerTest {

    /**
     * Session under test, built over the stub repository and the shared registry and loader
     * singletons.
     */
    private ApplicationData app;
    /**
     * Paints the session's document into the activity; it is fixed at 480 by 800 pixels in setUp.
     */
    private SystemDisplay display;
    private MockActivity activity;
    /**
     * Maps a key from key() to the view class the test expects; insertion order is kept, so the
     * check loop visits descriptors in the order they were added.
     */
    private final Map<String, Class<?>> expected = new LinkedHashMap<String, Class<?>>();
    /**
     * The one screen the stub repository returns; JUnit makes a fresh test instance for each test,
     * so each test starts from an empty screen.
     */
    private final Screen screen = new Screen("Start");

    /**
     * The singletons get their repository and context before ApplicationData is built from them;
     * the display is sized and then registered as an observer of the session.
     */
    @Before
    public void setUp() {
        DataRepositoryManager.getInstance().setRepository(new OneScreenRepository(screen));
        AssetLoaderRegistry registry = AssetLoaderRegistry.getInstance();
        registry.setContext(RuntimeEnvironment.getApplication());
        ResourceLoader.getInstance().setSourceStore(registry);
        app = new ApplicationData("AppGen", DataRepositoryManager.getInstance(), registry,
                ResourceLoader.getInstance(), DefaultUiExecutor.getInstance());
        // setup() takes the activity through its create, start and resume steps, so it can host
        // views.
        activity = Robolectric.buildActivity(MockActivity.class).setup().get();
        display = new SystemDisplay(1L, app, CalculatorManager.getInstance(), ResourceLoader.getInstance(), activity);
        display.setDisplaySize(480, 800);
        app.addObserver(display);
    }

    /**
     * One descriptor of each kind is placed in the header, the navigation panel or the body, each
     * passed through expect with the view class it should be shown by.
     */
    @Test
    public void everyDescriptorKindIsShownByItsView() {
        ContainerList header = new ContainerList();
        header.addChild(expect(sized(new TextWidget("title")), AGTextView.class));
        screen.setHeader(header);

        BottomPanel navigation = new BottomPanel();
        navigation.addChild(expect(sized(new GroupItem("button")), TouchableImageView.class));
        screen.setNaviPanel(navigation);

        ContentLayer body = new ContentLayer();
        screen.setContentLayer(body);
        body.addChild(expect(sized(new ImageWidget("image")), ImageWithTextView.class));
        body.addChild(expect(sized(new ItemGroup("input")), ItemGroupView.class));
        body.addChild(expect(sized(new LabelDescriptor("textarea")), EditTextView.class));
        body.addChild(expect(sized(new ControlPassword("password")), PasswordEditText.class));
        body.addChild(expect(sized(new TextDesc("checkbox")), ImageItemView.class));
        body.addChild(expect(sized(new ControlRadioButton("radio")), ToggleImageView.class));
        body.addChild(expect(sized(new HyperlinkNode("link")), PressableTextView.class));
        DateTimeDesc date = sized(new DateTimeDesc("date"));
        date.setPattern("dd/mm/yyyy");
        body.addChild(expect(date, TextElementView.class));
        body.addChild(expect(sized(new BackgroundDescriptor("photo")), BackgroundImageView.class));
        body.addChild(expect(sized(new MapWidget("map")), MapView.class));
        body.addChild(expect(sized(new FormItem("browser")), FormItemView.class));
        body.addChild(expect(sized(new GalleryNode("gallery")), ViewGroupMarker.class));

        // The scroll flags select the container: the test expects a vertically scrolling TabDesc
        // in VerticalDataFeed2, a horizontally scrolling TableDesc in VerticalDataFeed, a
        // PanelDesc scrolling both ways in VerticalContainerView and a PanelDesc without scrolling
        // in BorderedContainerView.
        TabDesc list = sized(new TabDesc("list"));
        list.setScrollVertical(true);
        body.addChild(expect(list, VerticalDataFeed2.class));
        TableDesc row = sized(new TableDesc("row"));
        row.setScrollHorizontal(true);
        body.addChild(expect(row, VerticalDataFeed.class));
        PanelDesc both = sized(new PanelDesc("both"));
        both.setScrollVertical(true);
        both.setScrollHorizontal(true);
        // A child inside the scrolling panel checks that nested content is also shown by its own
        // view.
        both.addChild(expect(sized(new TextWidget("inner")), AGTextView.class));
        body.addChild(expect(both, VerticalContainerView.class));
        body.addChild(expect(sized(new PanelDesc("plain")), BorderedContainerView.class));

        // the session opens the start screen; it is painted again while the map's pins are still loading
        app.pause();
        // The record list is set on the node found in the session's document, the tree that
        // paintElement receives, rather than on the local descriptor.
        RecordList loading = new RecordList();
        loading.setComplete(false);
        ((MapWidget) NodeUtils.findByName(app.getDocument(), "map")).setRecordList(loading);
        display.paintElement(app.getDocument());
        // Idling runs the work the paint posted, so the view tree is complete before it is walked.
        shadowOf(Looper.getMainLooper()).idle();

        final Map<String, View> shown = new HashMap<String, View>();
        // Each visited view yields its descriptor, filed under key() so that widgets sharing an id
        // stay apart.
        display.getMainView().acceptVisitor(view -> {
            ActionContext descriptor = view.getDescriptor();
            // a container walks its content before itself: the last view seen for a descriptor is its own
            shown.put(key(descriptor), (View) view);
            return false;
        });
        // The three screen parts are checked by type under their plain class-name keys, since
        // their descriptors are not Components.
        assertTrue(display.getMainView() instanceof ScreenView);
        assertTrue(shown.get("ContainerList") instanceof ContainerListView);
        assertTrue(shown.get("ContentLayer") instanceof PullToRefreshView);
        assertTrue(shown.get("BottomPanel") instanceof BottomPanelView);
        // A missing view fails with a message naming the key; a view of another class fails with
        // the key as the message.
        for (Map.Entry<String, Class<?>> entry : expected.entrySet()) {
            View view = shown.get(entry.getKey());
            assertNotNull("no view for " + entry.getKey(), view);
            assertEquals(entry.getKey(), entry.getValue(), view.getClass());
        }

        // a Component's view carries the hash of its id; the body holds the widgets in their order
        View image = shown.get("image:ImageWidget");
        assertEquals(Math.abs("image".hashCode()), image.getId());
        // The ImageWidget was added to the body first, so it must be child 0 of the body view.
        assertSame(image, ((ScreenView) display.getMainView()).getBodyView().getChildAt(0));
    }

    /**
     * The panel scrolls vertically and holds three lines, each sized 200 pixels tall, so its
     * content is far taller than the 40 pixel viewport set below.
     */
    @Test
    public void aScrollingPanelTakesTheDragsAlongItsAxisWhileItsContentReaches() {
        ContentLayer body = new ContentLayer();
        screen.setContentLayer(body);
        PanelDesc panel = sized(new PanelDesc("panel"));
        panel.setScrollVertical(true);
        for (int i = 0; i < 3; i++) {
            panel.addChild(sized(new TextWidget("line" + i)));
        }
        body.addChild(panel);
        app.pause();
        display.paintElement(app.getDocument());
        shadowOf(Looper.getMainLooper()).idle();

        // Matched by exact class rather than instanceof, so a subclass of VerticalScrollView is
        // not taken.
        final VerticalScrollView[] found = new VerticalScrollView[1];
        display.getMainView().acceptVisitor(view -> {
            if (view.getClass() == VerticalScrollView.class) found[0] = (VerticalScrollView) view;
            return false;
        });
        VerticalScrollView scroller = found[0];
        // Measured and laid out by hand at 200 by 40, so the scroller has a real height to compare
        // its content against.
        scroller.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        scroller.layout(0, 0, 200, 40);

        // a sideways drag is left to the children
        assertFalse(scroller.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 30)));
        assertFalse(scroller.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 70, 30)));
        // an upward drag is taken while there is content below, and scrolls it by the finger's travel
        assertFalse(scroller.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 30)));
        assertTrue(scroller.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 10)));
        // The finger goes from y 10 to y -5, 15 pixels up, so scrollY becomes 15; the 20 pixels of
        // the intercepting move are not counted.
        scroller.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, -5));
        assertEquals(15, scroller.getScrollY());
        // never past the end of the content
        scroller.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, -500));
        assertEquals(scroller.getContentHeight() - 40, scroller.getScrollY());
        // At the end no content is left below, so even an upward move is no longer intercepted.
        assertFalse(scroller.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, -520)));
    }

    /**
     * Scrolling and rebuilding overlap here: the scroll back to the top lands after release but
     * before the looper runs the rebuild.
     */
    @Test
    public void aDataFeedScrolledUpWhileItsItemsAreBuiltAgainKeepsShowingThem() {
        ContentLayer body = new ContentLayer();
        screen.setContentLayer(body);
        TabDesc list = sized(new TabDesc("list"));
        list.setScrollVertical(true);
        for (int i = 0; i < 3; i++) {
            list.addChild(sized(new TextWidget("row" + i)));
        }
        body.addChild(list);
        app.pause();
        display.paintElement(app.getDocument());
        shadowOf(Looper.getMainLooper()).idle();

        final VerticalDataFeed2[] found = new VerticalDataFeed2[1];
        display.getMainView().acceptVisitor(view -> {
            if (view instanceof VerticalDataFeed2) found[0] = (VerticalDataFeed2) view;
            return false;
        });
        VerticalDataFeed2 feed = found[0];
        feed.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 200, 40);
        // 100 pixels is more than the 40 pixel viewport, so the feed starts away from its first
        // position.
        feed.scrollTo(0, 100);
        // the feed's items change (release), and the list is scrolled up before its rows are built again
        feed.release();
        feed.scrollTo(0, 0);
        // Idling runs the posted work; the feed must end with at least one child view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(feed.getChildCount() > 0);
    }

    /**
     * 400000 records are added while the list is incomplete, and four threads each report 100000
     * loaded pins; replaceFragment must run exactly once.
     */
    @Test
    public void aMapIsBuiltOnceWhenEveryPinHasLoadedWhicheverWorkerLoadsIt() throws Exception {
        // a map whose records are still loading; the map is built again once each record's pin has loaded
        MapWidget widget = sized(new MapWidget("map"));
        RecordList records = new RecordList();
        records.setComplete(false);
        widget.setRecordList(records);
        // Counts replaceFragment calls; the override replaces the build with this count.
        final AtomicInteger built = new AtomicInteger();
        final MapView map = new MapView(display, widget) {
            @Override
            public void replaceFragment() {
                built.incrementAndGet();
            }
        };
        // The counter is reset after attaching, so a build during construction or attachment is
        // not counted.
        activity.setContentView(map);
        built.set(0);
        for (int i = 0; i < 400000; i++) {
            records.addRecord(new DataRecord());
        }
        // the pool's four download workers report the loaded pins (PinInfo.onLoaded) at the same time
        final CountDownLatch start = new CountDownLatch(1);
        Thread[] workers = new Thread[4];
        for (int w = 0; w < workers.length; w++) {
            workers[w] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                // 4 threads times 100000 calls gives 400000 reports, matching the 400000 records.
                for (int i = 0; i < 100000; i++) {
                    map.onPinLoaded(new PinInfo());
                }
            });
            workers[w].start();
        }
        start.countDown();
        for (Thread worker : workers) {
            worker.join();
        }
        // The build may be posted to the main thread, so the test sleeps 20 ms and idles the
        // looper up to 100 times, about two seconds, stopping at the first build.
        for (int wait = 0; wait < 100 && built.get() == 0; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one: neither a missed build nor a repeated one from workers reporting at the
        // same time passes.
        assertEquals(1, built.get());
    }

    /**
     * Event clock for touch; each event comes 16 ms after the previous one, and all share a down
     * time of 1000.
     */
    private long eventTime = 1000;

    /**
     * Builds a single-pointer event at (x, y) with no meta state; the caller owns the returned
     * event.
     */
    private MotionEvent touch(int action, float x, float y) {
        eventTime += 16;
        return MotionEvent.obtain(1000, eventTime, action, x, y, 0);
    }

    /**
     * Records the expected view class under the descriptor's key and hands the descriptor back, so
     * the call can wrap an addChild argument; a second call with the same key replaces the earlier
     * expectation.
     */
    private <T extends Component> T expect(T descriptor, Class<?> viewClass) {
        expected.put(key(descriptor), viewClass);
        return descriptor;
    }

    // a widget's inner parts share its id, so the kind of descriptor is part of the key
    private static String key(ActionContext descriptor) {
        String kind = descriptor.getClass().getSimpleName();
        // For example, the ImageWidget "image" gives "image:ImageWidget", while the header's
        // ContainerList gives just "ContainerList".
        return descriptor instanceof Component ? ((Component) descriptor).getId() + ":" + kind : kind;
    }

    /**
     * Gives a descriptor 40 by 200 pixels, no border, margins, padding or corner radii, left and
     * top alignment, and its id as its name; by kind it also gets a text equal to its id with a 12
     * pixel font, fixed bindings, zero layout params, an action and an image source. It returns
     * the same instance.
     */
    private static <T extends Component> T sized(T component) {
        // One zero SizeDesc object is shared by every setter below.
        SizeDesc zero = new SizeDesc(0, UnitMode.PIXELS);
        component.setName(component.getId());
        component.setWidth(new SizeDesc(40, UnitMode.PIXELS));
        component.setHeight(new SizeDesc(200, UnitMode.PIXELS));
        component.setBorderWidth(zero);
        component.setMarginLeft(zero);
        component.setMarginTop(zero);
        component.setMarginRight(zero);
        component.setMarginBottom(zero);
        component.setPaddingLeft(zero);
        component.setPaddingTop(zero);
        component.setPaddingRight(zero);
        component.setPaddingBottom(zero);
        component.setRadiusTopLeft(zero);
        component.setRadiusTopRight(zero);
        component.setRadiusBottomLeft(zero);
        component.setRadiusBottomRight(zero);
        component.setJustify(JustifyMode.LEFT);
        component.setGravity(GravityMode.TOP);
        // as the built-in screens give them: a text, and for images a source
        if (component instanceof ViewDesc) {
            ((ViewDesc) component).setTextSource(new ActionLiteral(component.getId(), component));
            ((ViewDesc) component).setFontSize(new SizeDesc(12, UnitMode.PIXELS));
        }
        if (component instanceof BindableItem) {
            ((BindableItem) component).setPrimaryBinding(new SizeDesc(20, UnitMode.PIXELS));
            ((BindableItem) component).setSecondaryBinding(new SizeDesc(20, UnitMode.PIXELS));
            ((BindableItem) component).setTertiaryBinding(new SizeDesc(4, UnitMode.PIXELS));
            ((BindableItem) component).setStyleBinding(OverflowMode.FIT);
        }
        if (component instanceof BaseComponent) {
            ((BaseComponent) component).setLayoutParams(zero);
        }
        if (component instanceof DataSource) {
            ((DataSource) component).setAction(new ActionLiteral("", component));
        }
        if (component instanceof ImageWidget) {
            ((ImageWidget) component).setSource(new ActionLiteral("", component));
            ((ImageWidget) component).setSizeMode(OverflowMode.FIT);
        }
        return component;
    }

    /**
     * Serves the one shared screen for any app path and screen name, and describes an app named
     * Test whose start screen is Start; the dictionary is empty, the skin is a new Query, and load
     * does nothing.
     */
    private static class OneScreenRepository implements DataRepository {
        private final Screen screen;

        OneScreenRepository(Screen screen) {
            this.screen = screen;
        }

        @Override
        public Screen getScreen(String appPath, String screenName) {
            return screen;
        }

        @Override
        public Attributes getApplicationDescription(String appPath) {
            Attributes attributes = new Attributes();
            attributes.setName("Test");
            attributes.setStartScreen("Start");
            return attributes;
        }

        @Override
        public Map<String, String> getDictionary(String appPath) {
            return new HashMap<String, String>();
        }

        @Override
        public Query getSkin(String appPath) {
            return new Query();
        }

        @Override
        public Map<String, Screen> getScreens(String appPath) {
            // A fresh map on each call, holding only the start screen.
            Map<String, Screen> screens = new HashMap<String, Screen>();
            screens.put("Start", screen);
            return screens;
        }

        @Override
        public void load(String appPath) {
        }
    }
}
