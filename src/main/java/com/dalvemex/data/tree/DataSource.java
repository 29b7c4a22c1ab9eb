package com.dalvemex.data.tree;

import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.DefaultDesc;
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
 * Contract for a data source feeding components; every member is public and abstract whatever
 * modifiers are written.
 */
public interface DataSource { 
		
	public abstract void reset();
	
	public  ParamList getParamList();
	
	public  VisibilityMode getVisibilityMode();
	
	public int getCount();
	
	public CopyableNode findNode(Set<String> context);
	
	public abstract void setCount(int count);

	public void append(RecordList patch);

	public void addNode(CopyableNode node);

	public void addSubNode(CopyableSubNode subNode);

	public void addStyle(Style style);

	public void addReferences(ReferenceMap references);

	public void addTextBlock(TextBlock textBlock);

	public void setDefault(DefaultDesc defaultDesc);

	public void addBinding(Binding binding);

	public void setReady(boolean ready);

	public boolean accept(Visitor visitor);

	public abstract Component[] findChildren(ContainerDesc pathElement);

	public abstract void setPosition(int position);

	public void setAction(ActionLiteral actionLiteral);

	public void attach(Component component);
	
	public abstract void setKey(String key);
	
	public RecordList getRecordList();

	public CopyableNode getNode(int index);
	
	public ParamList getFilterList();

	public int getLimit();
	
	public void setLimit(int limit);
	
	public void clear();
	
	public int getSize();

	/**
	 * Declared without public but still public, as every interface member is.
	 */
	abstract void setStart(int sourceStart);

	public abstract void close();

	public abstract void setStep(int sourceStep);

	public abstract Binding getBinding();

	public abstract String getDescription();
	
	public abstract String getSourceId();

	public abstract ActionLiteral getAction();

	public abstract List<CopyableNode> getNodes();

	public abstract TextBlock getTextBlock();
	
	public abstract ReferenceMap getReferences();

	public abstract Component[] getComponents();

	public abstract int getStart();

	public abstract int getStep();

	public abstract boolean isReady();

	public abstract DefaultDesc getDefault();

	public abstract void refresh();

	CopyableSubNode getSubNode();

	Style getStyle();
	
}
