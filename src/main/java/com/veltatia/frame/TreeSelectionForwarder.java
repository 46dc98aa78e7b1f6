/*
 * Passes each selection change in the tree it listens to straight to the owning panel's
 * onCategorySelected handler.
 */
package com.veltatia.frame;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

final class TreeSelectionForwarder implements TreeSelectionListener {
	
	private Top20WPanel owner;

	TreeSelectionForwarder(Top20WPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void valueChanged(TreeSelectionEvent event) {
		owner.onCategorySelected(event);
	}
	
}
