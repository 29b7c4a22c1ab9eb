/*
 * ContainerDesc subtype for which createEmpty returns a fresh CopyableNode. copy and deepCopy both
 * take ContainerDesc.copy and cast the result back to CopyableNode.
 */
package com.dalvemex.data.model;

import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.description.ContainerDesc;

public class CopyableNode extends ContainerDesc {

	@Override
	public ContainerDesc createEmpty() {
		return newNode();
	}
	
	public CopyableNode newNode(){
		return new CopyableNode();
	}

	@Override
	public ContainerDesc copy() {
		return castParent();
	}
	
	public CopyableNode castParent(){
		return (CopyableNode)super.copy();
	}
	
	@Override
	public Parent deepCopy() {
		return castParent();
	}

}
