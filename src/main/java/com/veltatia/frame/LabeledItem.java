/*
 * Pairs an integer code with display text; toString returns the text, so a list or combo box
 * holding these items shows the label while the code stays available.
 */
package com.veltatia.frame;

final class LabeledItem {

	private Top20WPanel owner;
	private int code;
	private String label;

	public LabeledItem(Top20WPanel owner, int code, String label) {
		this.code = code;
		this.label = label;
	}

	@Override
	public final String toString() {
		return label;
	}

	public final int getCode() {
		return code;
	}

	private void setCode(int code) {
		this.code = code;
	}

	public final String getLabel() {
		return label;
	}

	private void setLabel(String label) {
		this.label = label;
	}

}
