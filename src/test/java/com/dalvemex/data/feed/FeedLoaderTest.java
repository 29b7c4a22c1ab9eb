/*
 * Builds in code one screen holding a single feed, served for every screen id by
 * OneScreenRepository, and logs a rider in against a BackendServer on a free port. The feed's URL
 * asks that server for the rider's other drivers with the new session id, and page size 1 splits
 * the two drivers into two pages. sync() starts the screen's feeds through the page controller and
 * polls the feed's RecordList until it has enough records and the controller is idle. Tests read
 * the first page, add the next one, count the query parameters in the URL sent, and sync again
 * with the server stopped.
 */
package com.dalvemex.data.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.alterapi.HashType;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.api.ManagedDataRepository;
import com.dalvemex.data.context.AssetLoaderRegistry;
import com.dalvemex.data.description.TabDesc;
import com.dalvemex.data.enums.VisibilityMode;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.model.Attribute;
import com.dalvemex.data.model.Binding;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.model.NameValuePair;
import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.dalvemex.stubs.backend.BackendServer;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A screen's feed is synced from the backend stand-in (a logged-in rider's list of other
 * drivers: two of them), one driver per page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedLoaderTest {

    private static final String APP_ID = "AppGen";

    /**
     * Set by setUp; screen must exist before loadScreen, since getScreen returns it.
     */
    private ApplicationData app;
    private Screen screen;
    private TabDesc feed;

    /** Serves one screen holding the feed and a dictionary; the app's own repository needs the built-in screens. */
    private class OneScreenRepository implements ManagedDataRepository {
        /**
         * Every screen id gets the one screen built in setUp.
         */
        @Override public Screen getScreen(String appPath, String screenId) { return screen; }
        @Override public Attributes getApplicationDescription(String appPath) { return new Attributes(); }
        @Override public void setRepository(DataRepository repository) { }
        @Override public Map<String, String> getDictionary(String appPath) {
            Map<String, String> dictionary = new HashMap<String, String>();
            dictionary.put("NODE_NOT_FOUND", "-");
            return dictionary;
        }
        @Override public Query getSkin(String appPath) { return new Query(); }
        @Override public void load(String appPath) { }
    }

    @Before
    public void setUp() throws Exception {
        BackendServer server = BackendServer.start(0);
        HttpRequestHandler.setHostOverride(server.getAddress());
        AssetLoaderRegistry registry = AssetLoaderRegistry.getInstance();
        registry.setContext(RuntimeEnvironment.getApplication());
        ResourceLoader loader = ResourceLoader.getInstance();
        loader.setSourceStore(registry);
        app = new ApplicationData(APP_ID, new OneScreenRepository(), registry, loader, DefaultUiExecutor.getInstance());
        app.restore(null, RuntimeEnvironment.getApplication());
        // The XML cache is cleared so nothing fetched before this test can be served from it.
        loader.getXmlCache().clear();

        Map<String, String> login = new HashMap<String, String>();
        login.put("username", "rider@example.com");
        login.put("password", String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest("secret".getBytes("UTF-8")))));
        // The session id put in the feed's URL comes from this login, so the URL is built only
        // after it.
        app.getBundleController().login("https://app.example/login", login, HashType.SHA1, () -> { }, null);

        screen = new Screen("drivers");
        feed = new TabDesc("datafeed1");
        Binding items = new Binding();
        items.setName("/rss/channel/item");
        feed.setBinding(items);
        feed.setSourceType("ALTERAPI");
        feed.setVisibilityMode(VisibilityMode.XML);
        // One record per page: Maria Wheel on page one, Tom Road on page two.
        feed.setPageSize(1);
        ActionLiteral url = new ActionLiteral(feed);
        url.setText("http://trips.example/api/rider/get-drivers?favourite=0&sessionId=" + AlterApiManager.getSessionId());
        feed.setAction(url);
        Style namespaces = new Style();
        namespaces.addAttribute(new Attribute("k", "http://dalvemex.com"));
        feed.setStyle(namespaces);
        TextBlock fields = new TextBlock();
        // The record field NAME takes each item's name value.
        fields.addPair(new NameValuePair("NAME", "name"));
        feed.setTextBlock(fields);
        feed.addChildNode(new CopyableNode());
        ContentLayer body = new ContentLayer();
        body.setContent(feed);
        screen.setContentLayer(body);
        app.loadScreen("drivers");
    }

    @After
    public void tearDown() {
        HttpRequestHandler.setHostOverride(null);
        BackendServer.stop();
    }

    /** Syncs the screen as ScreenLoader does and waits for a page with at least minRecords. */
    private RecordList sync(int minRecords) throws InterruptedException {
        FeedSyncManager sync = app.getPageController();
        sync.syncFeeds(screen);
        sync.cancelAll();
        return waitForRecords(minRecords);
    }

    private RecordList waitForRecords(int minRecords) throws InterruptedException {
        // Polls at most 100 times, 100 ms apart, about ten seconds; on timeout it returns whatever
        // list the feed holds, which may be null or short.
        for (int i = 0; i < 100; i++) {
            RecordList records = feed.getRecordList();
            // Waiting for the controller to be idle as well keeps a page still being loaded from
            // being read too early.
            if (records != null && records.getSize() >= minRecords && !app.getPageController().isBusy()) {
                return records;
            }
            Thread.sleep(100);
        }
        return feed.getRecordList();
    }

    @Test
    public void aPageLoadsIntoTheFeedsRecords() throws Exception {
        RecordList records = sync(1);

        assertEquals(1, records.getSize());
        assertEquals("Maria Wheel", records.getRecord(0).getValue("NAME"));
        // One of the two drivers is loaded, so more remain.
        assertTrue(feed.hasMore());
    }

    @Test
    public void loadMoreAddsTheNextPage() throws Exception {
        sync(1);

        feed.setPageIndex(feed.getPageIndex() + 1);
        // A fresh FeedSyncManager loads the next page into the same feed, and the records are
        // added after the first page, giving 2.
        new FeedSyncManager(app).startSync(feed);
        RecordList records = waitForRecords(2);

        assertEquals(2, records.getSize());
        assertEquals("Tom Road", records.getRecord(1).getValue("NAME"));
        assertFalse(feed.hasMore());
    }

    @Test
    public void aFeedsQueryParametersGoOutOnce() {
        feed.setSourceType("RSS");
        ParamList params = new ParamList();
        params.addParameter(new Parameter("city", new ActionLiteral("Springfield", feed)));
        feed.setParamList(params);

        FeedLoader loader = new FeedLoader(app, feed, true);
        loader.load();

        // split with limit -1 keeps a trailing empty part, so one city=Springfield gives exactly
        // two parts even at the URL's end; sent twice it would give three.
        assertEquals(2, loader.lastUrl.split("city=Springfield", -1).length);
    }

    @Test
    public void aSecondSyncIsServedFromTheCache() throws Exception {
        sync(1);
        Thread.sleep(500);
        // With the server stopped, the second sync can get records only from what the first one
        // left in the cache.
        BackendServer.stop();
        // Clearing the record list makes sure the records counted next come from the second sync.
        feed.setRecordList(null);

        RecordList records = sync(1);

        assertEquals(1, records.getSize());
        assertEquals("Maria Wheel", records.getRecord(0).getValue("NAME"));
    }
}
