/*
 * Connects the tree of screens and components to Android views. Layout is worked out through the
 * CalculatorConfigurer, views are built with ViewFactory, and finished screens go to the hosting
 * activity, which must implement ActivityCallbacks. Most paint and refresh paths first recalculate
 * layout for the current screen or the target. They then find an existing view by walking mainView
 * with a DescriptorFinderVisitor, and finally insert, refresh or release views. mainView and
 * currentScreen are set by paintScreen, so painting a single element depends on an earlier full
 * screen paint. The popup, the external window and the pending jobs are held here and used by the
 * matching close calls and by onDraw.
 */
package com.dalvemex.data.systemdisplay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.description.FeedSection;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.helpers.ErrorScreenFactory;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.visitor.DepthVisitor;
import com.dalvemex.data.visitor.IdAssigner;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.layout.CalculatorConfigurer;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.ApplicationLifecycle;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.session.actions.Action;
import com.dalvemex.data.feed.TimestampedCallable;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.ContainerView;
import com.dalvemex.data.systemdisplay.views.MapView;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.systemdisplay.views.AGViewParentGroup;
import com.dalvemex.data.systemdisplay.views.visitor.DescriptorFinderVisitor;
import com.dalvemex.data.systemdisplay.views.visitor.LayoutListenerVisitor;
import com.dalvemex.helpers.Tracer;
import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.scroll.ScrollRegistry;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Most observer callbacks catch exceptions and report them to ExceptionManager with the
 * application id instead of passing them on. paintFeedElement, paintFeedItems and clearViews have
 * no such catch, and updateScreenElement runs its layout calculations outside its try.
 */
public class SystemDisplay implements DisplayObserver
{
	/**
	 * Deepest tree a screen may have, as counted by DepthVisitor. paintScreen replaces a deeper
	 * screen with an error screen: depth 10 is replaced, depth 9 is painted.
	 */
	private static final int maxViewDepth = 9;
	/**
	 * Held statically, so every SystemDisplay instance shares it and each constructor call
	 * overwrites it; getScreenId, runCalcJob and notifyScreenShown read it.
	 */
	private static Long screenId;
	private static final String logTag = "SystemDisplay";

	/**
	 * Root view of the painted screen, set only by paintScreen and null until then; paintElement,
	 * refreshElement and updateScreenElement check for that null, the feed and clearViews paths do
	 * not.
	 */
	private AGViewParent mainView;
	private Screen currentScreen;
	private ApplicationLifecycle dataProvider;
	/**
	 * View of the open popup, set by openPopup and cleared by closePopup. While it is non-null,
	 * refreshElement also recalculates and refreshes it, and handleBack uses a back press to close
	 * it.
	 */
	private ContainerView popupView;
	private transient Activity activity;
	private final CalculatorConfigurer layoutCalculator;
	private final ResourceLoader uniqueIdHolder;

	private int displayWidth;
	private int displayHeight;
	/**
	 * Null when no external window is open; closeExternalWindow sets it back to null after a
	 * successful stop.
	 */
	private Action externalWindow;

	/**
	 * Jobs queued by addPendingJob; onDraw runs them and then clears the list.
	 */
	private ArrayList<TimestampedCallable> pendingJobs = new ArrayList<TimestampedCallable>();

	/**
	 * The process-wide TextMeasurer singleton, handed to the calculator on each configure call.
	 */
	private final transient TextMeasurer textMeasurer;
	/**
	 * The activity cast to ActivityCallbacks. The constructor rejects activities that do not
	 * implement it, so after construction this field is never null.
	 */
	private ActivityCallbacks platformView;

	private static void setScreenId(Long screenId)
	{
		SystemDisplay.screenId = screenId;
	}

	/**
	 * Resets the loader's uri, which paintScreen later sets to the page id. The data provider is
	 * cast to ApplicationData so its bundle controller gets the activity as context. The activity
	 * check happens before the text measurer is attached, so a rejected activity leaves the
	 * measurer untouched.
	 */
	public SystemDisplay( Long screenId, ApplicationLifecycle dataProvider, CalculatorConfigurer layoutCalculator, ResourceLoader uniqueIdHolder, Activity activity )
	{
		setScreenId( screenId );
		this.dataProvider = dataProvider;
		this.layoutCalculator = layoutCalculator;
		this.uniqueIdHolder = uniqueIdHolder;
		this.activity = activity;
		this.uniqueIdHolder.setUri( "" );
		if( activity instanceof ActivityCallbacks )
		{
			platformView = (ActivityCallbacks) activity;
			((ApplicationData)dataProvider).getBundleController().setContext( (Context) platformView );
		}
		else
		{
			throw new InvalidParameterException( "PlatformView parameter have to implement IPlatformView interface" );
		}

		textMeasurer = TextMeasurer.getInstance();
		textMeasurer.attachContext( this.activity, getDataProvider().getApplicationId() );
	}

