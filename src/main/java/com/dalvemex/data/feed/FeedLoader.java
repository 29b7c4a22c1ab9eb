/*
 * Fetches, parses and publishes one page of a data source's feed. load() builds the request URL
 * from the source's type and paging settings. It then either replays a cached page on a background
 * task or asks the screen holder to fetch the data, with this object as the listener. Fetched data
 * goes through handleSource, which detects the character encoding and passes the stream to
 * parseFeed. onPageLoaded or onCachedPageLoaded then merges the records, marks whether more pages
 * exist, stores new pages in cache and repaints or runs the source's descriptor. The flags
 * cancelled, waiting, loaded and reloadRequested are shared across these callbacks and gate each
 * step.
 */
package com.dalvemex.data.feed;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.enums.VisibilityMode;
import com.dalvemex.data.description.DefaultDesc;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.description.ThumbnailItem;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.data.loader.DataListener;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.loader.ResourceType;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.alterapi.AlterApiResponse;
import com.dalvemex.data.alterapi.ResponseStatus;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.helpers.cache.XmlCache;
import com.dalvemex.helpers.feed.FeedParser;
import com.dalvemex.helpers.feed.NamePairList;
import com.dalvemex.helpers.feed.ParserEndedException;
import com.dalvemex.helpers.feed.TrackingInputStream;
import com.dalvemex.helpers.streams.DecodingInputStream;
import com.dalvemex.helpers.streams.StreamFilter;
import com.dalvemex.helpers.tasks.BackgroundTask;
import com.dalvemex.helpers.tasks.TaskScheduler;
import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.dalvemex.support.logging.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.Map;

import org.xml.sax.SAXParseException;

/**
 * Loads one page of a DataSource's feed, either from XmlCache or through the screen holder, parses
 * it as XML or JSON, merges it into the source and hands the result to the action layer. Network
 * and parse callbacks arrive through DataListener.
 */
public class FeedLoader implements DataListener
{
    private static final String ENCODING_PREFIX = "encoding=";
    /**
     * Used as both width and height of the error view placed on the source at start-up and on
     * refresh.
     */
    private static final int DEFAULT_SIZE = 500;
    private static final String CHARSET_UTF8 = "UTF-8";
    /**
     * Settings key for the text the parsers show for a missing node; parseFeed falls back to a
     * fixed text when the key is absent.
     */
    private static final String NODE_NOT_FOUND = "NODE_NOT_FOUND";
    private static final String ERROR_DATA = "ERROR_DATA";
    private static final String HTTP_SCHEME = "http";
    private static final String CONTROL_CONTEXT_URL = "control://context";
    private static final String API_VERSION = "2";
    private static final String VERSION_PARAM = "v";
    private static final String MAX_RESULTS_PARAM = "max-results";
    private static final String RESULTS_PER_PAGE_PARAM = "rpp";
    /**
     * URLs with this prefix are local assets: they skip buildUri and query building, and their
     * pages are never written to cache.
     */
    private static final String ASSETS_URL_PREFIX = "assets://";
    private static final String PAGE_PARAM = "page";
    private static final String START_INDEX_PARAM = "startIndex";
    private static final String POST_COUNT_PARAM = "postCount";
    private static final String SERVICE_ID_PARAM = "serviceId";

    /**
     * Application context used for settings, views, the screen holder, the page controller and
     * exception reporting.
     */
    ApplicationData manager;
    DataSource source;
    /**
     * Last page handed to FeedMerger, set just before each merge.
     */
    private RecordList pendingPage;
    /**
     * Settings map from the manager, read for the ERROR_DATA text shown when parsing fails.
     */
    private Map<String, String> messages;
    /**
     * Once cancelled is set by onFailed or by a failed response check, the parse and page
     * callbacks do nothing until load() clears it; waiting makes onPageLoaded block until
     * setWaiting(false).
     */
    private boolean cancelled, waiting;
    /**
     * Set by markReady or by FeedCacheTask; together with a matching document id it selects a
     * repaint instead of running the descriptor.
     */
    boolean loaded = false;
    private boolean reloadRequested = false;
    private boolean paused = false;
    /**
     * Index of the first item of the requested page, used with the URL as the cache key;
     * FeedCacheTask reads it directly.
     */
    int pageOffset = 0;
    /**
     * A synchronous loader never reads the cache, and it always shows the loading placeholder
     * before fetching.
     */
    boolean synchronous;
    String lastUrl;
    /**
     * Shared across all loaders, so every non-asset fetch in the process gets the next number as
     * its temp file name.
     */
    private static int fileCounter = 0;

