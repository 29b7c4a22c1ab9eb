package com.dalvemex.data.visitor;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.DataSource;

public class NameFilter implements Visitor {

	private String name;
	
	private ActionContext found;
	
	
	/**
	 * The name is unescaped once, here. For example, the name a\.b matches a component named a.b.
	 */
	public NameFilter(String aName){
		name = unescape(aName);
		found = null;
	}
	
	// Removes all backslashes from the name; null yields an empty string
	private String unescape(String aName) {
		String returnValue = "";
		
		if(aName != null){
			int i = 0;
			int len = aName.length();
			char c;
			StringBuffer buff = new StringBuffer();
			while(i < len){
				c = aName.charAt(i);
				
				if(c != '\\'){
					buff.append(c);
				}
				
				i++;
			}
			
			returnValue = buff.toString();
			buff.delete(0, buff.length());
		}
		
		return returnValue;
	}

	public ActionContext getFound(){
		return found;
	}
	
	@Override
	public boolean visit(ActionContext aNode, ActionContext lastScanned) {
		
		boolean doFinish = false;
		
		if(aNode instanceof Component){
			Component component = ((Component)aNode);
			// Calling equals on the search name means a component with a null name simply fails to
			// match. If visiting continues after a match, later matches overwrite found.
			// A feed's name is its feed type; the built-in screens name feeds by their id.
			if(name.equals(component.getName()) || component instanceof DataSource && name.equals(component.getId())){
				this.found = component;
				doFinish = true;
			}
		}
		
		return doFinish;
	}
}
