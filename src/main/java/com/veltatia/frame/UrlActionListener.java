/*
 * When the action fires, reads the url attribute of its bound element at that moment and passes
 * it, with the stored title, to the owning panel's search.
 */
package com.veltatia.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.dom4j.Element;

final class UrlActionListener implements ActionListener {
	
	private KeywordRankPanel owner;
	
	private Element element;
	
	private String title;

	UrlActionListener(KeywordRankPanel owner, Element element, String title) {
		this.owner = owner;
		this.element = element;
		this.title = title;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		owner.search(element.attributeValue("url"), title);
	}
	
}