    public FeedLoader(ApplicationData manager, DataSource source, boolean synch)
    {
        super();
        synchronous = synch;

        // A synchronous load starts from an empty list at offset zero, except for map widgets,
        // which keep their items.
        if (synch && !(source instanceof MapWidget))
        {
            source.resetItems();
            source.setFeedOffset(0);
        }
        initialize(manager, source);
    }

    private void initialize(ApplicationData manager, DataSource source)
    {
        this.manager = manager;
        this.source = source;

        // The settings map is held so later error handling can look up message texts without going
        // back to the manager.
        messages = manager.getSettings();

        // The source gets a 500 by 500 error view as its default description before any data
        // arrives.
        DefaultDesc def = manager.createErrorView(DEFAULT_SIZE, DEFAULT_SIZE);
        source.setDefaultDesc(def);

        waiting = false;
    }

    public synchronized boolean isWaiting()
    {
        return waiting;
    }

    /**
     * Clearing the flag wakes any thread blocked in onPageLoaded's wait loop; setting it only
     * takes effect at the next wait check.
     */
    public synchronized void setWaiting(boolean val)
    {
        waiting = val;
        if (!val) notifyAll();
    }

    public Map<String, String> getMessages()
    {
        return messages;
    }

    /**
     * Starts a page load; the outcome arrives later through the DataListener callbacks or
     * FeedCacheTask, not through a return value.
     */
    public void load()
    {
        try
        {
            // Clearing the flag here lets a loader that failed or was cancelled earlier take part
            // in callbacks again.
            cancelled = false;
            if (source.getRecordList() == null)
            {
                source.setRecordList(new RecordList());
            }
            if (!synchronous && !paused)
            {
                source.showLoadingState();
            }
            // totalLen starts at one more than the page size, so one extra item can be requested
            // as a probe for a further page.
            int feedItOffset = source.getItemsPerPage();
            int totalLen = feedItOffset + 1;
            String url = source.getAction().getText().trim();
            if (!url.startsWith(ASSETS_URL_PREFIX))
            {
                url = manager.getBundleController().buildUri(url, source.getHttpParams());
            }
            String fetchType = source.getName();
            // YouTube sources always ask for 50 results, whatever the page size.
            if ((fetchType != null) && (fetchType.equals("YOUTUBE_CHANNEL") || fetchType.equals("YOUTUBE_PLAYLIST") || fetchType.equals(
                    "YOUTUBE")))
            {
                NamePairList params = new NamePairList();
                params.add(MAX_RESULTS_PARAM, "50");
                try
                {
                    url = params.buildUrl(url);
                }
                catch (MalformedURLException ex)
                {
                    ex.printStackTrace();
                }
            }
            else if ((fetchType != null) && (fetchType.equals("TWITTER")))
            {
                // rpp must carry exactly the page size, so the probe item is taken off before
                // building and added back afterwards, plus the records already held.
                totalLen--;
                NamePairList params = new NamePairList();
                params.add(RESULTS_PER_PAGE_PARAM, String.valueOf(totalLen));
                try
                {
                    url = params.buildUrl(url);
                }
                catch (MalformedURLException ex)
                {
                    ex.printStackTrace();
                }
                totalLen++;
                totalLen += source.getRecordList().getCount();
            }
            else if ((fetchType != null) && (fetchType.equals("ALTERAPI")) && !url.startsWith(ASSETS_URL_PREFIX))
            {
                NamePairList params = new NamePairList();
                // Either the page size alone or per-page count plus page size; this value is only
                // logged.
                int alerApiFeedItemsCount = source.getItemsCountPerPage() == 0 ? source.getItemsPerPage() : source.getItemsCountPerPage() + source.getItemsPerPage();
                Logger.log("AlterApiFee", "itemsCountPerPage " + source.getItemsCountPerPage());
                Logger.log("AlterApiFee", "itemsperpage " + source.getItemsPerPage());
                Logger.log("AlterApiFee", "alerApiFeedItemsCount " + alerApiFeedItemsCount);
                // Every request starts at index 0 and asks for all pages so far plus one probe
                // item; for example, page index 1 with 10 per page gives postCount 21.
                int postCount = (source.getPageIndex() + 1) * source.getItemsPerPage() + 1;
                params.add(START_INDEX_PARAM, "0");
                params.add(POST_COUNT_PARAM, String.valueOf(postCount));
                // Unlike the other branches this has no local catch, so a MalformedURLException
                // goes to the outer Exception handler and the load stops.
                url = params.buildUrl(url);
                Logger.log("AlterApiFeedRequest", url);
            }
            else
            {
                NamePairList params = new NamePairList();
                if (url == null)
                {
                    return;
                }

                try
                {
                    url = !url.startsWith(ASSETS_URL_PREFIX) ? params.buildUrl(url) : url;
                }
                catch (MalformedURLException ex)
                {
                    ex.printStackTrace();
                }
            }

            ResourceType resourceType = ResourceType.FEEDXML;
            // The special context URL is fetched as an element description rather than as a feed
            // document.
            if (url.equals(CONTROL_CONTEXT_URL))
            {
                resourceType = ResourceType.AGELEMENTDATADESC;
            }

            XmlCache rc = ResourceLoader.getInstance().getXmlCache();

            lastUrl = url;
            // For example, page index 2 with 10 items per page gives pageOffset 20.
            pageOffset = source.getPageIndex() * source.getItemsPerPage();

            // A cached page is replayed on a background task, and the network is skipped entirely;
            // synchronous loads always go to the network.
            if (rc.isCached(url, String.valueOf(pageOffset)) && !synchronous)
            {

                stopRefreshing();
                TaskScheduler.getInstance().execute(new BackgroundTask(new FeedCacheTask(this, rc, url)));
            }
            else
            {
                // Synchronous loads show the loading placeholder immediately instead of waiting
                // for onDataReady.
                if (synchronous)
                {
                    handleResult(null, null);
                }
                ParamList paramList = source.getParamList();
                // Results come back through onDataReady, onLoaded or onFailed on this object.
                manager.getScreenHolder().loadWithParams(manager.getApplicationId(), url, this, resourceType, paramList);
            }
        }
        catch (RuntimeException runE)
        {
            ExceptionManager.getInstance().handleException(manager.getApplicationId(), runE);
        }
        catch (Exception e)
        {
            ExceptionManager.getInstance().handleException(manager.getApplicationId(), e);
        }
    }

