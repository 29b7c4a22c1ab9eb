/*
 * Body node for a screen's navigation panel. Every copy path leads to copyPanel, and createEmpty
 * supplies the fresh instance that the copy fills.
 */
package com.dalvemex.data.tree;

public class BottomPanel extends BodyNode {

	@Override
	public BodyNode copyBody() {
		return copyPanel();
	}

	@Override
	public Container copy() {
		return copyPanel();
	}

	@Override
	public Parent deepCopy() {
		return copyPanel();
	}
	
	@Override
	public ActionContext copyContext() {
		return copyPanel();
	}

	@Override
	public ActionContext createEmpty() {
		return createInstance();
	}
	
	public BottomPanel createInstance() {
		return new BottomPanel();
	}

	public BottomPanel copyPanel() {
		// The cast holds because createEmpty builds a BottomPanel.
		return (BottomPanel)super.copyBody();
	}
	
}
