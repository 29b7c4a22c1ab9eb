/*
 * Holds one application's session: its id, the repository and context factory it loads from, the
 * current screen document, the controllers built around it, and a DisplayListenerGroup that relays
 * display calls to the attached observers. Both restore and resume load the application's
 * description, skin and dictionary from the repository before anything reads them. After that,
 * restore rebuilds state saved in a Bundle, while resume loads the start screen. Lifecycle calls
 * arrive through ApplicationLifecycle: background and foreground stop or restart screen switching,
 * refreshData and goBack schedule tasks on the shared TaskScheduler, and shutdown clears scheduled
 * tasks and empties the document. The screen dim is raised and lowered in pairs around loading.
 */
package com.dalvemex.data.session;

import android.content.Context;
import android.os.Bundle;

import com.dalvemex.data.api.ManagedDataRepository;
import com.dalvemex.data.context.AppContext;
import com.dalvemex.data.context.AssetBitmapLoader;
import com.dalvemex.data.context.AssetLoaderRegistry;
import com.dalvemex.data.context.ContextFactory;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.description.DefaultDesc;
import com.dalvemex.data.description.TemplateDesc;
import com.dalvemex.data.description.ThumbnailItem;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.session.animation.AnimationQueue;
import com.dalvemex.data.screenswitch.ScreenLoader;
import com.dalvemex.data.feed.FeedSyncManager;
import com.dalvemex.data.screenqueue.ScreenQueue;
import com.dalvemex.data.history.HistoryEntry;
import com.dalvemex.data.history.HistoryManager;
import com.dalvemex.data.systemdisplay.DisplayObserver;
import com.dalvemex.helpers.DataPersistence;
import com.dalvemex.helpers.html.HtmlStripper;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.tasks.TaskScheduler;
import com.dalvemex.helpers.threading.UiExecutor;

import java.io.IOException;
import java.util.Map;

/**
 * Main application controller responsible for managing contents displayed on
 * single screen of the application.
 */

public class ApplicationData implements ApplicationLifecycle
{
	/**
	 * Fallback text for the error and overflow views when the factory returns no context.
	 */
	private static final String	EMPTY_STRING					= "";

	public static final String	TYPE_APPLICATION				= "Application";

	/**
	 * Frame delay given to the animation queue once, in the constructor.
	 */
	private static final int	MAX_FRAME_DELAY					= 1000;

	private final String		applicationId;

	/**
	 * Bound to this object in restore, pause and shutdown, and asked for a context each time a
	 * placeholder view is built.
	 */
	private final ContextFactory		    appContextFactory;
	/**
	 * Replaced by loadScreen, restore and shutdown; ApplicationStartTask reads it when it resyncs
	 * feeds.
	 */
	protected volatile Screen			document;

	/**
	 * Description, skin and dictionary are all null until restore or resume loads them; resume
	 * reads the start screen name from the description.
	 */
	private Attributes			descriptor;
	private transient  Query		descriptorState;

	/**
	 * DateTimeDesc format names and getEmailHost both read from this map, so neither works before
	 * a load.
	 */
	private Map<String, String>	settings;
	private boolean				paused;

	private final transient UiExecutor	uithread;
	/**
	 * Set from persisted state in restore, and otherwise only through setDisplayListener.
	 */
	private HistoryEntry		actionHandler;

	private final AnimationQueue	formController;

	final ScreenLoader	actionController;

	private final transient AlterApiManager	bundleController;

	private final transient ManagedDataRepository	dataSource;

	final transient FeedSyncManager					pageController;

	private final transient ScreenQueue	imageController;

	private final transient ResourceLoader screenHolder;

	/**
	 * Created along with the object, so it exists before the constructor hands this object to any
	 * collaborator.
	 */
	private final DisplayListenerGroup		listenerGroup	= new DisplayListenerGroup();

	/**
	 * Boxed counter that starts at 1 and rises once per added observer, so after two observers
	 * getEventCount returns 3.
	 */
	private Long				eventCounter			= 1L;
	/**
	 * Not final because restore replaces it with the restored controller.
	 */
	private HistoryManager		viewController;

	/**
	 * The collaborators receive this object before uithread is assigned, so getUIThread returns
	 * null during their construction. screenHolder may be null here, but
	 * ApplicationStartTask calls it without a check.
	 */
	public ApplicationData( String appId , ManagedDataRepository dataSource , ContextFactory appContext , ResourceLoader screenHolder, UiExecutor uithread )
	{
		this.applicationId = appId;

		this.dataSource = dataSource;
		this.appContextFactory = appContext;
		this.screenHolder = screenHolder;
		// The loader is configured before the controllers are built, and only when one is given.
		if( this.screenHolder != null )
			this.screenHolder.setConfig( this );
		this.formController = new AnimationQueue( this );
		this.formController.setFrameDelay( MAX_FRAME_DELAY );

		this.actionController = new ScreenLoader( this );

		this.pageController = new FeedSyncManager( this );

		this.imageController = new ScreenQueue( this );

		this.bundleController = new AlterApiManager( this );

		this.viewController = new HistoryManager( this );
		this.uithread = uithread;
	}