    /**
     * Marks the source's current rendering invalid before the cached page replaces it.
     */
    private void stopRefreshing()
    {
        if (source instanceof BaseComponent)
        {
            source.invalidate();
        }
        else if (source instanceof MapWidget)
        {
            ((MapWidget) source).invalidate();
        }
    }

    /**
     * Shows a 150 by 150 loading view on component or map sources. The only case that leaves the
     * content as it is: a non-synchronous load whose list is non-empty but not yet complete.
     */
    public void handleResult(Object result, DataSourceType sourceType)
    {
        try
        {
            // A null list counts as both incomplete and empty, so it always gets the placeholder.
            RecordList list = source.getRecordList();
            if (!synchronous && (list == null || !list.isComplete()))
            {
                if (list == null || list.getCount() == 0)
                {
                    if (source instanceof BaseComponent)
                    {
                        source.invalidate();
                        ThumbnailItem loading = manager.createLoadingView(150, 150);
                        loading.setParentElement((Component) source);

                        source.setContentDesc(loading);
                    }
                    else if (source instanceof MapWidget)
                    {
                        ((MapWidget) source).invalidate();
                        ThumbnailItem loading = manager.createLoadingView(150, 150);
                        loading.setParentElement((Component) source);

                        source.setContentDesc(loading);
                    }
                }
            }
            else if (source instanceof BaseComponent)
            {
                source.invalidate();
                ThumbnailItem loading = manager.createLoadingView(150, 150);
                loading.setParentElement((Component) source);

                source.setContentDesc(loading);
            }
            else if (source instanceof MapWidget)
            {
                ((MapWidget) source).invalidate();
                ThumbnailItem loading = manager.createLoadingView(150, 150);
                loading.setParentElement((Component) source);

                source.setContentDesc(loading);
            }
        }
        catch (Exception e)
        {
            ExceptionManager.getInstance().handleException(manager.getApplicationId(), e);
        }
    }

