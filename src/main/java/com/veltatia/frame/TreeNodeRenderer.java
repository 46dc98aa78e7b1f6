/*
 * Draws every tree node with one reused label: white text from the node's toString on a fixed dark
 * background, switched to blue when the node is selected. Because the label is reused, each call
 * resets opacity and both colors before applying the selection color.
 */
package com.veltatia.frame;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

final class TreeNodeRenderer extends JLabel implements TreeCellRenderer {
	
	private Top20WPanel owner;
	private Color background = new Color(28, 40, 51);
	private Color foreground = Color.WHITE;

	TreeNodeRenderer(Top20WPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {

		setOpaque(true);
		setForeground(foreground);
		setBackground(background);

		if (selected) {
			setBackground(Color.BLUE);
		}

		setText(value.toString());

		return this;
	}

}