	public AGViewParent getMainView()
	{
		return mainView;
	}

	public long getScreenId()
	{
		// Unboxes the static id, so a null id passed to the constructor makes this throw
		// NullPointerException.
		return screenId;
	}

	public Activity getActivity()
	{
		return activity;
	}

	public ApplicationLifecycle getDataProvider()
	{
		return dataProvider;
	}

	public ResourceLoader getUniqueIdHolder()
	{
		return uniqueIdHolder;
	}

	public CalculatorConfigurer getLayoutCalculator()
	{
		return layoutCalculator;
	}

	public int getDisplayWidth()
	{
		return displayWidth;
	}

	public int getDisplayHeight()
	{
		return displayHeight;
	}

	@Override
	public void setDisplaySize( int width, int height )
	{
		// Only stores the size. Nothing is recalculated until the next paint or refresh, which
		// reads these fields as the outer bounds of the screen.
		Logger.log( logTag, String.format( "%n* setDisplaySize(%s, %s)", width, height ) );

		this.displayWidth = width;
		this.displayHeight = height;
	}

	@Override
	public synchronized void showScreen( Screen screen )
	{
		// Records the screen and runs its layout only; no views are made here, since paintScreen
		// does that when paintElement is given a Screen.
		currentScreen = screen;
		runCalculations( screen );
	}

	/*
	 * Paints a feed section into its parent view.
	 * The parent screen has to be painted before.
	 */
	public void paintFeedElement( FeedSection feedSection )
	{
		// The random suffix, from 0 to 499, names this trace so that Tracer.end closes the same
		// one.
		String trcTxt = String.valueOf( new Random().nextInt(500) );
		Tracer.begin(true, "paintFeed" + trcTxt );
		int itemIndex;
		// The whole current screen is recalculated before the section's view is created.
		runCalculations( currentScreen );
		AGViewParent createView = (AGViewParent)ViewFactory.create( this, feedSection );
		//get parent Parent but what's about feed in feed?
		ActionContext parent = feedSection.getParentNode();
		// Finds the view already painted for the section's parent node, so mainView must come from
		// an earlier paintScreen.
		DescriptorFinderVisitor visitor = new DescriptorFinderVisitor( parent );
		mainView.acceptVisitor( visitor );
		// The view found for the wrapped parent must be a AGViewParentGroup.
		AGViewParentGroup parentView = (AGViewParentGroup)visitor.getView();
		// The feed index is the section's place among the parent's children; prepareChild runs at
		// that index before the new view is inserted there.
		itemIndex = parentView.getFeedIndex( feedSection );
		// Layout listeners are attached to the new subtree before it joins the hierarchy, as
		// paintScreen does for a whole screen.
		createView.acceptVisitor( new LayoutListenerVisitor() );
		parentView.prepareChild( itemIndex );
		parentView.insertChild( createView, itemIndex );
		// After insertion, the section's date-time texts are synced and the section is laid out
		// again, then the parent requests a layout pass.
		layoutFeedItem( feedSection );
		((View)parentView).requestLayout();
		Tracer.end("paintFeed" + trcTxt );
	}

	private void layoutFeedItem( FeedSection feedSection )
	{
		// The calculator is always configured, but the layout steps run only when the section
		// holds at least one DateTimeDesc.
		DateTimeDesc datetimes[] = NodeUtils.findByType(feedSection, DateTimeDesc.class);

		layoutCalculator.configure( textMeasurer, currentScreen, getScreenId(), displayWidth, displayHeight );
		for (DateTimeDesc dt : datetimes )
		{
			dt.syncText();
		}

		if (datetimes.length > 0)
		{
			// The section's own outer size, read from the CalculatorManager statistics, bounds the
			// run instead of the display size, so only this subtree is recalculated.
			double outerWidth = feedSection.getStatistic( CalculatorManager.getId() ).getOuterWidth();
			double outerHeight = feedSection.getStatistic( CalculatorManager.getId() ).getOuterHeight();
			layoutCalculator.calculateVertical( feedSection, outerWidth, outerWidth );
			layoutCalculator.calculateHorizontal( feedSection, outerHeight, outerHeight );
			layoutCalculator.calculateBounds( feedSection );
		}

	}
	
