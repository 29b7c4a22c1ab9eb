/*
 * Interface over a paged feed. It holds request parameters and extra parameters, a record list,
 * item templates and bindings, the components built from them, and a load state. Implementers
 * supply the abstract members, and the default members only forward to them, so many names reach
 * the same storage: count is the page size or limit, weight is the start offset, name is the
 * service id or source key, and extra params are the filters or headers. Loading is tracked by an
 * int load state beside a boolean loaded flag, and hasMore reads that flag inverted.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.DefaultDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.model.Binding;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.model.CopyableSubNode;
import com.dalvemex.data.model.ReferenceMap;
import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.enums.VisibilityMode;
import com.dalvemex.data.visitor.Visitor;

import java.util.List;
import java.util.Set;

/**
 * Contract for a data source feeding components. FeedSection, GalleryNode and MapWidget implement
 * the abstract members; the default members are the other names that parsers and feed code use
 * for them.
 */
public interface DataSource { 
		
	public  ParamList getParamList();

	public void setParamList(ParamList paramList);

	public ParamList getExtraParams();

	public void setExtraParams(ParamList extraParams);
	
	public  VisibilityMode getVisibilityMode();

	public void setVisibilityMode(VisibilityMode visibilityMode);
	
	/**
	 * The page size. setLimit, setShowItems, setPageSize, setItemsPerPage and setMaxItems all
	 * write it.
	 */
	public int getCount();
	
	public abstract void setCount(int count);

	public int getIndex();

	public void setIndex(int index);

	/**
	 * Serves as the feed's start offset. setStart, setFeedOffset, setStartIndex, setFirstIndex,
	 * setFirstItemIndex and setPageOffset all write it.
	 */
	public int getWeight();

	public void setWeight(int weight);

	public int getPosition();

	public abstract void setPosition(int position);

	/**
	 * Many default setters below write this one name (service id, source type, feed format and
	 * others), so the last of them called decides it.
	 */
	public String getName();

	public void setName(String name);

	public boolean accept(Visitor visitor);

	public void setAction(ActionLiteral actionLiteral);

	public abstract ActionLiteral getAction();
	
	public RecordList getRecordList();

	public void setRecordList(RecordList recordList);

	public void clearRecordList();

	public abstract Binding getBinding();

	public void setBinding(Binding binding);

	public abstract TextBlock getTextBlock();

	public void setTextBlock(TextBlock textBlock);

	public CopyableNode getChild(int index);

	public List<CopyableNode> getChildNodes();

	/**
	 * setItemTemplate and its aliases add a template rather than replace one, so calling several
	 * of them adds several templates.
	 */
	public void addChildNode(CopyableNode node);

	public CopyableNode findChildNode(Set<String> context);

	CopyableSubNode getSubNode();

	public void setSubNode(CopyableSubNode subNode);

	Style getStyle();

	public void setStyle(Style style);

	public ReferenceMap getReferenceMap();

	public void setReferenceMap(ReferenceMap references);

	public DefaultDesc getDefaultDesc();

	public void setDefaultDesc(DefaultDesc defaultDesc);

	/**
	 * Adds a feed client, making this source its feed source when it has none.
	 */
	public void addComponent(Component component);

	public Component[] getFeedClients();

	public void resetFeedClients();

	public abstract Component[] copyChildrenOf(ContainerDesc pathElement);

	/**
	 * An int state kept beside the boolean loaded flag. The defaults here set it only to 0, in
	 * invalidate.
	 */
	public int getLoadState();

	public void setLoadState(int loadState);

	public void startLoading();

	public void incrementLoadState();

	public boolean isLoaded();

	public void setLoaded(boolean loaded);

	/**
	 * The hash of the document the feed was last synced for.
	 */
	public int getUniqueId();

	public void setDocumentHash(int hash);

	public default CopyableNode findNode(Set<String> context) {
		return findChildNode(context);
	}

	public default void append(RecordList patch) {
		// When there is no record list yet, the patch itself becomes the list, with no copy made
		// here. Later patches are appended to it through RecordList.append.
		if (getRecordList() == null)
			setRecordList(patch);
		else
			getRecordList().append(patch);
	}

	public default void addNode(CopyableNode node) {
		addChildNode(node);
	}

	public default void addSubNode(CopyableSubNode subNode) {
		setSubNode(subNode);
	}

