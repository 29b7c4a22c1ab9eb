package com.dalvemex.data.model;

import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.description.ContainerDesc;

/**
 * Same pattern as CopyableNode: createEmpty returns a new CopyableSubNode, and copy and deepCopy
 * cast ContainerDesc.copy back to this type.
 */
public class CopyableSubNode extends ContainerDesc {

	@Override
	public ContainerDesc createEmpty() {
		return new CopyableSubNode();
	}

	@Override
	public ContainerDesc copy() {
		return castParent();
	}
	
	public CopyableSubNode castParent(){
		return (CopyableSubNode) super.copy();
	}

	@Override
	public Parent deepCopy() {
		return castParent();
	}
}
