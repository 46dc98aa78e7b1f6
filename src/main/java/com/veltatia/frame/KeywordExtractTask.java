/*
 * Runnable that collects suggestion keywords breadth-first, starting from the keyword field and
 * going down to the depth chosen in the combo box. It first clears the keyword table, the
 * attribute table and the panel's bean list. At each level it fetches suggestions for every
 * keyword found at the previous level, parses them and adds one numbered table row per result.
 * Those results become the next level's inputs. The extract button stays disabled until the run
 * finishes.
 */
package com.veltatia.frame;

import com.veltatia.bean.DropKeyWordBean;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * 关键词批量提取 批量提取关键词
 */
final class KeywordExtractTask implements Runnable {

	private DropKeyWordPanel panel;

	KeywordExtractTask(DropKeyWordPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void run() {
		this.panel.extractButtonLabel.setEnabled(false);
		this.panel.keyWordBeans = new ArrayList<>();
		DefaultTableModel keyWordTableModel = (DefaultTableModel) this.panel.keyWordTable
				.getModel();
		keyWordTableModel.setRowCount(0);
		DefaultTableModel attrTableModel = (DefaultTableModel) this.panel.attrTable
				.getModel();
		attrTableModel.setRowCount(0);
		// ============查询代码==============================
		this.panel.selectAllCheckBox.setSelected(false);
		String keyWord = this.panel.keyWordField.getText().trim();
		// Combo index 0 means depth 1, which is a single round of fetching for the seed keyword.
		int deep = this.panel.depthComboBox.getSelectedIndex() + 1; // 采集深度
		// 获取搜索类型
		String type = "c2c";
		if (this.panel.taobaoRadio.isSelected()) {
			type = "c2c";
		} else if (this.panel.tianmaoRadio.isSelected()) {
			type = "b2c";
		} else if (this.panel.wirelessRadio.isSelected()) {
			type = "wireless";
		}

		List<String> keyWords = new ArrayList<String>(); // 当前深度要查询的关键词
		keyWords.add(keyWord); // 深度为0
		// Running row number shared across all depths, starting at 1.
		int count = 1;
		for (int i = 1; i <= deep; i++) { // 采集第一到深度的关键词，不包含0
			List<String> otherKeyWords = new ArrayList<String>(); // 主关键词下面的关键词
			for (String key : keyWords) {
				this.panel.statusLabel.setText("正在提取深度" + i + "，关键词" + key);
				String result = this.panel.dataCenter.fetchSuggestions(key, type);
				List<DropKeyWordBean> dropKeyWordBeans;
				// Wireless results use the plain parser and the others use parseKeyWordsWithMagic;
				// i is passed as the depth recorded for each bean.
				if (this.panel.wirelessRadio.isSelected()) // 无线端
				{
					dropKeyWordBeans = DropKeyWordPanel.parseKeyWordsPlain(result, i);
				} else {
					dropKeyWordBeans = DropKeyWordPanel.parseKeyWordsWithMagic(result, i);
				}
				// 获取其他关键词
				for (DropKeyWordBean bean : dropKeyWordBeans) {
					otherKeyWords.add(bean.getKey());
					this.panel.addKeyWordRow(count++, bean);
				}
				this.panel.keyWordBeans.addAll(dropKeyWordBeans);
			}
			// With depth 2, level 1 fetches for the seed and level 2 fetches for every level-1
			// keyword. The level-2 keywords are listed but never queried.
			keyWords = otherKeyWords;
		}
		this.panel.statusLabel.setText("就绪");
		this.panel.extractButtonLabel.setEnabled(true);
	}
}
