/*
 * Runnable that walks the keyword table and, for each ticked row, fetches related words for that
 * row's keyword from the panel's data center. It appends them to the expand text area, one per
 * line, with a blank line after each non-empty group. The expand button is disabled while it runs
 * and re-enabled at the end.
 */
package com.veltatia.frame;

import com.bygf.swing.dialog.DialogUtils;

import java.util.List;

/**
 * 查询扩展词任务 查询关键词扩展词
 */
final class ExpandWordQueryTask implements Runnable {

	private DropKeyWordPanel panel;

	ExpandWordQueryTask(DropKeyWordPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void run() {
		this.panel.expandButtonLabel.setEnabled(false);
		// 点击查询扩展词
		for (int i = 0; i < this.panel.keyWordTable.getRowCount(); i++) // 逐个查询标记关键词的扩展词
		{
			// Column 1 holds the Boolean tick and column 2 holds the keyword text.
			boolean isChecked = (Boolean) this.panel.keyWordTable.getValueAt(i, 1);
			if (isChecked) {
				String key = this.panel.keyWordTable.getValueAt(i, 2).toString();
				this.panel.statusLabel.setText("正在查询扩展词：" + key);
				// 获取扩展词
				List<String> expandWords = this.panel.dataCenter.fetchRelatedWords(key);
				if (expandWords == null) {
					DialogUtils.ShowInformation(this.panel.dataCenter.getErrorMessage());
					// A null result means the fetch failed, so the error is shown and the
					// remaining rows are skipped. The status text and button are still reset
					// below.
					break;
				}
				for (String expandWord : expandWords) {
					this.panel.expandTextArea.append(expandWord + "\n");
				}
				if (!expandWords.isEmpty()) {
					this.panel.expandTextArea.append("\n");
				}
			}
		}
		this.panel.statusLabel.setText("就绪");
		this.panel.expandButtonLabel.setEnabled(true);
	}
}