	/*
	 * Paints feed items into the views of their parents,
	 * map widgets only get their content measured again.
	 */
	@Override
	public void paintFeedItems( List<ActionContext> items )
	{
		String trcTxt = String.valueOf( new Random().nextInt(500) );
		Tracer.begin(true, "paintFeed" + trcTxt );
		runCalculations( currentScreen );

		for( ActionContext feedItem : items )
		{
			AGViewParent createView = (AGViewParent)ViewFactory.create( this, feedItem );
			// Parent items become new child views at their feed index in the parent's view.
			// MapWidget items already have a view, which is only measured again with its
			// calculated size.
			if( feedItem instanceof Parent )
			{
				//get parent Parent but what's about feed in feed?
				ActionContext parent = ((Parent)feedItem).getParentNode();
				DescriptorFinderVisitor visitor = new DescriptorFinderVisitor( parent );
				mainView.acceptVisitor( visitor );
				AGViewParentGroup parentView = (AGViewParentGroup)visitor.getView();
				int itemIndex = parentView.getFeedIndex( (Component) feedItem );
				createView.acceptVisitor( new LayoutListenerVisitor() );
				parentView.prepareChild( itemIndex );
				parentView.insertChild( createView, itemIndex );
			}
			else if (feedItem instanceof MapWidget)
			{
				DescriptorFinderVisitor visitor = new DescriptorFinderVisitor( feedItem );
				mainView.acceptVisitor( visitor );

				// Width and height are cast to int, so 120.7 becomes 120.
				ElementCalcDesc calcDesc = ((MapView)visitor.getView()).getDescriptor().getCalcDesc( CalculatorManager.getId() );
				((MapView)visitor.getView()).measureContent( (int)calcDesc.getWidth(), (int)calcDesc.getHeight() );

			}
		}

		((View)mainView).requestLayout();
		Tracer.end("paintFeed" + trcTxt );
	}

	/**
	 * Paints the given element. A screen is painted as a whole; any other element
	 * is recreated inside its wrapper, or the current screen is painted again.
	 */
	@Override
	public void paintElement( ActionContext target )
	{
		Logger.log( logTag, String.format( "%n* paintElement(%s)", target.toString() ) );
		int trcNm = new Random().nextInt(100); 
		Tracer.begin("paintElement" + String.valueOf(trcNm));
		try
		{
			if( target instanceof Screen )
			{
				paintScreen( (Screen) target );
			} else // repaint element who is inside current screen
			{

				ActionContext parent;
				AGViewParent targetView;
				//search for wrapper which starts repaint
				parent = NodeUtils.findRepaintAncestor( target );

				DescriptorFinderVisitor visitor = new DescriptorFinderVisitor( parent );
				// acceptVisitor returns false when no view matched, and mainView is null before
				// the first paintScreen. Both cases end in this exception, which the catch below
				// reports instead of throwing.
				if( mainView == null || !mainView.acceptVisitor( visitor ) )
					throw new InvalidParameterException( String.format( "Cannot find view with descriptor: %s", target.toString() ) );
				targetView = (AGViewParent)visitor.getView();

				if( targetView == null )
				{
					throw new InvalidParameterException( String.format( "Cannot find view with descriptor: %s", target.toString() ) );
				}

				AGViewParent newView;
				ActionContext targetDesc = targetView.getDescriptor();
				// A Parent that is not a BodyNode is recalculated, rebuilt on its own and inserted
				// into its wrapper's view at its feed index. Body content and other elements fall
				// back to repainting the whole current screen.
				if( targetDesc instanceof Parent && !( targetDesc instanceof BodyNode ) )
				{
					runCalculations( targetDesc );
					newView = (AGViewParent)ViewFactory.create( this, parent );

					ActionContext parentWrapper = ( (Parent)targetDesc ).getParentNode();

					DescriptorFinderVisitor tmpvisitor = new DescriptorFinderVisitor( parentWrapper );
					mainView.acceptVisitor( tmpvisitor );

					AGViewParentGroup parentView = (AGViewParentGroup)tmpvisitor.getView();

					int itemIndex = parentView.getFeedIndex( (Component) targetDesc );
					parentView.prepareChild( itemIndex );
					parentView.insertChild( newView, itemIndex );
				}
				else
				{
					// odd this is very ineffective if content is in body, we calc all again and asociate views
					paintScreen( currentScreen );
				}
			}
		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}

		Tracer.end("paintElement" + String.valueOf(trcNm));
	}

