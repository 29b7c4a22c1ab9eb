/*
 * Drives an ApplicationData session over TwoScreenRepository, an in-memory repository with four
 * screens, and checks what RecordingObserver is told. Each test first calls pause(), which opens
 * the start screen, and then navigates by name, by parsed actions, or back through the task
 * scheduler. The tests also cover saving to and restoring from a Bundle, evaluating action
 * expressions against feed records, the auto-switch timer on resume, and the nested dim counting
 * in DisplayListenerGroup. They also cover forwarding a detach and carrying on after a failed
 * load.
 */
package com.dalvemex.data.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.api.DataRepositoryManager;
import com.dalvemex.data.context.AssetLoaderRegistry;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.TabDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.feed.TimestampedCallable;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.session.actions.Action;
import com.dalvemex.data.sync.model.DataRecord;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.data.systemdisplay.DisplayObserver;
import com.dalvemex.data.systemdisplay.LifecycleListener;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.DataPersistence;
import com.dalvemex.helpers.tasks.TaskScheduler;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The session as DalvemexActivity joins it: an ApplicationData over DataRepositoryManager, with an
 * observer in SystemDisplay's place that records what it is asked to show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApplicationDataTest {

    /**
     * A fresh session for each test, built in setUp over the shared singletons.
     */
    private ApplicationData app;
    /**
     * Holds the page ids painted, the dim requests and the attach and detach listeners, for the
     * assertions.
     */
    private RecordingObserver display;

    @Before
    public void setUp() {
        // Singletons outlive a test in Robolectric's sandbox: no activity from an earlier test.
        DefaultUiExecutor.getInstance().setActivity(null);
        // The repository must be in the manager before ApplicationData is built over it; it names
        // Start as the start screen.
        DataRepositoryManager.getInstance().setRepository(new TwoScreenRepository());
        AssetLoaderRegistry registry = AssetLoaderRegistry.getInstance();
        registry.setContext(RuntimeEnvironment.getApplication());
        ResourceLoader.getInstance().setSourceStore(registry);
        // Built over the same singletons the activity uses; only the repository differs.
        app = new ApplicationData("AppGen", DataRepositoryManager.getInstance(), registry,
                ResourceLoader.getInstance(), DefaultUiExecutor.getInstance());
        display = new RecordingObserver();
        // The observer is added before any test calls pause(), so it also sees the first screen
        // painted.
        app.addObserver(display);
    }

    @Test
    public void opensTheStartScreenGoesToAScreenByNameAndBack() throws Exception {
        // pause() opens Start, and with nothing before it goBack answers false.
        app.pause();
        assertEquals("Start", app.getDocument().getPageId());
        assertFalse(app.goBack());

        app.getActionController().loadNamedScreen("Second");
        assertEquals("Second", app.getDocument().getPageId());
        // The display listener follows the document to the new screen.
        assertEquals("Second", app.getDisplayListener().getScreenName());

        // Back key: SystemDisplay.handleBack asks goBack, which schedules the step back.
        assertTrue(app.goBack());
        // goBack only schedules the step, so the page is checked after the scheduler has run it.
        awaitScheduler();
        assertEquals("Start", app.getDocument().getPageId());
        assertFalse(app.goBack());

        // Going back paints Start again, so the observer sees three screens in this order.
        assertEquals(listOf("Start", "Second", "Start"), display.shown);
        // Each load dims once and undims once, so the screen ends undimmed.
        assertEquals(Boolean.FALSE, display.dims.get(display.dims.size() - 1));
    }

    @Test
    public void navigationActionsGoToAScreenAndBack() {
        app.pause();
        // Run through executeActionNow, both actions finish before the next line, with no wait on
        // the scheduler as goBack needs.
        ActionManager.executeActionNow(ActionParser.parseAction("[d]goToScreen('Second');[/d]", null), app);
        assertEquals("Second", app.getDocument().getPageId());
        ActionManager.executeActionNow(ActionParser.parseAction("[d]previousScreen();[/d]", null), app);
        assertEquals("Start", app.getDocument().getPageId());
    }

    @Test
    public void stateSavedOnTheWayOutIsRestoredInANewSession() throws Exception {
        // The activity is only created, not started; persistData and restore just take it as their
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        app.pause();
        app.getActionController().loadNamedScreen("Second");
        Bundle state = new Bundle();
        // The screen state goes into the Bundle first, and the Bundle itself is persisted after
        // it.
        DataPersistence.persistData(activity, state, app);
        DataPersistence.persistBundle(state);

        // A second session over the same repository reads the saved state in place of the start
        // screen.
        ApplicationData restored = new ApplicationData("AppGen", DataRepositoryManager.getInstance(),
                AssetLoaderRegistry.getInstance(), ResourceLoader.getInstance(), DefaultUiExecutor.getInstance());
        RecordingObserver restoredDisplay = new RecordingObserver();
        restored.addObserver(restoredDisplay);
        restored.restore(state, activity);

        // Restore goes straight to the saved screen, so the new observer sees only Second, and the
        // back history comes along with it.
        assertEquals("Second", restored.getDocument().getPageId());
        assertEquals(listOf("Second"), restoredDisplay.shown);
        assertTrue(restored.getActionController().hasPreviousScreen());
    }

    @Test
    public void actionChainExecutesToItsValue() {
        app.pause();
        // Loaded without the feed sync a shown screen starts: the records stand in for a loaded page.
        Screen document = app.loadScreen("Feed");
        // Found by the name that TwoScreenRepository.screen gives the feed tab.
        TabDesc feed = (TabDesc) NodeUtils.findByName(document, "feed");
        RecordList records = new RecordList();
        records.addRecord(record("Ann"));
        records.addRecord(record("Bob"));
        feed.setRecordList(records);
        TextWidget label = (TextWidget) NodeUtils.findByName(document, "label");
        // The label stands in the feed's second item.
        label.setPosition(1);
        // Bound to the label, the expression joins the dictionary's GREETING, a space, and the
        // NAME field of the feed item at the label's position, record 1.
        ActionLiteral value = ActionParser.parseExpression(
                "[d]merge(translate('GREETING'), ' ', getControl('feed').getItemField('NAME'));[/d]", label);

        app.getActionController().updateScreen();

        // Hello comes from the dictionary and Bob from record 1; the value is read after
        // updateScreen has run.
        assertEquals("Hello Bob", value.getText());
    }

    @Test
    public void resumingRestartsTheAutoSwitchTimerInsteadOfAddingOne() throws Exception {
        app.pause();
        // Timed is the one screen given a depth and a label in TwoScreenRepository, the screen the
        // auto-switch belongs to.
        app.getActionController().loadNamedScreen("Timed");
        // Activity onResume: the timer of the shown screen starts again.
        app.onForeground();
        // Leaving the screen before its timer fires stops it: nothing switches away later.
        app.getActionController().loadNamedScreen("Start");
        // The sleep gives any timer that survived leaving Timed time to fire.
        Thread.sleep(1500);
        assertEquals("Start", app.getDocument().getPageId());
        // No Second appears, so neither the first timer nor the one restarted on resume switched
        // the screen.
        assertEquals(listOf("Start", "Timed", "Start"), display.shown);
    }

    @Test
    public void aTappedFeedItemOpensItsScreenWithThatItemAsContext() {
        app.pause();
        Screen document = app.loadScreen("Feed");
        TabDesc feed = (TabDesc) NodeUtils.findByName(document, "feed");
        // The feed gets a source action so that it has something to open from.
        feed.setAction(new ActionLiteral("assets://rides.xml", feed));
        RecordList records = new RecordList();
        records.addRecord(record("Ann"));
        records.addRecord(record("Bob"));
        // Only record 1 gets a type, so ride-2 in the result shows the context points at that
        // record.
        records.getRecord(1).setType("ride-2");
        feed.setRecordList(records);
        TextWidget item = (TextWidget) NodeUtils.findByName(document, "label");
        item.setPosition(1);

        // Run from the label at position 1, the action opens Second with the feed's second record
        // as its context.
        ActionManager.executeActionNow(ActionParser.parseAction("[d]goToScreenWithContext('Second', 'feed');[/d]", item), app);
        assertEquals("Second", app.getDocument().getPageId());
        TextWidget label = (TextWidget) NodeUtils.findByName(app.getDocument(), "label");
        ActionLiteral value = ActionParser.parseExpression(
                "[d]merge(getContext().getActiveItemField('NAME'), '@', getAlterApiContext());[/d]", label);
        app.getActionController().updateScreen();

        // Bob comes from the context's active item and ride-2 from that item's type.
        assertEquals("Bob@ride-2", value.getText());
    }

    @Test
    public void nestedDimsShowOnlyTheOuterPair() {
        DisplayListenerGroup group = app.getListenerGroup();
        group.showScreenDim(true);
        group.showScreenDim(true);
        // One false against two trues leaves a dim open, so nothing new reaches the observer yet.
        group.showScreenDim(false);
        assertEquals(listOf(Boolean.TRUE), display.dims);
        group.showScreenDim(false);
        assertEquals(listOf(Boolean.TRUE, Boolean.FALSE), display.dims);
    }

    @Test
    public void detachReachesTheObserversDetach() {
        // Built with null; the test only checks that this same object is forwarded.
        LifecycleListener listener = new LifecycleListener(null);
        app.getListenerGroup().detachDisplay(listener);
        // The detach must reach detachDisplay alone, never attachDisplay.
        assertEquals(0, display.attached.size());
        assertEquals(listOf(listener), display.detached);
    }

    @Test
    public void aFailingLoadIsReportedAndTheSessionGoesOn() {
        app.pause();
        // Reported, not thrown: the caller (a click, the auto-switch timer) carries on.
        app.getActionController().loadNamedScreen("No such screen");
        // The handler is a singleton that outlives the test, so the check is only that it holds
        // some exception.
        assertFalse(ExceptionManager.getInstance().getHandler().getExceptions().isEmpty());
        assertEquals("Start", app.getDocument().getPageId());
        app.getActionController().loadNamedScreen("Second");
        assertEquals("Second", app.getDocument().getPageId());
    }

    /**
     * Queues a no-op behind whatever is already scheduled and waits up to ten seconds for it; this
     * relies on TaskScheduler running tasks in the order they are given.
     */
    private void awaitScheduler() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        TaskScheduler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /**
     * A record holding only NAME, the field the expressions read.
     */
    private static DataRecord record(String name) {
        DataRecord record = new DataRecord();
        record.putValue("NAME", name);
        return record;
    }

    @SafeVarargs
    private static <T> List<T> listOf(T... items) {
        List<T> list = new ArrayList<T>();
        for (T item : items)
            list.add(item);
        return list;
    }

    /**
     * Keeps four screens in memory and names Start as the start screen. It holds a one-entry
     * dictionary and an empty skin, and load does nothing, so nothing is read from assets.
     */
    private static class TwoScreenRepository implements DataRepository {
        private final Map<String, Screen> screens = new HashMap<String, Screen>();

        TwoScreenRepository() {
            screens.put("Start", screen("Start", false));
            screens.put("Second", screen("Second", false));
            screens.put("Feed", screen("Feed", true));
            Screen timed = screen("Timed", false);
            // Depth and label are set only on Timed, the screen the auto-switch test uses.
            timed.setDepth(300);
            timed.setLabel("Second");
            screens.put("Timed", timed);
        }

        /**
         * Every screen gets a text named label, and Feed also gets a tab named feed ahead of it,
         * so findByName can reach both.
         */
        private static Screen screen(String name, boolean withFeed) {
            Screen screen = new Screen(name);
            ContentLayer content = new ContentLayer();
            if (withFeed) {
                TabDesc feed = new TabDesc("feed");
                feed.setName("feed");
                content.addChild(feed);
            }
            TextWidget label = new TextWidget("label");
            label.setName("label");
            content.addChild(label);
            screen.setContentLayer(content);
            return screen;
        }

        @Override
        public Screen getScreen(String appPath, String screenName) {
            // The same Screen object comes back on every call, and an unknown name such as No such
            // screen yields null.
            return screens.get(screenName);
        }

        @Override
        public Attributes getApplicationDescription(String appPath) {
            // A new Attributes is built on each call; Start is the screen pause() opens.
            Attributes attributes = new Attributes();
            attributes.setName("Test");
            attributes.setStartScreen("Start");
            return attributes;
        }

        @Override
        public Map<String, String> getDictionary(String appPath) {
            Map<String, String> dictionary = new HashMap<String, String>();
            // GREETING is the only key, the one the feed expression translates.
            dictionary.put("GREETING", "Hello");
            return dictionary;
        }

        @Override
        public Query getSkin(String appPath) {
            return new Query();
        }

        @Override
        public Map<String, Screen> getScreens(String appPath) {
            return screens;
        }

        @Override
        public void load(String appPath) {
        }
    }

    /**
     * Records the page id of each painted Screen, each dim request and each attached or detached
     * listener. Every other display call does nothing, and isDisplayActive always answers true.
     */
    private static class RecordingObserver implements DisplayObserver {
        final List<String> shown = new ArrayList<String>();
        final List<Boolean> dims = new ArrayList<Boolean>();
        final List<LifecycleListener> attached = new ArrayList<LifecycleListener>();
        final List<LifecycleListener> detached = new ArrayList<LifecycleListener>();

        @Override public void paintElement(ActionContext element) {
            // Only whole screens are recorded, so painting a single element adds nothing to shown.
            if (element instanceof Screen)
                shown.add(((Screen) element).getPageId());
        }
        @Override public void showScreenDim(boolean show) { dims.add(show); }
        @Override public void attachDisplay(LifecycleListener listener) { attached.add(listener); }
        @Override public void detachDisplay(LifecycleListener listener) { detached.add(listener); }
        @Override public void setDisplaySize(int width, int height) { }
        @Override public void paintFeedItems(List<ActionContext> items) { }
        @Override public void showScreen(Screen screen) { }
        @Override public void clearViews() { }
        @Override public void refreshElement(ActionContext element) { }
        @Override public void updateScreenElement(ActionContext element) { }
        @Override public void openExternalWindow(Action action) { }
        @Override public void closeExternalWindow() { }
        @Override public void openPopup(ContainerDesc popup) { }
        @Override public void closePopup() { }
        @Override public void clearCache() { }
        @Override public void hideKeyboard() { }
        @Override public void addPendingJob(TimestampedCallable job) { }
        @Override public boolean isDisplayActive() { return true; }
        @Override public void onDraw() { }
    }
}
