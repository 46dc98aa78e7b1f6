package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltatia.bean.DropKeyWordBean;

import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** 下拉框选词 */
class DropKeyWordPanelTest {

    static TaoCiShenQiFrame frame;
    static DropKeyWordPanel panel;

    @BeforeAll
    static void start() {
        frame = Gui.frame();
        panel = frame.homePanel;
    }

    /**
     * Depth is 1-based while the combo index is 0-based. Rows are cleared first, so the await only
     * counts this extraction.
     */
    private static void extract(String keyword, int depth, MyRadio area) {
        Gui.onEdt(() -> {
            panel.keyWordField.setText(keyword);
            panel.depthComboBox.setSelectedIndex(depth - 1);
            (area == MyRadio.TAOBAO ? panel.taobaoRadio : area == MyRadio.TMALL ? panel.tianmaoRadio : panel.wirelessRadio).setSelect(true);
            ((DefaultTableModel) panel.keyWordTable.getModel()).setRowCount(0);
        });
        Gui.release(panel.extractButtonLabel);
        Gui.await(() -> panel.extractButtonLabel.isEnabled() && panel.statusLabel.getText().equals("就绪") && panel.keyWordTable.getRowCount() > 0, "the drop-down words");
    }

    enum MyRadio { TAOBAO, TMALL, WIRELESS }

    @Test
    void extractFillsTheKeywordTableByDepthAndCheckedRowsFillTheAttributes() {
        extract("连衣裙", 2, MyRadio.TAOBAO);
        // Column 1 holds the check box, 2 the word, 3 the depth and 4 the bean.
        List<String> words = Gui.column(panel.keyWordTable, 2);
        List<String> depths = Gui.column(panel.keyWordTable, 3);
        assertTrue(words.stream().allMatch(w -> w.startsWith("连衣裙") && !w.contains("<b>")), words.toString());
        assertTrue(depths.contains("1") && depths.contains("2") && !depths.contains("3"), depths.toString());

        // Checking a row and then releasing on the table fills attrTable with that bean's magic
        // list, one row per entry.
        Gui.onEdt(() -> panel.keyWordTable.setValueAt(true, 0, 1));
        Gui.release(panel.keyWordTable);
        DropKeyWordBean first = (DropKeyWordBean) panel.keyWordTable.getValueAt(0, 4);
        assertFalse(first.getMagic().isEmpty());
        assertEquals(first.getMagic().size(), panel.attrTable.getRowCount());
        assertEquals(first.getKey(), panel.attrTable.getValueAt(0, 1));
        assertEquals(first.getMagic().get(0), panel.attrTable.getValueAt(0, 2));

        extract("连衣裙", 1, MyRadio.WIRELESS);
        assertTrue(Gui.column(panel.keyWordTable, 3).stream().allMatch("1"::equals));
    }

    @Test
    void expandAsksForTheTaobaoLoginThenLogsInAndAddsRelatedWords() {
        extract("T恤", 1, MyRadio.TMALL);
        // a new conversation, without the cookies a sign-in page of another tab left in the JVM's browser cookie store
        CookieHandler browserCookies = CookieHandler.getDefault();
        CookieHandler.setDefault(null);
        Gui.onEdt(() -> {
            // Clearing the conversation and resetting the label makes the panel treat the user as
            // logged out.
            panel.dataCenter.getConversation().clearContents();
            panel.loginLabel.setText("登录淘宝");
            panel.keyWordTable.setValueAt(true, 0, 1);
        });
        Gui.release(panel.expandButtonLabel);
        assertEquals("请登录淘宝后再进行查询！", Gui.message());
        CookieHandler.setDefault(browserCookies);

        Gui.release(panel.loginLabel);
        Gui.signIn("淘宝买家", "登录成功");
        Gui.await(() -> panel.loginLabel.getText().equals("已登录淘宝"), "the login");

        Gui.await(() -> panel.expandButtonLabel.isEnabled(), "the expand task");
        Gui.release(panel.expandButtonLabel);
        String checked = String.valueOf(panel.keyWordTable.getValueAt(0, 2));
        Gui.await(() -> panel.expandTextArea.getText().contains(checked), "the related words");
        assertTrue(panel.expandTextArea.getText().contains("男" + checked), panel.expandTextArea.getText());
    }

    @Test
    void tableToolsSelectDeleteDedupAndSendToTheFilterTab() {
        extract("面霜", 1, MyRadio.TAOBAO);
        int rows = panel.keyWordTable.getRowCount();
        Gui.onEdt(() -> panel.selectAllCheckBox.setSelected(true));
        assertTrue(Gui.column(panel.keyWordTable, 1).stream().allMatch("true"::equals));
        Gui.onEdt(() -> panel.selectAllCheckBox.setSelected(false));
        Gui.onEdt(() -> panel.keyWordTable.setValueAt(true, 0, 1));
        Gui.release(Gui.label(panel, "删除勾选下拉词"));
        assertEquals(rows - 1, panel.keyWordTable.getRowCount());

        // Re-adding the first bean as a new row creates exactly one duplicate for 关键词去重 to remove.
        Gui.onEdt(() -> {
            DropKeyWordBean again = (DropKeyWordBean) panel.keyWordTable.getValueAt(0, 4);
            panel.keyWordBeans.add(again);
            panel.addKeyWordRow(rows, again);
        });
        int withDuplicate = panel.keyWordTable.getRowCount();
        Gui.release(Gui.label(panel, "关键词去重"));
        assertEquals(withDuplicate - 1, panel.keyWordTable.getRowCount());

        List<String> words = Gui.column(panel.keyWordTable, 2);
        Gui.release(Gui.label(panel, "加入筛选"));
        Gui.await(() -> frame.selectedButton.tabName.equals("去重筛选"), "the 去重筛选 tab");
        // 加入筛选 switches to the 去重筛选 tab and hands over the words in table order.
        assertEquals(words, frame.filterPanel.keywords);
    }

    @Test
    void suggestParsingDropsSalesRowsStripsBoldAndPutsMagicOnItsRow() {
        // The shop row is a sales row and is dropped. Magic index 3 is 1-based over the raw
        // result, so it lands on the second kept bean. Index 9 matches nothing.
        String json = "{\"result\":[[\"a<b>x</b>\",\"12\"],[\"shop\",\"1\"],[\"a<b>y</b>\",\"3\"]],"
                + "\"magic\":[{\"index\":3,\"data\":[[{\"title\":\"<b>红</b>\"},{\"title\":\"蓝\"}]]},{\"index\":9,\"data\":[]}]}";
        List<DropKeyWordBean> beans = DropKeyWordPanel.parseKeyWordsWithMagic(json, 3);
        assertEquals(2, beans.size());
        // Bold tags are removed, so a<b>x</b> becomes ax. The depth argument is stored on each
        // bean.
        assertEquals("ax", beans.get(0).getKey());
        assertEquals(3, beans.get(0).getDepth());
        assertEquals(List.of("红", "蓝"), beans.get(1).getMagic());

        // In the plain format, magic data is a flat list of strings, and index 1 attaches it to
        // the first row.
        String wireless = "{\"result\":[[\"a<b>x</b>\",\"1\"],[\"ay\",\"3\"]],\"magic\":[{\"index\":1,\"data\":[\"<b>厚</b>\",\"薄\"]}]}";
        List<DropKeyWordBean> plain = DropKeyWordPanel.parseKeyWordsPlain(wireless, 1);
        assertEquals(2, plain.size());
        assertEquals(List.of("厚", "薄"), plain.get(0).getMagic());
    }
}