	/**
	 * Dims the screen for the whole load and undims at the end. An exception from loading or
	 * restoring still undims before it propagates.
	 */
	public void restore( Bundle state, Context context ) throws IOException, ClassNotFoundException
	{

		this.listenerGroup.showScreenDim( true );
		try
		{
		// These steps, up to HttpRequestHandler, match resume: bind the context, register
		// exception handling, and load description, skin and dictionary before the date formats
		// read the dictionary.
		this.appContextFactory.bindContext( this );
		ExceptionManager.getInstance().registerApplication( this );
		this.dataSource.load( this.applicationId );

		this.descriptor = this.dataSource.getApplicationDescription( this.applicationId );
		this.descriptorState = this.dataSource.getSkin( this.applicationId );
		this.settings = this.dataSource.getDictionary( this.applicationId );
		DateTimeDesc.loadFormatNames( this.settings );
		DateTimeDesc.syncWithServer();
		HttpRequestHandler.setApplication( this );
		// With no saved state only the data is loaded, and no screen is loaded here.
		if( state != null )
		{
			// Order matters: session id first, then the view controller, display listener and
			// session, then the document. The screen is reloaded before the saved document state
			// is applied to it.
			AlterApiManager.setSessionId( DataPersistence.restoreConfig( state ) );
			this.viewController = DataPersistence.restoreViewController( context, this );
			this.actionHandler = DataPersistence.restoreDisplayListener( context );
			DataPersistence.restoreSession( context );
			this.document = DataPersistence.restoreDocument( context );
			this.actionController.reloadScreen();
			DataPersistence.restoreDocumentState( context, this.document, this );
			DataPersistence.restoreComplete( context );
		}
		}
		finally
		{
			this.listenerGroup.showScreenDim( false );
		}

	}

	/**
	 * Raises the dim, rebinds the context and runs a full resume, whose last step lowers the dim
	 * again, so the dim stays up for the whole reload.
	 */
	public void pause( )
	{
		this.listenerGroup.showScreenDim( true );
		this.appContextFactory.bindContext( this );
		resume( );
	}

	@Override
	public void resume( )
	{
		ExceptionManager.getInstance().registerApplication( this );

		// The repository must be loaded before the three getters read from it, and the dictionary
		// must be set before DateTimeDesc reads format names from it.
		this.dataSource.load( this.applicationId );

		this.descriptor = this.dataSource.getApplicationDescription( this.applicationId );
		this.descriptorState = this.dataSource.getSkin( this.applicationId );
		this.settings = this.dataSource.getDictionary( this.applicationId );

		DateTimeDesc.loadFormatNames( this.settings );

		DateTimeDesc.syncWithServer();

		HtmlStripper.loadConfig( this.applicationId );
		// The start screen named by the description is loaded on every resume.
		final String startScreen = this.descriptor.getStartScreen();

		this.actionController.loadNamedScreen( startScreen );

		HttpRequestHandler.setApplication( this );

		// When resume is called from pause, this balances the dim raised there.
		this.listenerGroup.showScreenDim( false );

	}

	public Map<String, String> getSettings( )
	{
		return this.settings;
	}

	public UiExecutor getUIThread( )
	{
		return this.uithread;
	}

	public ScreenLoader getActionController( )
	{
		return this.actionController;
	}

	public DisplayListenerGroup getListenerGroup( )
	{
		return this.listenerGroup;
	}

	public FeedSyncManager getPageController( )
	{
		return this.pageController;
	}

	public ResourceLoader getScreenHolder( )
	{
		return this.screenHolder;
	}

	public AnimationQueue getFormController( )
	{
		return this.formController;
	}

	public ScreenQueue getImageController( )
	{
		return this.imageController;
	}

	public AlterApiManager getBundleController( )
	{
		return this.bundleController;
	}

	public HistoryManager getViewController( )
	{
		return this.viewController;
	}

	public Long getEventCount( )
	{
		return this.eventCounter;
	}

	public HistoryEntry getDisplayListener( )
	{
		return this.actionHandler;
	}

	public void setDisplayListener( HistoryEntry actionHandler )
	{
		this.actionHandler = actionHandler;
	}

	public Screen getDocument( )
	{
		return this.document;
	}

	public Attributes getDescriptor( )
	{
		return this.descriptor;
	}

	public Query getDescriptorState( )
	{
		return this.descriptorState;
	}


	/**
	 * Without a factory the view gets the fixed text "null.jpg". With a factory it gets the
	 * context's version name, or the empty string when no context is returned.
	 */
	public DefaultDesc createErrorView( int width, int height )
	{
		if( this.appContextFactory == null ) { return NodeUtils.createErrorView( "null.jpg", width, height ); }
		final AppContext context = this.appContextFactory.createContext( getApplicationId() );
		return NodeUtils.createErrorView( context != null ? context.getVersionName() : EMPTY_STRING, width, height );
	}