	public default void addStyle(Style style) {
		setStyle(style);
	}

	public default void addReferences(ReferenceMap references) {
		setReferenceMap(references);
	}

	public default void addTextBlock(TextBlock textBlock) {
		setTextBlock(textBlock);
	}

	public default void setDefault(DefaultDesc defaultDesc) {
		setDefaultDesc(defaultDesc);
	}

	public default void addBinding(Binding binding) {
		setBinding(binding);
	}

	public default void setReady(boolean ready) {
		setLoaded(ready);
	}

	public default Component[] findChildren(ContainerDesc pathElement) {
		return copyChildrenOf(pathElement);
	}

	public default void attach(Component component) {
		addComponent(component);
	}
	
	public default void setKey(String key) {
		setName(key);
	}

	public default CopyableNode getNode(int index) {
		return getChild(index);
	}
	
	/**
	 * The filter list is the extra params, not the param list.
	 */
	public default ParamList getFilterList() {
		return getExtraParams();
	}

	public default int getLimit() {
		return getCount();
	}
	
	public default void setLimit(int limit) {
		setCount(limit);
	}
	
	public default void clear() {
		clearRecordList();
	}
	
	public default int getSize() {
		// Counts the records in the list, or 0 when no list has been set.
		return getRecordList() == null ? 0 : getRecordList().getSize();
	}

	public default void setStart(int sourceStart) {
		setWeight(sourceStart);
	}

	public default int getStart() {
		return getWeight();
	}

	public default String getSourceId() {
		return getName();
	}

	public default List<CopyableNode> getNodes() {
		return getChildNodes();
	}

	public default ReferenceMap getReferences() {
		return getReferenceMap();
	}

	public default Component[] getComponents() {
		return getFeedClients();
	}

	public default boolean isReady() {
		return isLoaded();
	}

	public default DefaultDesc getDefault() {
		return getDefaultDesc();
	}

	// Names the XML parsers use.
	public default void setUriSource(ActionLiteral uri) {
		setAction(uri);
	}

	public default void setShowItems(int count) {
		setCount(count);
	}

	public default void setServiceId(String id) {
		setName(id);
	}

	public default void setHttpParams(ParamList params) {
		setParamList(params);
	}

	public default void setHeaderParams(ParamList params) {
		setExtraParams(params);
	}

	/**
	 * Overloaded: a VisibilityMode goes to the visibility mode, while setFormat with a String,
	 * further down, sets the name.
	 */
	public default void setFormat(VisibilityMode format) {
		setVisibilityMode(format);
	}

	public default void setItemPath(Binding binding) {
		setBinding(binding);
	}

	public default void setUsingFields(TextBlock fields) {
		setTextBlock(fields);
	}

	public default void setItemTemplate(CopyableNode template) {
		addChildNode(template);
	}

	public default void setNamespaces(Style namespaces) {
		setStyle(namespaces);
	}

	public default void setLoadMore(CopyableSubNode loadMore) {
		setSubNode(loadMore);
	}

	public default void setOnClickOptions(ReferenceMap options) {
		setReferenceMap(options);
	}

	// Names the feed code uses.
	/** Shows content (a loading or placeholder item) as the source's only item. */
	public default void setContentDesc(ImageWidget content) {
		// The order matters: adding the content before the reset would clear it as well.
		resetFeedClients();
		addComponent(content);
	}

	public default int getItemsPerPage() {
		return getCount();
	}

	public default int getItemsCountPerPage() {
		return getCount();
	}

	public default int getPageIndex() {
		return getIndex();
	}

	public default void setPageIndex(int index) {
		setIndex(index);
	}

	public default void setFeedOffset(int offset) {
		setWeight(offset);
	}

	public default void setStartIndex(int offset) {
		setWeight(offset);
	}

	public default boolean hasMore() {
		// hasMore and setHasMore invert the loaded flag. setHasMore(true) leaves the feed not
		// loaded, and hasMore stays true until setLoaded(true) is called.
		return !isLoaded();
	}

	public default void setHasMore(boolean more) {
		setLoaded(!more);
	}

	public default RecordList getRecords() {
		return getRecordList();
	}

	public default void resetRecords() {
		clearRecordList();
	}

	public default CopyableNode findTemplate(Set<String> keys) {
		return findChildNode(keys);
	}

	public default CopyableSubNode getLastSection() {
		return getSubNode();
	}

