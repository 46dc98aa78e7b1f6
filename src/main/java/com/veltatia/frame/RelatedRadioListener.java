package com.veltatia.frame;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RelatedRadioListener implements ChangeListener {
	private SearchKeywordPanel owner;RelatedRadioListener(SearchKeywordPanel e){owner=e;}
	public final void stateChanged(ChangeEvent e) {
		owner.showXgssScroll();
	}
}
