package com.veltatia.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteRowsMenuListener implements ActionListener {
	private SearchKeywordPanel owner;DeleteRowsMenuListener(SearchKeywordPanel e){owner=e;}
	/**
	 * Fires once per action event, whether it comes from the mouse or the keyboard.
	 */
	public final void actionPerformed(ActionEvent arg0) {
		owner.deleteSelectedRows();
	}
}