	/**
	 * Unlike createErrorView, this needs a non-null factory. The returned context must be an
	 * AssetBitmapLoader or null, since the cast happens before the null check. The view gets the
	 * device id or an empty string.
	 */
	public ThumbnailItem createLoadingView( int width, int height )
	{
		final AssetBitmapLoader appContext = (AssetBitmapLoader) this.appContextFactory.createContext( getApplicationId() );
		return NodeUtils.createLoadingView( ( appContext != null ? appContext.getDeviceId() : "" ), width, height );
	}

	/**
	 * The document is volatile, so getDocument sees either the old screen or the newly loaded one
	 * without this lock: a feed parsing under its own lock reads it while a screen change, holding
	 * this lock, waits for that feed (FeedSyncManager.cancelAll).
	 */
	public synchronized Screen loadScreen( final String screenName )
	{
		this.document = this.dataSource.getScreen( this.applicationId, screenName );
		return this.document;
	}

	/**
	 * The paused flag decides whether shutdown rebinds the context.
	 */
	public void onBackgroundEntered()
	{
		this.paused = true;
		getActionController().stopScreen();
	}

	/**
	 * Restarts automatic screen switching and resets ActionManager; onForeground also ends up
	 * here.
	 */
	public void onBackgroundLeft()
	{
		this.paused = false;
		getActionController().startAutoSwitch();

		ActionManager.reset();
	}

	@Override
	public String getApplicationId()
	{
		return this.applicationId;
	}

	@Override
	public void addObserver( DisplayObserver listener )
	{
		this.listenerGroup.addObserver( listener );
		this.eventCounter++;
	}

	@Override
	public void executeAction( Component component )
	{
		// Only a component with an onClick action can run; any other component makes this throw
		// IllegalArgumentException rather than do nothing.
		if( component.getOnClick() != null )
			ActionManager.executeAction( component.getOnClick(), this );
		else
			throw new IllegalArgumentException( "Descriptor has not an action descriptor - action cannot be executed" );
	}

	/**
	 * Schedules a start task, which reloads the data.
	 */
	@Override
	public void refreshData( )
	{
		TaskScheduler.getInstance().schedule( new ApplicationStartTask( this ) );
	}

	/**
	 * Returns true only when a tick task was scheduled to step back.
	 */
	@Override
	public boolean goBack( )
	{
		boolean result = false;
		if( this.actionController.hasPreviousScreen() )
		{
			TaskScheduler.getInstance().schedule( new ApplicationTickTask( this ) );
			result = true;
		}
		return result;
	}

	@Override
	public void onForeground( )
	{
		onBackgroundLeft();
	}

	@Override
	public void applyTemplate( final TemplateDesc page )
	{
		this.imageController.enqueueDesc( page );
	}

	@Override
	public void closePopup( )
	{
		this.imageController.removeContainers();
	}

	/**
	 * Rebinds only while not in the background. The factory must be an AssetLoaderRegistry; fonts
	 * are cleared only when screenHolder is set. Scheduled tasks are cleared before the document becomes an empty
	 * screen.
	 */
	@Override
	public void shutdown( )
	{
		if( !this.paused )
			((AssetLoaderRegistry)this.appContextFactory).bindContext( this );
		TaskScheduler.getInstance().clear();
		// From here on getDocument returns an empty screen rather than null.
		this.document=new Screen("");
		this.actionController.stopScreen( );
		if( this.screenHolder != null )
			this.screenHolder.clearFonts();
		// Unregisters by id, the counterpart of the registration in restore and resume.
		ExceptionManager.getInstance().unregisterApplication( applicationId );
	}

	@Override
	public boolean isReady( )
	{
		return this.pageController != null && this.pageController.isBusy();
	}

	@Override
	public void stopAnimations( )
	{
		// Animations stay stopped until startAnimations restarts the queue.
		this.formController.stop();
	}

	@Override
	public void startAnimations( )
	{
		this.formController.start();
	}

	@Override
	public boolean isLoading()
	{
		// Delegates to the listener group, which asks only its first observer and answers false
		// when none is attached.
		return listenerGroup.isDisplayActive();
	}

	public String getEmailHost()
	{
		// Looked up in the loaded dictionary, so the result is null when the key is absent;
		// settings itself is null before any load.
		return this.settings.get( "ALTER_API_EMAIL_HOST" );
	}

	/**
	 * Works like createErrorView with a factory, except the text is the context's language and the
	 * view is set to overflow mode; the factory must not be null here.
	 */
	public DefaultDesc createOverflowView( int width, int height )
	{
	    final AppContext context = this.appContextFactory.createContext( getApplicationId() );
		DefaultDesc createErrorView = NodeUtils.createErrorView( context != null ? context.getLanguage() : EMPTY_STRING, width, height );
		createErrorView.setOverflowMode( OverflowMode.OVERFLOW );
		return createErrorView;
	}

}
