/*
 * A screen node that owns three body parts, a content layer, a container list and a bottom panel,
 * each pointed back at this screen when it is set. Visiting walks the screen itself and then those
 * parts, and copy rebuilds the screen with copies of each part. Several plain fields are reused
 * under other names by the aliases below; the background colour, for one, lives in index.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.visitor.Visitor;

public class Screen extends ActionContext {

	private ActionLiteral handler;
	private int index;
	private String label;
	private ContentLayer header;
	private ContainerList footer;
	private BottomPanel sidebar;
	private int depth;
	/**
	 * ContentLayer.hasPullToRefresh reads this flag for the screen's body layer.
	 */
	private boolean visible = false;
	/**
	 * Starts as DEFAULT. copy leaves the new screen at DEFAULT when this screen's mode was set to
	 * null.
	 */
	private LayoutMode mode = LayoutMode.DEFAULT;
	private String pageId;

	
	/**
	 * Overridden to call copy, so the base descriptor copy that fills an empty screen from
	 * createEmpty is not used for screens.
	 */
	@Override
	public Screen copyContext() {
		return copy();
	}

	@Override
	public ActionContext createEmpty() {
		return newPage();
	}

	public Screen(String pageId) {
		super();
		this.pageId = pageId;
	}

	public ActionLiteral getHandler() {
		return handler;
	}

	public int getIndex() {
		return index;
	}

	public String getLabel() {
		return label;
	}

	public ContentLayer getHeader() {
		return header;
	}


	public ContainerList getFooter() {
		return footer;
	}

	public String getPageId() {
		return pageId;
	}
	
	public BottomPanel getSidebar() {
		return sidebar;
	}

	/**
	 * Returns the stored depth field, not the tree depth: getDepth, inherited from ActionContext,
	 * stays 0 for a screen.
	 */
	public int getScreenDepth() {
		return depth;
	}

	public void setHandler(ActionLiteral handler) {
		this.handler = handler;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setHeader(ContentLayer header) {
		this.header = header;
		// The back-reference makes BodyNode.getParentNode return this screen and lets ContentLayer
		// compare layers by this screen's page id. A null argument fails here, since setScreen is
		// called on it.
		this.header.setScreen(this);
	}

	public void setFooter(ContainerList footer) {
		this.footer = footer;
		this.footer.setScreen(this);
	}
	
	public void setSidebar(BottomPanel sidebar) {
		this.sidebar = sidebar;
		this.sidebar.setScreen(this);
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	// Stops at the first part whose visit interrupts the traversal
	@Override
	protected boolean visit(ActionContext context, Visitor visitor) {
		// The order is the screen itself, then footer, header and sidebar. Because of the
		// short-circuit ||, once any of these returns true the remaining parts are not visited.
		boolean interrupt = visitor.visit(this, context);
		if (footer != null) {
			interrupt = interrupt || footer.visit(this, visitor);
		}
		if (header != null) {
			interrupt = interrupt || header.visit(this, visitor);
		}
		if (sidebar != null) {
			interrupt = interrupt || sidebar.visit(this, visitor);
		}
		return interrupt;
	}

	public Screen copy() {
		Screen s = new Screen(getPageId());
		// The copy always gets its own handler literal bound to the new screen, even when this
		// screen has none; only the text is carried over.
		s.handler = new ActionLiteral(s);
		if (handler != null)
			s.handler.setText(handler.getText());
		s.index = index;
		s.depth = depth;
		s.label = label;
		// Parts are installed through the setters so that each copied part points at the new
		// screen. Descriptors and listeners are not copied.
		if (header != null) {
			s.setHeader(header.copyLayer());
		}
		if (footer != null) {
			s.setFooter(footer.copyList());
		}
		if (sidebar != null) {
			s.setSidebar(sidebar.copyPanel());
		}
		if (mode!=null) {
			s.setMode(mode);
		}
		s.setVisible(visible);
		return s;
	}
	
	public Screen newPage() {
		return new Screen(pageId);
	}

	public LayoutMode getMode() {
		return mode;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setMode(LayoutMode mode) {
		this.mode = mode;
	}

	@Override
	public String toString(){
		// The hash is Object's identity hash, so two copies of one page print different values.
		return String.format("{%s [id: %s], [hash: %d]}", 
				this.getClass().getName(),
				getPageId(), 
				hashCode());
	}

	// Other names callers use. The header field holds the body layer, the footer the header bar
	// and the sidebar the navigation panel.
	public ContentLayer getContent() {
		return getHeader();
	}

	public void setBody(ContentLayer body) {
		setHeader(body);
	}

	public void setContent(ContentLayer body) {
		setHeader(body);
	}

	public void setContentLayer(ContentLayer body) {
		setHeader(body);
	}

	/**
	 * These names overload on the part type: setHeader with a ContainerList fills the footer
	 * field, and setFooter with a BottomPanel fills the sidebar. A bare null argument to either
	 * name matches more than one overload and does not compile.
	 */
	public void setHeader(ContainerList header) {
		setFooter(header);
	}

	public void setTopPanel(ContainerList header) {
		setFooter(header);
	}

	public ContainerList getTopList() {
		return getFooter();
	}

	public ContainerList getTopContainer() {
		return getFooter();
	}

	public void setNaviPanel(BottomPanel panel) {
		setSidebar(panel);
	}

	public void setBottomPanel(BottomPanel panel) {
		setSidebar(panel);
	}

	public void setNavigation(BottomPanel panel) {
		setSidebar(panel);
	}

	public BottomPanel getBottomPanel() {
		return getSidebar();
	}

	public String getId() {
		return getPageId();
	}

	public String getUniqueId() {
		return getPageId();
	}

	public String getScreenName() {
		return getPageId();
	}

	public void setOrientation(LayoutMode mode) {
		setMode(mode);
	}

	public void setLayoutMode(LayoutMode mode) {
		setMode(mode);
	}

	public void setScreenMode(LayoutMode mode) {
		setMode(mode);
	}

	public LayoutMode getLayoutMode() {
		return getMode();
	}

	public void setBackground(ActionLiteral background) {
		setHandler(background);
	}

	public ActionLiteral getBackgroundImage() {
		return getHandler();
	}

	/**
	 * The background colour is stored in index, so getIndex and getBackgroundColor read the same
	 * value.
	 */
	public void setBackgroundColor(int color) {
		setIndex(color);
	}

	public int getBackgroundColor() {
		return getIndex();
	}

	public int getDepth2() {
		return getScreenDepth();
	}

	// Names the built-in screens (stub/RideScreenBuilder) use: each part goes where its type
	// belongs (the content layer is the body, the container list the header bar, the bottom
	// panel the navigation bar).
	public void addChild(ContentLayer body) {
		setHeader(body);
	}

	public void addChild(ContainerList header) {
		setFooter(header);
	}

	public void addChild(BottomPanel panel) {
		setSidebar(panel);
	}

	// The parser's and the screens' names: the depth is the auto-switch delay in ms, the label the
	// screen it switches to, the visible flag pull-to-refresh.
	public void setTimeout(int timeout) {
		setDepth(timeout);
	}

	public void setNextScreen(String next) {
		setLabel(next);
	}

	public void setPullToRefresh(boolean pullToRefresh) {
		setVisible(pullToRefresh);
	}

	public void setContainerList(ContainerList header) {
		setFooter(header);
	}

	public void setFooter(BottomPanel panel) {
		setSidebar(panel);
	}

	public void setLayout(LayoutMode mode) {
		setMode(mode);
	}

	public void setBackgroundSource(ActionLiteral background) {
		setHandler(background);
	}

	// Settings the built-in screens give that nothing reads: kept as given.
	private boolean protectedScreen, animated, locked;
	private int refreshInterval, statusBarColor, statusBarMode, transition;

	public void setProtected(boolean protectedScreen) {
		this.protectedScreen = protectedScreen;
	}

	public void setAnimated(boolean animated) {
		this.animated = animated;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	public void setStatusBarColor(int statusBarColor) {
		this.statusBarColor = statusBarColor;
	}

	public void setStatusBarMode(int statusBarMode) {
		this.statusBarMode = statusBarMode;
	}

	public void setTransition(int transition) {
		this.transition = transition;
	}

	public void setTransitionType(int transition) {
		setTransition(transition);
	}
}
