/*
 * Base of the screen-tree nodes. It keeps per-id calculation descriptors in a map and a list of
 * literals registered as listeners, and it is where visitor traversal starts: accept calls visit
 * with a null parent, and each subclass walks its own parts from there. copyContext asks the
 * subclass's createEmpty for a fresh node and fills it with copies of the descriptors. Subclasses
 * therefore choose both the node type and, through getElementStatistic, the descriptor type. The
 * accessors near the end forward to getElementStatistic or getListeners.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.visitor.Visitor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class ActionContext implements Serializable {	
	
	/**
	 * This is static, so every instance shares one monitor. It guards only the listener list and
	 * copyContext.
	 */
	private static final Object NO_LOCK = new Object();
	private ArrayList<ActionLiteral> listeners = new ArrayList<ActionLiteral>(); 
	/**
	 * Keyed by ids that callers pass in. Subclasses read this map directly to create their own
	 * descriptor types under a key.
	 */
	protected HashMap<Long, ElementCalcDesc> stats = new HashMap<Long, ElementCalcDesc>();
	private Long displayId;

	public ActionContext() {
		super();
	}

	protected abstract boolean visit(ActionContext parent, Visitor visitor);

	public int getDepth() {
		return 0;
	};

	@Override
	public String toString() {
		return super.toString();
	}

	// Components are equal when their ids match
	@Override
	public boolean equals(Object o){
		if(((this instanceof Component) && (o instanceof Component)) &&
			((Component)this).getId().equals(((Component)o).getId())) {
			return true;
		} else 
			return super.equals(o);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public void putStatistic(Long id, ElementCalcDesc desc) {
		stats.put(id, desc);
	}

	/**
	 * Creates and stores an empty descriptor the first time an id is asked for, so a new id never
	 * yields null. Subclasses override this to create a more specific descriptor type.
	 */
	public ElementCalcDesc getElementStatistic(Long id) {
		if (!stats.containsKey(id))
			stats.put(id, new ElementCalcDesc());
		return stats.get(id);
	}

	public void removeStatistic(Long id) {
		stats.remove(id);
	}

	/**
	 * Returns a snapshot array, so a caller can iterate it while other code adds listeners.
	 */
	public ActionLiteral[] getListeners() {
		synchronized (NO_LOCK) {
			ActionLiteral[] list = new ActionLiteral[listeners.size()];
			return listeners.toArray(list); 			
		}
	}

	public void addListener(ActionLiteral literal) {
		synchronized (NO_LOCK) {
			listeners.add(literal);
		}
	}

	public boolean accept(Visitor visitor) {
		return visit(null, visitor);
	}

	/**
	 * Listeners are not carried to the copy. Each descriptor is fetched through the overridable
	 * getElementStatistic, so a subclass's cast also applies here, and the result is then copied
	 * with its own copy method.
	 */
	public ActionContext copyContext() {
		synchronized (NO_LOCK) {
			ActionContext copy = createEmpty();
			for (Long key : stats.keySet())
				copy.putStatistic(key, getElementStatistic(key).copy());
			return copy;			
		}
	}

	public abstract ActionContext createEmpty();

	public String getTag(){
		return null;
	}
	// Other names callers use for the members above.
	public ElementCalcDesc getCalcDesc(Long id) {
		return getElementStatistic(id);
	}

	public ElementCalcDesc getCalc(Long id) {
		return getCalcDesc(id);
	}

	public ElementCalcDesc elementCalcFor(Long id) {
		return getElementStatistic(id);
	}

	public ElementCalcDesc getStat(Long id) {
		return getElementStatistic(id);
	}

	public ElementCalcDesc lookupCalcDesc(Long id) {
		return getElementStatistic(id);
	}

	public ElementCalcDesc getElementCalc(Long id) {
		return getElementStatistic(id);
	}

	/**
	 * The cast holds only when the stored descriptor is a ViewCalcDesc, such as the ones Component
	 * creates.
	 */
	public ViewCalcDesc getViewCalc(Long id) {
		return (ViewCalcDesc) getElementStatistic(id);
	}

	public ActionLiteral[] getLiterals() {
		return getListeners();
	}

	/**
	 * The id of the display this node was last shown on (IdAssigner).
	 */
	public void setId(Long id) {
		this.displayId = id;
	}
}
