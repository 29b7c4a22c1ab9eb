/*
 * Body node that a screen keeps as its header bar. Every copy path leads to copyList, whose empty
 * starting instance comes from createEmpty.
 */
package com.dalvemex.data.tree;

public class ContainerList extends BodyNode {

	@Override
	public BodyNode copyBody() {
		return copyList();
	}

	@Override
	public Container copy() {
		return copyList();
	}

	@Override
	public Parent deepCopy() {
		return copyList();
	}
	
	@Override
	public ActionContext copyContext() {
		return copyList();
	}

	@Override
	public ActionContext createEmpty() {
		return createInstance();
	}
	
	public ContainerList createInstance() {
		return new ContainerList();
	}

	public ContainerList copyList() {
		// The cast holds because createEmpty builds a ContainerList.
		return (ContainerList)super.copyBody();
	}
	
}