    /**
     * Dispatches a fetched result: an already-built DataSource is applied directly, and anything
     * else is treated as raw feed data and parsed.
     */
    public void handleSource(Object result, DataSourceType sourceType)
    {
        if (!cancelled)
        {
            if (result == null)
            {
                // A null result is not reported through ExceptionManager; the exception goes back
                // to whichever loader called this.
                throw new IllegalArgumentException("Cannot handle null pointer in result parameter"
                        + " of postGetSource -probably cannot find source");
            }

            if (result instanceof DataSource)
            {
                applyResult((DataSource) result);
            }
            else
            {
                if (sourceType == DataSourceType.ASSETS)
                {
                    String currData = (String) result;
                    // Newlines and whitespace before each tag are stripped so the asset text
                    // reaches the parser compactly; for example, "a\n  <b>" becomes "a<b>".
                    currData = currData.replaceAll("\\n", "").replaceAll("\\s+\\<", "<");
                    try
                    {
                        // The encoding is read from one throwaway stream, and the parse then uses
                        // a fresh stream over the same bytes.
                        BufferedInputStream str = new BufferedInputStream(new DecodingInputStream(new ByteArrayInputStream(currData.getBytes(CHARSET_UTF8))));
                        String encoding = detectEncoding(str);
                        try
                        {
                            str.close();
                        }
                        catch (IOException ex)
                        {
                            ex.printStackTrace();
                        }
                        parseFeed(new BufferedInputStream(new DecodingInputStream(new ByteArrayInputStream(currData.getBytes(CHARSET_UTF8)))), encoding);
                    }
                    catch (UnsupportedEncodingException ex)
                    {
                        ex.printStackTrace();
                    }
                }
                else
                {
                    // The temp file is deleted if present before and after parsing, so each fetch
                    // leaves no file behind under its name.
                    String fileName = String.valueOf(++fileCounter);
                    File file = new File(System.getProperty("java.io.tmpdir"), fileName);
                    try
                    {
                        if (file.exists())
                        {
                            file.delete();
                        }
                        // Network data passes through three stream filters in the order A, C, B
                        // before buffering.
                        InputStream input = new DecodingInputStream((InputStream) result, false, new StreamFilter[]{StreamFilter.FILTER_A,
                                StreamFilter.FILTER_C, StreamFilter.FILTER_B});
                        BufferedInputStream bufInput = new BufferedInputStream(input);
                        String encoding = detectEncoding(bufInput);
                        // Rewinds to the mark set by detectEncoding, so parsing starts from the
                        // first byte.
                        bufInput.reset();
                        parseFeed(bufInput, encoding);
                        bufInput.close();
                    }
                    catch (Error err)
                    {
                        throw err;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {

                        if (file.exists())
                        {
                            file.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the declared charset, or UTF-8 when none is found, it is unsupported or reading
     * fails. The stream is always reset to its start afterwards, so the caller can reuse it.
     */
    private String detectEncoding(BufferedInputStream bufInput)
    {
        String encoding = CHARSET_UTF8;
        // Reset stays valid only while no more than 8192 bytes are read after this mark.
        bufInput.mark(8192);
        try
        {
            try
            {
                encoding = parseEncodingDeclaration(bufInput);
            }
            catch (Exception e)
            {
                encoding = CHARSET_UTF8;
                e.printStackTrace();
            }
        }
        finally
        {
            try
            {
                bufInput.reset();
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }
        return encoding;
    }

    // Scans the start of the stream for encoding="..." and returns it if supported, else UTF-8.
    private String parseEncodingDeclaration(BufferedInputStream bufInput) throws IOException
    {
        String encoding;
        // The scan stops 19 bytes short of the 8192-byte mark limit (9 for the prefix plus 10),
        // leaving room for the quote and the value.
        int tagSize = (8192 - (ENCODING_PREFIX.length() + 10));
        boolean charsetFound = false;
        char quotation;
        char encodingPrefixChar;
        int parsedLength = 0;
        int tempInt;
        int indexEnc = 0;
        // Bytes are cast to char one at a time, so the match only works for a declaration written
        // in single-byte characters.
        while ((tempInt = bufInput.read()) != -1 && parsedLength < tagSize)
        {
            parsedLength++;
            encodingPrefixChar = (char) tempInt;

            // indexEnc counts how many prefix characters matched in a row, and any mismatch drops
            // it back to zero.
            if (encodingPrefixChar == ENCODING_PREFIX.charAt(indexEnc))
            {
                indexEnc++;
            }
            else
            {
                indexEnc = 0;
            }
            if (indexEnc == ENCODING_PREFIX.length())
            {
                tempInt = bufInput.read();
                quotation = (char) tempInt;
                // The prefix only counts when it is followed directly by a single or double quote;
                // otherwise matching starts over.
                if (quotation == '"' || quotation == '\'')
                {
                    charsetFound = true;
                    break;
                }
                indexEnc = 0;
            }
        }

        if (charsetFound)
        {
            encoding = readQuotedValue(bufInput);
            if (isSupportedCharset(encoding))
            {
                return encoding;
            }
        }

        encoding = CHARSET_UTF8;
        return encoding;
    }

    /**
     * Collects characters up to the next quote of either kind, or to end of stream; for example,
     * after encoding=" the bytes ISO-8859-1" yield ISO-8859-1.
     */
    private String readQuotedValue(BufferedInputStream str) throws IOException
    {
        int tempInt;
        char quotation;
        StringBuffer buf = new StringBuffer();
        while ((tempInt = str.read()) != -1)
        {
            quotation = (char) tempInt;
            if (quotation == '\'' || quotation == '"')
            {
                break;
            }
            else
            {
                buf.append(quotation);
            }
        }
        return buf.toString();
    }

    /**
     * A charset counts as supported when Charset.forName accepts it; any exception, including one
     * for an illegal name, gives false.
     */
    boolean isSupportedCharset(String encoding)
    {
        boolean isSupported;
        try
        {
            Charset.forName(encoding);
            isSupported = true;
        }
        catch (Exception ex)
        {
            isSupported = false;
        }
        return isSupported;
    }

    /**
     * The loaded source's records replace this source's before merging.
     */
    private synchronized void applyResult(DataSource res)
    {
        // Shares this object's monitor with parseFeed, so a direct result and a parsed page are
        // never merged at the same time.
        source.setRecordList(res.getRecordList());
        FeedMerger.merge(res.getRecordList(), source, this, false);
    }

    /**
     * There are no extra parameters for the loader; getParams returns this null.
     */
    public Object[] getExtras()
    {
        return null;
    }

    /**
     * Sets waiting as well as loaded, so a later non-synchronous onPageLoaded blocks until
     * setWaiting(false) is called.
     */
    public void markReady()
    {
        loaded = true;
        setWaiting(true);
    }

    /**
     * Only records the request; a StoreTask is queued later by a page callback that does not
     * repaint.
     */
    public void requestReload()
    {
        reloadRequested = true;
    }

    /**
     * Resets paging to the first page, marks the list incomplete and shows the screen again,
     * putting an error view on non-map sources until new data replaces it.
     */
    public void refresh()
    {
        if (!cancelled)
        {
            try
            {
                if (source.getRecordList() != null)
                {
                    source.getRecordList().setComplete(false);
                }
                source.setPageIndex(0);
                manager.getPageController().setLoadingMore(false);
                source.invalidate();
                if (!(source instanceof MapWidget))
                {
                    source.setContentDesc(manager.createErrorView(DEFAULT_SIZE, DEFAULT_SIZE));
                }
                Screen screen = manager.getDocument();
                manager.getListenerGroup().showScreen(screen);
            }
            catch (Exception e)
            {
                ExceptionManager.getInstance().handleException(manager.getApplicationId(), e);
            }
        }
    }

    @Override
    public void onFailed()
    {
        // Blocks every later parse and page callback for this loader until the next load().
        cancelled = true;
        manager.getPageController().setLoadingMore(false);
    }

    // DataListener: the loader announces a placeholder (onDataReady) and then calls cancel()
    // once the request is queued; that marks this loader ready, it does not cancel it.
    @Override
    public void onDataReady(Object data, DataSourceType dataSourceType)
    {
        handleResult(data, dataSourceType);
    }

    @Override
    public void onLoaded(Object data, DataSourceType dataSourceType)
    {
        handleSource(data, dataSourceType);
    }

    @Override
    public Object[] getParams()
    {
        return getExtras();
    }

    @Override
    public void onRetry()
    {
        requestReload();
    }

    @Override
    public void onReset()
    {
        refresh();
    }

    @Override
    public void cancel()
    {
        markReady();
    }

    /**
     * Synchronized on this loader, so parsing, applyResult and the waiting flag methods never
     * overlap; the wait in onPageLoaded releases this monitor while it blocks.
     */
    private synchronized void parseFeed(BufferedInputStream inputstream, String encoding)
    {
        if (!cancelled)
        {
            try
            {
                // Any paused state is cleared once real data arrives, so the next load shows its
                // loading state again.
                if (paused)
                {
                    paused = false;
                }

                int offset = 0;
                // With no per-page count the offset is one page length. Otherwise it covers every
                // page up to the current one, as the request asks for them; for example, page 2
                // with 10 per page gives 30.
                if (source.getItemsCountPerPage() == 0)
                {
                    offset = source.getItemsPerPage();
                    source.setFeedOffset(offset);
                }
                else
                {
                    offset = (source.getPageIndex() + 1) * source.getItemsPerPage();
                    source.setFeedOffset(offset);
                }

                source.setFeedOffset(offset);
                TextBlock t = source.getTextBlock();

                // The binding name tells the parser which record type to build.
                String type = source.getBinding().getName();
                RecordList rl = null;
                String incorrectNode = manager.getSettings().get(NODE_NOT_FOUND);
                if (incorrectNode == null)
                {
                    incorrectNode = "key: not found";
                }
                try
                {
                    if (VisibilityMode.XML.equals(source.getVisibilityMode()))
                    {
                        // The parser is given the offset plus one probe item, so it can return one
                        // record more than the page holds when more data exists.
                        rl = FeedParser.parseFeed(inputstream, offset + 1, type, t, source.getStyle(), incorrectNode,
                                encoding);
                    }
                    else
                    {
                        rl = JsonFeedParser.parse(inputstream, offset + 1, type, t, incorrectNode, encoding);
                    }
                }
                catch (MalformedURLException e)
                {
                    ExceptionManager.getInstance().reportException(manager.getApplicationId(), e, false);

                    e.printStackTrace();
                }
                catch (SAXParseException se)
                {
                    ExceptionManager.getInstance().reportException(manager.getApplicationId(), se, false);

                    // Malformed XML and an early parser end also show the ERROR_DATA message to
                    // the user; other failures are only reported.
                    manager.getImageController().showError(messages.get(ERROR_DATA));
                    se.printStackTrace();
                }
                catch (ParserEndedException pe)
                {

                    ExceptionManager.getInstance().reportException(manager.getApplicationId(), pe, false);

                    manager.getImageController().showError(messages.get(ERROR_DATA));
                    pe.printStackTrace();
                }
                catch (IOException ioe)
                {
                    ExceptionManager.getInstance().reportException(manager.getApplicationId(), ioe, false);

                    ioe.printStackTrace();
                }
                catch (Exception e)
                {
                    // Only this catch-all report passes true as the third argument; each other
                    // failure passes false.
                    ExceptionManager.getInstance().reportException(manager.getApplicationId(), e, true);

                    e.printStackTrace();
                }
                catch (OutOfMemoryError ome)
                {
                    ExceptionManager.getInstance().reportException(manager.getApplicationId(), new Exception(
                            "FeedLoader - out of memory", ome), false);

                    ome.printStackTrace();
                }

                if (rl == null)
                {
                    // A failed parse still goes through onPageLoaded with an empty list, which
                    // clears hasMore and runs the descriptor.
                    rl = new RecordList();
                }
                onPageLoaded(offset, rl);

            }
            catch (RuntimeException runE)
            {
                ExceptionManager.getInstance().handleException(manager.getApplicationId(), runE);
            }
            catch (Exception e)
            {
                ExceptionManager.getInstance().handleException(manager.getApplicationId(), e);
            }
            finally
            {
                Logger.log("xxx", "Set is loading more = false, feedMenager = " + manager.getPageController().hashCode());
                // The loading-more flag is cleared on every path, including when parsing threw.
                manager.getPageController().setLoadingMore(false);
            }
        }
    }

    /**
     * offset is the number of items the page may show; a list longer than that holds the probe
     * item. For example, offset 10 with 11 records sets hasMore and shows 10.
     */
    public void onPageLoaded(int offset, RecordList list)
    {
        if (!cancelled)
        {
            if (offset < list.getCount())
            {
                source.setHasMore(true);
                list.setFullyLoaded(source.hasMore());
                // The list records the page index, which onCachedPageLoaded later restores into
                // the source.
                list.setOffset(source.getPageIndex());
                list.setVisibleCount(list.getCount() - 1);
            }
            else
            {
                source.setHasMore(false);
                list.setOffset(source.getPageIndex());
                list.setFullyLoaded(source.hasMore());
            }

            source.setRecordList(list);
            pendingPage = list;
            FeedMerger.merge(this.pendingPage, source, this, false);
            // Only non-empty, non-asset pages are written to cache.
            if (list.getCount() > 0 && !source.getAction().getText().startsWith(ASSETS_URL_PREFIX))
            {
                XmlCache rc = ResourceLoader.getInstance().getXmlCache();
                TaskScheduler.getInstance().execute(new RequestTask(this, rc, list));
            }

            Logger.log("SYNCH", "pre waiting: [" + isWaiting() + "]");
            // Blocks here after markReady until setWaiting(false); synchronous loaders never
            // block.
            if (isWaiting() && !synchronous)
            {
                synchronized (this)
                {
                    Logger.log("SYNCH", "pre in waiting");
                    try
                    {
                        while (waiting)
                        {
                            wait();
                        }
                    }
                    catch (InterruptedException ex)
                    {
                        ex.printStackTrace();
                    }
                    Logger.log("SYNCH", "post in waiting");
                }
            }

            try
            {
                Logger.log("UniqueId", String.format("Values:%s - %s", source.getUniqueId(), manager.getDocument().hashCode()));
                // Repaints in place when the source belongs to the current document and the loader
                // is ready; otherwise the source's descriptor is run.
                if (source.getUniqueId() == manager.getDocument().hashCode() && loaded)
                {
                    Logger.log("SYNCH", "1");
                    manager.getActionController().repaint((ActionContext) source);
                }
                else
                {
                    Logger.log("SYNCH", "2");
                    ActionManager.executeDescriptor((ActionContext) source, manager);
                    if (reloadRequested)
                    {
                        scheduleUpdate();
                    }
                }
            }
            catch (Exception e)
            {
                ExceptionManager.getInstance().handleException(manager.getApplicationId(), e);
            }
            finally
            {
                manager.getPageController().setLoadingMore(false);
            }
        }
    }

    /**
     * Replays a cached list: hasMore and the page index come from the flags onPageLoaded stored in
     * the list. It neither waits nor writes to cache, and it runs the descriptor in neither
     * branch.
     */
    public void onCachedPageLoaded(int offset, RecordList list)
    {
        if (!cancelled)
        {
            source.setHasMore(list.isFullyLoaded());
            source.setPageIndex(list.getOffset());

            // offset arrives as pageOffset plus one page; for example, page 1 with 10 per page
            // gives 20, so a cached list of 21 shows 20.
            if (offset < list.getCount())
            {
                list.setVisibleCount(list.getCount() - 1);
            }

            source.setRecordList(list);
            pendingPage = list;
            FeedMerger.merge(this.pendingPage, source, this, false);
            Logger.log("SYNCH", "pre waiting: [" + isWaiting() + "]");

            try
            {
                Logger.log("UniqueId", String.format("Values:%s - %s", source.getUniqueId(), manager.getDocument().hashCode()));
                if (source.getUniqueId() == manager.getDocument().hashCode() && loaded)
                {
                    Logger.log("SYNCH", "1");
                    manager.getActionController().repaint((ActionContext) source);
                }
                else
                {
                    Logger.log("SYNCH", "2");
                    if (reloadRequested)
                    {
                        scheduleUpdate();
                    }
                }
            }
            catch (Exception e)
            {
                ExceptionManager.getInstance().handleException(manager.getApplicationId(), e);
            }
            finally
            {
                manager.getPageController().setLoadingMore(false);
            }
        }
    }

    /**
     * Queues a StoreTask for this loader on the page controller, so it runs as one of the
     * controller's pending calls.
     */
    private void scheduleUpdate()
    {
        FeedSyncManager temp = manager.getPageController();

        PendingCall pc = new PendingCall();
        pc.setCallable(new StoreTask(this));
        temp.addPendingCall(pc);
    }

    /**
     * Copies in 1 KB chunks until end of stream and does not close either stream.
     */
    public void copyStream(InputStream input, OutputStream output)
            throws IOException
    {
        try
        {
            int wryteBytes;
            byte[] buffer = new byte[1024];
            while ((wryteBytes = input.read(buffer)) != -1)
            {
                output.write(buffer, 0, wryteBytes);
            }
        }
        catch (SocketTimeoutException e2)
        {
            // A read timeout ends the copy quietly and wakes any thread waiting on this loader.
            setWaiting(false);
        }
        catch (OutOfMemoryError e)
        {
            ExceptionManager.getInstance().reportException(manager.getApplicationId(), new Exception(
                    "FeedLoader - copyStream - out of memory error"), false);

            e.printStackTrace();
        }

    }

    /**
     * Wraps the UTF-8 bytes of the text in a TrackingInputStream; returns null if encoding fails
     * or memory runs out.
     */
    private InputStream openStringStream(String string)
    {
        InputStream stream = null;
        try
        {
            stream = new TrackingInputStream(new ByteArrayInputStream(string.getBytes(CHARSET_UTF8)));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError e)
        {
            ExceptionManager.getInstance().reportException(manager.getApplicationId(), new Exception(
                    "FeedLoader - fromString -out of memory error", e), false);

            e.printStackTrace();
        }
        return stream;
    }

    /**
     * Needs a mark on the stream, such as the one detectEncoding sets, because the stream is
     * rewound both before and after the response is parsed.
     */
    private InputStream checkAlterApiResponse(BufferedInputStream inputstream, String encoding) throws IOException
    {
        InputStream stream = null;
        try
        {
            if (inputstream != null)
            {
                stream = inputstream;

                // Only sources named ALTERAPI, in any letter case, get the response status check;
                // other streams are returned untouched.
                if (source.getName() != null && source.getName().equalsIgnoreCase("ALTERAPI"))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    inputstream.reset();
                    AlterApiResponse response = manager.getBundleController().parseResponse(inputstream);
                    inputstream.reset();

                    if (response != null)
                    {
                        boolean isFailed = response.getStatus() != ResponseStatus.OK;
                        if (isFailed)
                        {
                            // A non-OK status cancels this loader, so later parse and page
                            // callbacks stop, and the invalid-session handling is posted to the UI
                            // thread.
                            cancelled = true;
                            Logger.log("AlterApiManager", "parseRunnable Response failed here");
                            DefaultUiExecutor.getInstance().post(new InvalidSessionTask(FeedLoader.this, response));
                        }
                        else
                        {
                            // An OK response is dispatched on the UI thread, and the stream is
                            // still returned for parsing.
                            DefaultUiExecutor.getInstance().post(new DispatchTask(FeedLoader.this, response));
                        }
                    }
                }
            }
            else
            {
                stream = null;
            }
        }
        catch (OutOfMemoryError e)
        {
            ExceptionManager.getInstance().reportException(manager.getApplicationId(), new Exception(
                    "FeedLoader - onAlterApiResponse - out of memory", e), false);

            e.printStackTrace();
            stream = null;
        }

        // Returns the same stream, rewound, or null when the input was null or memory ran out.
        return stream;
    }

    /**
     * Static counterpart of copyStream for in-memory buffers; a read timeout just ends the copy
     * and keeps what was read so far.
     */
    public static void copyStreamToBuffer(InputStream inputstream, ByteArrayOutputStream baos)
            throws IOException
    {

        try
        {
            int wryteBytes;
            byte[] buffer = new byte[1024];
            while ((wryteBytes = inputstream.read(buffer)) != -1)
            {
                baos.write(buffer, 0, wryteBytes);
            }

        }
        catch (SocketTimeoutException e2)
        {

        }
        catch (OutOfMemoryError e)
        {
            ExceptionManager.getInstance().reportException("", new Exception("FeedLoader - copyStream - out of memory error"), false);

            e.printStackTrace();
        }

    }

    public DataSource getSource()
    {
        return source;
    }
}