	/*
	 * Recalculates the layout of the element and refreshes its view
	 * ( and the popup view, if one is open ) using ViewFactory.
	 */
	@Override
	public void refreshElement(ActionContext target)
	{
		Tracer.begin("refreshElement");
		try
		{

			runCalculations( target );
			if( popupView != null )
			{
				// The popup is laid out against the full display size, because forceScreenSize
				// ignores its own calc descriptor.
				runCalcJob( popupView.getDescriptor(), true );
			}
			View targetView = null;
			DescriptorFinderVisitor visitor = new DescriptorFinderVisitor( target );
			if( mainView != null && mainView.acceptVisitor( visitor ) )
			{
				targetView = visitor.getView();
			}

			// If the target has no painted view nothing is refreshed, and in that case the popup
			// view is not refreshed either.
			if( targetView != null )
			{
				ViewFactory.refresh( (AGViewParent) targetView );
				if( popupView != null )
				{
					ViewFactory.refresh( popupView );
				}
			}

		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}
		Tracer.end("refreshElement");
	}

	/*
	 * Recalculates the layout of the current screen
	 * and resets the content of the View representing target.
	 */
	@Override
	public void updateScreenElement(ActionContext target)
	{
		Tracer.begin( "updateScreenElement" );
		// Uses the CalculatorManager singleton instead of the injected layoutCalculator. It always
		// recalculates the whole current screen with the display size as bounds, outside the try,
		// so a failure here reaches the caller.
		CalculatorManager.getInstance().configure( textMeasurer, currentScreen, getScreenId(), displayWidth, displayHeight );
		CalculatorManager.getInstance().calculateVertical( currentScreen, displayWidth, displayWidth );
		CalculatorManager.getInstance().calculateHorizontal( currentScreen, displayHeight, displayHeight );
		CalculatorManager.getInstance().calculateBounds( currentScreen );
		try
		{
			DescriptorFinderVisitor visitor = new DescriptorFinderVisitor( target );
			if( mainView != null && mainView.acceptVisitor( visitor ) )
			{
				AGViewParent targetView = (AGViewParent) visitor.getView();

				if( targetView == null )
				{
					throw new InvalidParameterException( String.format( "Cannot find view with descriptor: %s", target.toString() ) );
				}
				// Releases the found view's content. When nothing matches in mainView nothing
				// happens; a match with a null view is reported.
				targetView.release();
			}
		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}
		Tracer.end( "updateScreenElement" );
	}

	@Override
	public void showScreenDim( boolean dim )
	{
		Logger.log( logTag, String.format( "%n* showScreenDim(%s)", dim ? "true" : "false" ) );

		try
		{
			// Registered scroll views are cleared on both branches before the map is shown or
			// hidden.
			ScrollRegistry.getInstance().clear();
			if( dim )
				this.platformView.showMap();
			else
				this.platformView.hideMap();
		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}
	}

    @Override
    public void clearViews() {

        // Collects every MapView below mainView and reloads each one; this depends on mainView
        // having been painted.
        ViewCollector<MapView> visitor = new ViewCollector<MapView>(MapView.class);
        mainView.acceptVisitor(visitor);

        Set<MapView> views = visitor.getViews();
        for (MapView view : views) {
            view.reload();
        }
    }

	@Override
    public void openExternalWindow( Action action )
	{
		Logger.log( logTag, String.format( "%n* openExternalWindow()" ) );

		try
		{
			// Kept so closeExternalWindow can stop it later.
			externalWindow = action;
			// The action runs with the activity. If it throws, the failure is reported but the
			// action stays stored.
			externalWindow.perform( getActivity() );
		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}
	}