	public default void addItem(Component component) {
		addComponent(component);
	}

	public default Component[] createComponents(ContainerDesc template) {
		return copyChildrenOf(template);
	}

	public default void resetItems() {
		resetFeedClients();
	}

	public default ParamList getHttpParams() {
		return getParamList();
	}

	public default void showLoadingState() {
		startLoading();
	}

	/**
	 * Marks the feed as not loaded yet, so the next sync loads it again.
	 */
	public default void invalidate() {
		// Only the load state changes; the loaded flag, the records and the clients stay as they
		// are.
		setLoadState(0);
	}

	public default void invalidateFeed() {
		invalidate();
	}
	

	// Names the built-in screens (stub/RideScreenBuilder) use.
	public default void setDataUrl(ActionLiteral uri) {
		setAction(uri);
	}

	public default void setSourceUrl(ActionLiteral uri) {
		setAction(uri);
	}

	public default void setSource(ActionLiteral uri) {
		setAction(uri);
	}

	public default void setLoadAction(ActionLiteral uri) {
		setAction(uri);
	}

	/**
	 * Overloaded by argument type: a literal sets the action, a String sets the name.
	 */
	public default void setDataSource(ActionLiteral uri) {
		setAction(uri);
	}

	public default void setPageSize(int count) {
		setCount(count);
	}

	public default void setItemsPerPage(int count) {
		setCount(count);
	}

	public default void setMaxItems(int count) {
		setCount(count);
	}

	public default void setFirstIndex(int offset) {
		setWeight(offset);
	}

	public default void setFirstItemIndex(int offset) {
		setWeight(offset);
	}

	public default void setPageOffset(int offset) {
		setWeight(offset);
	}

	public default void setDataSource(String id) {
		setName(id);
	}

	public default void setDataSourceName(String id) {
		setName(id);
	}

	public default void setSourceType(String id) {
		setName(id);
	}

	public default void setFeedFormat(String id) {
		setName(id);
	}

	public default void setFormat(String id) {
		setName(id);
	}

	public default void setVisibility(VisibilityMode format) {
		setVisibilityMode(format);
	}

	public default void setParams(ParamList params) {
		setParamList(params);
	}

	public default void setQueryParams(ParamList params) {
		setParamList(params);
	}

	// The Main screen's feeds set their request parameters first and then an empty filter list,
	// which must not replace them.
	public default void setFilters(ParamList params) {
		// Goes to the extra params, which leaves the param list from setParams or setHttpParams
		// untouched.
		setExtraParams(params);
	}

	// The choose-drivers feeds, too, set an empty list after their request parameters.
	public default void setDefaultParams(ParamList params) {
		setExtraParams(params);
	}

	/**
	 * Writes the param list, so this setter and setParams or setHttpParams overwrite one another.
	 */
	public default void setChildLoader(ParamList params) {
		setParamList(params);
	}

	public default void setHeaders(ParamList params) {
		setExtraParams(params);
	}

	/**
	 * setHeaders, setHeaderParams and setBindingTarget share the extra params with the filter
	 * setters, and the last call wins.
	 */
	public default void setBindingTarget(ParamList params) {
		setExtraParams(params);
	}

	public default void setFields(TextBlock fields) {
		setTextBlock(fields);
	}

	public default void setFeedContext(TextBlock fields) {
		setTextBlock(fields);
	}

	public default void setContent(TextBlock fields) {
		setTextBlock(fields);
	}

	public default void setTemplate(CopyableNode template) {
		addChildNode(template);
	}

	public default void setTemplates(CopyableNode template) {
		addChildNode(template);
	}

	public default void setItemTemplates(CopyableNode template) {
		addChildNode(template);
	}

	public default void setItem(CopyableNode template) {
		addChildNode(template);
	}

	public default void setItems(CopyableNode template) {
		addChildNode(template);
	}

	public default void setCopyableNode(CopyableNode template) {
		addChildNode(template);
	}

	/**
	 * There is a single load-more slot, and each of these setters replaces that sub-node.
	 */
	public default void setLoadMoreTemplate(CopyableSubNode loadMore) {
		setSubNode(loadMore);
	}

	public default void setCopyableSubNode(CopyableSubNode loadMore) {
		setSubNode(loadMore);
	}

	public default void setReferences(ReferenceMap references) {
		setReferenceMap(references);
	}
}
