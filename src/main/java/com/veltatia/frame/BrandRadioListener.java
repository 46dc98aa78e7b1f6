package com.veltatia.frame;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class BrandRadioListener implements ChangeListener {
	private SearchKeywordPanel owner;BrandRadioListener(SearchKeywordPanel e){owner=e;}
	/**
	 * A ChangeListener fires on any button model change, including rollover and press, so this can
	 * run several times per click.
	 */
	public final void stateChanged(ChangeEvent e) {
		owner.showGlppcScroll();
	}
}