	@Override
	public void closeExternalWindow()
	{
		Logger.log( logTag, String.format( "%n* closeExternalWindow()" ) );

		try
		{
			// With no open window this does nothing. If stop throws, the field keeps the action.
			if( externalWindow != null )
			{
				externalWindow.stop();
				externalWindow = null;
			}
		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}
	}

	@Override
	public void openPopup( ContainerDesc popup )
	{
		Logger.log( logTag, String.format( "%n* openPopup(%s)", popup.toString() ) );
		try
		{
			Component[] components = popup.getChildren();
			// The template needs exactly one root child that is a BaseComponent. With no children,
			// components[0] throws ArrayIndexOutOfBoundsException, which the catch reports just as
			// it reports the explicit rejection.
			if( components.length > 1 || !( components[0] instanceof BaseComponent ) )
			{
				throw new InvalidParameterException( "Popup template cannot have more than one control in root and root have to extend AbstractAGContainerDataDesc class" );
			}
			// The root child is laid out against the full display size before the popup view is
			// created from the container.
			runCalcJob( (BaseComponent)components[0], true );
			popupView = ViewFactory.create( this, popup );
			platformView.showDialog( popupView );

		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}
	}

	@Override
	public void closePopup()
	{
		Logger.log( logTag, String.format( "%n* closePopup()" ) );
		try
		{
			// The popup reference is cleared only when the dialog is visible; platformView must be
			// a DalvemexActivity.
			if( popupView != null && ( (DalvemexActivity)platformView ).isDialogVisible() )
			{
				platformView.hideDialog();
				popupView = null;
			}
		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}
	}

	@Override
	public void clearCache()
	{
		ViewTracker.getInstance().clear();
	}

	public void refreshCurrentScreen()
	{
		if( currentScreen != null )
		{
			// Does nothing until a screen has been shown.
			refreshElement( currentScreen );
		}
	}

