package com.veltatia.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveLibraryMenuListener implements ActionListener {
	private SearchKeywordPanel owner;SaveLibraryMenuListener(SearchKeywordPanel e){owner=e;}
	public final void actionPerformed(ActionEvent arg0) {
		owner.openWordLibraryFromTable();
	}
}
