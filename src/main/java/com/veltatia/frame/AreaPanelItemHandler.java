/*
 * Forwards every item-state change from the component it is registered on to the owning panel's
 * dateComboBoxChanged handler, passing the event through unchanged.
 */
package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class AreaPanelItemHandler implements ItemListener {

	private RegionSearchPanel owner;

	AreaPanelItemHandler(RegionSearchPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void itemStateChanged(ItemEvent event) {
		owner.dateComboBoxChanged(event);
	}
	
}