	public void notifyScreenShown()
	{
		try
		{
			// Ids are assigned using the static screen id; the data provider's shutdown runs
			// first, even when there is no current screen.
			IdAssigner idAssigner = new IdAssigner( screenId );
			dataProvider.shutdown();
			if( currentScreen != null )
			{
				currentScreen.accept( idAssigner );
			}
		}
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}
	}

	public boolean isDialogShowing()
	{
		// Throws ClassCastException if the activity implements ActivityCallbacks but is not a
		// DalvemexActivity.
		return ( (DalvemexActivity)platformView ).isDialogVisible();
	}

	public boolean handleBack()
	{
		boolean result = false;
		try
		{
			// A visible popup takes the back press: the data provider is asked to close it and the
			// result is true. Otherwise the result of goBack is returned and ActionManager is
			// cleared. Any exception leaves the result false.
			if( popupView != null && ( (DalvemexActivity)platformView ).isDialogVisible() )
			{
				dataProvider.closePopup();
				result = true;
			}
			else
			{
				result = dataProvider.goBack();
                ActionManager.clear();
            }
        }
		catch( Exception e )
		{
			ExceptionManager.getInstance().reportException( dataProvider.getApplicationId(), e );
		}

		return result;
	}

	public void onAppResume()
	{
		dataProvider.onForeground();
	}

	/*
	 * Recalculate all layout of app and reset whole view structure.
	 */
	private void paintScreen( Screen screen )
	{
		Tracer.begin("paintAllScreen");
		Logger.log( "UniqueId", screen.toString() );

		// Depth is checked first. A screen deeper than maxViewDepth is swapped for an error screen
		// with the same page id, and that replacement is what gets painted.
		DepthVisitor depthVisitor = new DepthVisitor();
		screen.accept( depthVisitor );
		int maxDepth = depthVisitor.getMaxDepth();
		Logger.log( "Depth", String.valueOf(maxDepth) );

		if( maxDepth > maxViewDepth )
		{
			screen = ErrorScreenFactory.createErrorScreen( dataProvider, screen.getPageId() );
		}

		currentScreen = screen;
		// The loader's uri follows the page id of the screen actually painted, error screens
		// included.
		uniqueIdHolder.setUri( currentScreen.getPageId() );

		DateTimeDesc datetimes[] = NodeUtils.findByType(screen, DateTimeDesc.class);
		// Date-time texts are synced before runCalculations below.
		for (DateTimeDesc dt : datetimes )
		{
			dt.syncText();
		}

		runCalculations( screen );
		Tracer.begin("creating views");

		AGViewParent screenView = (AGViewParent)ViewFactory.create( this, screen );
		Tracer.end("creating views");
		// Only a ScreenView may become mainView. Any other result throws before the assignment, so
		// the previous mainView stays in place.
		if( !( screenView instanceof ScreenView ) )
		{
			throw new InvalidParameterException( "Created view should be an AGScreenView instance" );
		}
		mainView = screenView;

		LayoutListenerVisitor listenerVisitor = new LayoutListenerVisitor();
		mainView.acceptVisitor( listenerVisitor );
		
		Tracer.begin(true,"setMainDisplay");
		// The activity receives the new screen view before layout is requested, and the listener
		// group's onDraw is called last.
		platformView.onScreenReady( this, (ScreenView)screenView );
		((View)screenView).requestLayout();
		Tracer.end("setMainDisplay");
	
		((ApplicationData)dataProvider).getListenerGroup().onDraw();
		Tracer.end("paintAllScreen");
	}

	private void runCalculations( ActionContext target )
	{
		// Times one calculation run and logs the elapsed milliseconds under the TimeLog tag.
		long startTime = System.currentTimeMillis();
		runCalcJob( target, false );
		Logger.log( "TimeLog", "Run calcs:" + ( System.currentTimeMillis() - startTime ) );
	}

	private void runCalcJob( ActionContext target, boolean forceScreenSize )
	{
		Tracer.begin("calc manager job");
		double outerWidth = displayWidth;
		double outerHeight = displayHeight;

		// For a Component, unless forced, the bounds are its own calculated size for this screen
		// id; other targets and forced runs use the display size. With a 1080 by 1920 display and
		// a component calculated at 300 by 200, the bounds are 300 and 200.
		if( target instanceof Component && !forceScreenSize )
		{
			ViewCalcDesc calcDesc = (ViewCalcDesc)target.getCalcDesc( getScreenId() );
			outerWidth = calcDesc.getWidth();
			outerHeight = calcDesc.getHeight();
		}
		// The calculator is always configured with the current screen and the display size, even
		// when only a subtree is recalculated.
		layoutCalculator.configure( textMeasurer, currentScreen, screenId, displayWidth, displayHeight );
		layoutCalculator.calculateVertical( target, outerWidth, outerWidth );
		layoutCalculator.calculateHorizontal( target, outerHeight, outerHeight );
		layoutCalculator.calculateBounds( target );
		Tracer.end("calc manager job");
	}

	@Override
	public void hideKeyboard()
	{
		// Hides the keyboard only when some view has focus; that view's window token identifies
		// the window.
		if( activity != null && activity.getCurrentFocus() != null ) 
		{
			InputMethodManager manager = (InputMethodManager)activity.getSystemService( Context.INPUT_METHOD_SERVICE );
			manager.hideSoftInputFromWindow( activity.getCurrentFocus().getApplicationWindowToken(), 0 );
		}
	}

	@Override
	public void addPendingJob( TimestampedCallable screenTimestampedCallable )
	{
		// Jobs accumulate here until onDraw runs them.
		pendingJobs.add( screenTimestampedCallable );
	}

	/**
	 * True while the network is up. ApplicationData.isLoading hands it on: a pull to refresh starts
	 * only then, and a failed load is then an HTTP error rather than no connection.
	 */
	@Override
	public boolean isDisplayActive()
	{
		return platformView.isNetworkConnected();
	}

	@Override
	public void onDraw()
	{
		((DalvemexActivity)getActivity()).removeMapFragment();
		// The map fragment is removed first. Jobs then get increasing timestamps in steps of 200
		// in queue order, so three jobs get 200, 400 and 600. A failing job is printed and
		// skipped, and afterwards the list is cleared, failed jobs included.
		long delay = 200;
		for (TimestampedCallable job : pendingJobs)
		{
			try
			{
				job.setTimestamp( delay );
				delay += 200; 
				job.call(); 
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
		pendingJobs.clear();
	}

	@Override
	public void attachDisplay( LifecycleListener listener )
	{
		// The listener receives the activity callbacks; detachDisplay ignores a null listener.
		listener.attach( platformView );
	}

	@Override
	public void detachDisplay( LifecycleListener listener )
	{
		if( listener != null )
		{
			listener.detach();
		}
	}
}
