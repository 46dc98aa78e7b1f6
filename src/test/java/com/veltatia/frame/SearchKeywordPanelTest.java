package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meterware.httpunit.WebConversation;
import com.veltatia.bean.GLPPCBean;
import com.veltatia.bean.SearchHistoryBean;
import com.veltatia.bean.XGSSCBean;
import com.veltatia.global.LoginDialog2;

import java.awt.Window;
import java.io.File;
import java.net.CookieHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.RowSorter;
import javax.swing.SortOrder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** 生意参谋行情搜词 */
class SearchKeywordPanelTest {

    static SearchKeywordPanel panel;

    @BeforeAll
    static void start() {
        TaoCiShenQiFrame frame = Gui.frame();
        Gui.tab(frame, "intentSearchButton");
        panel = frame.searchPanel;
    }

    private static void login() {
        // The sign-in happens once per session. Later calls only check the label.
        if (!panel.loginLabel.getText().equals("已登录生意参谋")) {
            Gui.release(panel.loginLabel);
            Gui.signIn("生意参谋用户", "home.htm");
        }
        Gui.await(() -> panel.loginLabel.getText().equals("已登录生意参谋"), "the 生意参谋 login");
    }

    /** a quick query of the words as the user sets it up; the session's one verification is passed when it comes */
    private static void query(JRadioButton type, String... words) {
        login();
        Gui.onEdt(() -> {
            type.setSelected(true);
            panel.keywordInputArea.setText(String.join("\n", words));
        });
        Gui.release(panel.quickQueryLabel);
        // The start is awaited first, so a label still reading 极速查询 from before the press is not
        // taken as the end.
        Gui.await(() -> panel.quickQueryLabel.getText().equals("停止查询"), "the query to start");
        // Any verification dialog that shows during the wait is passed. The wait ends when the
        // label returns to 极速查询.
        Gui.await(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof LoginDialog2 && w.isShowing()) {
                    Gui.verify();
                }
            }
            return panel.quickQueryLabel.getText().equals("极速查询");
        }, "the query");
    }

    private static void press(String button) {
        Gui.release(Gui.<JLabel>field(panel, button));
    }

    @Test
    void relatedWordsForEachDeviceAndSpanWithTheVerificationOnce() {
        Gui.onEdt(() -> panel.keywordInputArea.setText("连衣裙"));
        // The not-signed-in message can only be checked when no earlier test has signed in.
        if (!panel.taobaoClient.isSycmLoggedIn()) {
            Gui.release(panel.quickQueryLabel);
            assertEquals("请先登录生意参谋！", Gui.message());
        }
        Gui.onEdt(() -> {
            Gui.<JRadioButton>field(panel, "wirelessRadio").setSelected(true);
            Gui.<JRadioButton>field(panel, "last30DayRadio").setSelected(true);
        });
        query(panel.relatedRadio, "连衣裙", "T恤");
        // Each word brings 8 related rows, so two words give 16.
        assertEquals(16, panel.xgssTable.getRowCount());
        // The keyword table beside the results lists the same words in the same order.
        assertEquals(Gui.column(panel.xgssTable, 1), Gui.column(panel.xgssKeywordTable, 1));
        List<String> wireless = Gui.column(panel.xgssTable, 2);
        Gui.onEdt(() -> {
            Gui.<JRadioButton>field(panel, "pcRadio").setSelected(true);
            Gui.<JRadioButton>field(panel, "last1DayRadio").setSelected(true);
        });
        query(panel.relatedRadio, "连衣裙", "T恤");
        // Changing the device and the span must change the figures in column 2.
        assertFalse(wireless.equals(Gui.column(panel.xgssTable, 2)));

        Gui.onEdt(() -> panel.keywordInputArea.setText(""));
        Gui.release(panel.quickQueryLabel);
        assertEquals("请输入关键词！", Gui.message());
    }

    @Test
    void brandModifierAndHotWordsFillTheSecondTable() {
        for (JRadioButton type : new JRadioButton[]{panel.brandRadio, panel.modifierRadio, panel.hotRadio}) {
            query(type, "运动鞋");
            assertTrue(panel.glppcTable.getRowCount() >= 6);
            assertEquals(Gui.column(panel.glppcTable, 1), Gui.column(panel.glppcKeywordTable, 1));
        }
        // The last type run is hot words, and its first word starts with the queried word.
        assertTrue(Gui.column(panel.glppcTable, 1).get(0).startsWith("运动鞋"));
    }

    @Test
    void preciseQueryTakesTheFirstResultAndTheDuplicateFilterSkipsKeywordsAlreadyThere() {
        // With precise query on, each word contributes only its first result, so two words give
        // two rows.
        Gui.onEdt(() -> panel.preciseQueryCheckBox.setSelected(true));
        query(panel.relatedRadio, "奶粉", "零食");
        assertEquals(java.util.Set.of("奶粉男", "零食男"), new java.util.HashSet<>(Gui.column(panel.xgssTable, 1)));
        Gui.onEdt(() -> {
            panel.preciseQueryCheckBox.setSelected(false);
            panel.duplicateFilterCheckBox.setSelected(true);
        });
        // The duplicate filter skips a keyword that is already there, so the second 奶粉 adds
        // nothing: 8 rows instead of 16.
        query(panel.relatedRadio, "奶粉", "奶粉");
        assertEquals(8, panel.xgssTable.getRowCount());
        Gui.onEdt(() -> panel.duplicateFilterCheckBox.setSelected(false));
        query(panel.relatedRadio, "奶粉", "奶粉");
        assertEquals(16, panel.xgssTable.getRowCount());
    }

    @Test
    void aRunningQueryStopsAndTailSalesFillTheSalesColumns() {
        login();
        Gui.onEdt(() -> {
            panel.relatedRadio.setSelected(true);
            // 50 words keep the query running long enough to stop it with the same label.
            panel.keywordInputArea.setText(String.join("\n", java.util.Collections.nCopies(50, "坚果")));
        });
        Gui.release(panel.quickQueryLabel);
        Gui.await(() -> panel.quickQueryLabel.getText().equals("停止查询"), "the query to start");
        Gui.release(panel.quickQueryLabel);
        Gui.await(() -> panel.quickQueryLabel.getText().equals("极速查询"), "the query to stop");

        query(panel.relatedRadio, "猫粮");
        press("tailSalesLabel");
        Gui.await(() -> panel.tailSalesLabel.getText().equals("停止查询"), "the sales query to start");
        long end = System.currentTimeMillis() + 60_000;
        // Column 13 reads 0 until the first row's sales arrive. The loop waits up to 60 s for
        // them.
        while (panel.xgssTable.getValueAt(0, 13).equals(0) && System.currentTimeMillis() < end) {
            Gui.sleep(200);
        }
        int sales1 = (Integer) panel.xgssTable.getValueAt(0, 13);
        // The value must match fetchSales(1, word) for the first row's word and be larger than
        // column 14.
        assertEquals(panel.taobaoClient.fetchSales(1, String.valueOf(panel.xgssTable.getValueAt(0, 1))), sales1);
        assertTrue(sales1 > (Integer) panel.xgssTable.getValueAt(0, 14));
        press("tailSalesLabel");
        Gui.await(() -> panel.tailSalesLabel.getText().equals("查页尾销量"), "the sales query to stop");
    }

    @Test
    void historyListsLoadsAndDeletesEachQueryByType() {
        Gui.onEdt(() -> {
            Gui.<JRadioButton>field(panel, "allRadio").setSelected(true);
            Gui.<JRadioButton>field(panel, "last7DayRadio").setSelected(true);
        });
        query(panel.modifierRadio, "手机壳");
        List<String> words = Gui.column(panel.glppcTable, 1);
        press("historyTabLabel");
        Gui.onEdt(() -> {
            // Selecting another type and then 关联修饰词 again makes the list show the query just made.
            panel.historyTypeComboBox.setSelectedItem("相关搜索词");
            panel.historyTypeComboBox.setSelectedItem("关联修饰词");
        });
        // The newest query is the last row. Column 0 holds the SearchHistoryBean itself.
        int last = panel.historyTable.getRowCount() - 1;
        SearchHistoryBean bean = (SearchHistoryBean) panel.historyTable.getValueAt(last, 0);
        assertEquals(List.of("手机壳", "关联修饰词", "全部", "最近7天"), List.of(bean.getKeyword(), bean.getType(), bean.getDevice(), bean.getDateType()));

        query(panel.modifierRadio, "充电宝");
        Gui.onEdt(() -> {
            panel.historyTypeComboBox.setSelectedItem("相关搜索词");
            panel.historyTypeComboBox.setSelectedItem("关联修饰词");
            // Column 1 is the row's check box. Loading the checked 手机壳 query must bring back its
            // words in place of the 充电宝 results.
            panel.historyTable.setValueAt(true, last, 1);
        });
        press("loadLabel");
        assertEquals(words, Gui.column(panel.glppcTable, 1));

        // Delete removes the checked row from the list and its stored results from historyDao.
        int rows = panel.historyTable.getRowCount();
        press("deleteLabel");
        assertEquals("删除成功！", Gui.message());
        Gui.await(() -> panel.historyTable.getRowCount() == rows - 1, "the history without the deleted query");
        assertTrue(panel.historyDao.loadGlppcHistory(bean.getId()).isEmpty());
    }

    @Test
    void filtersLibraryAndDeletingSortedRows() throws Exception {
        query(panel.relatedRadio, "跑步鞋");
        press("filterTabLabel");
        Gui.onEdt(() -> {
            // A start of 5 above an end of 4 is refused. A range of 5 to 5 then keeps only the
            // five-character words.
            panel.minLengthField.setText("5");
            panel.maxLengthField.setText("4");
        });
        press("rangeExecuteLabel");
        assertEquals("关键词字数范围开始必须小于结束！", Gui.message());
        Gui.onEdt(() -> panel.maxLengthField.setText("5"));
        press("rangeExecuteLabel");
        assertEquals(List.of("跑步鞋新款", "跑步鞋夏季", "跑步鞋韩版", "跑步鞋大码", "跑步鞋包邮", "跑步鞋修身"), Gui.column(panel.xgssTable, 1));

        Gui.onEdt(() -> {
            panel.filterRuleArea.setText("韩版\n大码");
            panel.removeKeywordRadio.setSelected(true);
        });
        // The keep and remove radios exclude each other.
        assertFalse(panel.keepKeywordRadio.isSelected());
        press("filterExecuteLabel");
        assertEquals(List.of("跑步鞋新款", "跑步鞋夏季", "跑步鞋包邮", "跑步鞋修身"), Gui.column(panel.xgssTable, 1));
        Gui.onEdt(() -> {
            panel.filterRuleArea.setText("夏季");
            panel.keepKeywordRadio.setSelected(true);
        });
        press("filterExecuteLabel");
        assertEquals(List.of("跑步鞋夏季"), Gui.column(panel.xgssTable, 1));

        query(panel.relatedRadio, "夹克");
        press("saveToDictLabel");
        assertEquals("保存成功！", Gui.saveLibrary("生意参谋夹克"));
        assertEquals(Gui.column(panel.xgssTable, 1), Files.readAllLines(new File("词库/生意参谋夹克.txt").toPath(), StandardCharsets.UTF_8));
        press("viewDictLabel");
        Gui.onEdt(() -> Gui.window(com.veltatia.global.WordLibraryViewDialog.class, d -> true).setVisible(false));

        // Sorting the results by word, descending, must reorder the keyword table to match.
        Gui.onEdt(() -> panel.xgssTable.getRowSorter().setSortKeys(List.of(new RowSorter.SortKey(1, SortOrder.DESCENDING))));
        assertEquals(Gui.column(panel.xgssTable, 1), Gui.column(panel.xgssKeywordTable, 1));
        Gui.onEdt(() -> {
            panel.xgssTable.setRowSelectionInterval(0, 0);
            // A shift-press at one row height plus 2 lands in the second row. It extends the
            // selection from row 0 to rows 0 and 1, and the keyword table follows.
            int y = panel.xgssTable.getRowHeight() + 2;
            panel.xgssTable.dispatchEvent(new java.awt.event.MouseEvent(panel.xgssTable, java.awt.event.MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), java.awt.event.InputEvent.SHIFT_DOWN_MASK, 2, y, 1, false, java.awt.event.MouseEvent.BUTTON1));
        });
        assertEquals(List.of(0, 1), Gui.onEdt(() -> List.of(panel.xgssKeywordTable.getSelectedRows()[0], panel.xgssKeywordTable.getSelectedRows()[1])));
        List<String> all = Gui.column(panel.xgssTable, 1);
        // The selected rows are the first two of the sorted view, so deleting them removes exactly
        // those two.
        Gui.onEdt(() -> Gui.<JMenuItem>field(panel, "deleteSelectedMenuItem").doClick());
        assertEquals(all.subList(2, all.size()), Gui.column(panel.xgssTable, 1));
        assertEquals(Gui.column(panel.xgssTable, 1), Gui.column(panel.xgssKeywordTable, 1));
        Gui.onEdt(() -> {
            // A range of 0 to 99 must not bring the deleted rows back.
            panel.minLengthField.setText("0");
            panel.maxLengthField.setText("99");
        });
        press("rangeExecuteLabel");
        assertEquals(all.size() - 2, panel.xgssTable.getRowCount());
        assertEquals(new java.util.HashSet<>(all.subList(2, all.size())), new java.util.HashSet<>(Gui.column(panel.xgssTable, 1)));
    }

    @Test
    void aQueryWhoseSessionHasEndedStillEnds() {
        query(panel.relatedRadio, "围巾");
        WebConversation conversation = panel.taobaoClient.getConversation();
        String token = conversation.getCookieValue("_tb_token_");
        // The default CookieHandler is removed and the token replaced, so the query runs with an
        // ended session. Both are restored whatever happens.
        CookieHandler browserCookies = CookieHandler.getDefault();
        CookieHandler.setDefault(null);
        conversation.putCookie("_tb_token_", "ended");
        try {
            Gui.release(panel.quickQueryLabel);
            // The query must end with an empty table and the label back to 极速查询, rather than hang.
            Gui.await(() -> panel.xgssTable.getRowCount() == 0 && panel.quickQueryLabel.getText().equals("极速查询"), "the query to end");
        } finally {
            conversation.putCookie("_tb_token_", token);
            CookieHandler.setDefault(browserCookies);
        }
    }

    @Test
    void parsingSharesTheSearchPopularityAndTurnsFenIntoYuan() {
        // spvRatio values 1 and 3 become shares of their sum, 4: 0.25 and 0.75. p4pAmt is given in
        // fen, so 250 becomes 2.5 yuan.
        String related = "{\"content\":{\"data\":[{\"keyword\":\"a\",\"suv\":1,\"spvRatio\":1,\"shv\":1,\"clickRate\":1,\"tmClickRatio\":1,\"onlineGoodsCnt\":1,\"p4pAmt\":250,"
                + "\"clickUv\":1,\"clickHot\":1,\"tradeIndex\":1,\"payConvRate\":1},{\"keyword\":\"b\",\"suv\":1,\"spvRatio\":3,\"shv\":1,\"clickRate\":1,\"tmClickRatio\":1,"
                + "\"onlineGoodsCnt\":1,\"p4pAmt\":0,\"clickUv\":1,\"clickHot\":1,\"tradeIndex\":1,\"payConvRate\":1}]}}";
        List<XGSSCBean> x = SearchKeywordPanel.parseXgsscResults(related);
        assertEquals(0.25, x.get(0).getSpvRatio(), 1e-9);
        assertEquals(0.75, x.get(1).getSpvRatio(), 1e-9);
        assertEquals(2.5, x.get(0).getP4pAmt(), 1e-9);

        String brand = "{\"content\":{\"data\":[{\"keyword\":\"c\",\"avgWordSuv\":1,\"relSeWordCnt\":1,\"avgWordClkRate\":1,\"avgClickUv\":1,\"avgPayRate\":1,\"p4pAmt\":99},"
                + "{\"keyword\":\"d\",\"avgWordSuv\":1,\"relSeWordCnt\":1,\"avgWordClkRate\":1,\"avgClickUv\":1,\"avgPayRate\":1}]}}";
        // 99 fen becomes 0.99 yuan, and a row without p4pAmt gets 0.
        List<GLPPCBean> g = SearchKeywordPanel.parseGlppcResults(brand);
        assertEquals(0.99, g.get(0).getP4pAmt(), 1e-9);
        assertEquals(0, g.get(1).getP4pAmt(), 1e-9);
    }
}
