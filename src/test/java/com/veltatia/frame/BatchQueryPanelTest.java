package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltatia.bean.ZTCPiLiangChaXunBean;
import com.veltatia.data.SimbaReportClient;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** 批量查询关键词 */
class BatchQueryPanelTest {

    static BatchQueryPanel panel;

    /**
     * All tests share one frame and this tab, so state left by one test (login, column groups,
     * rows) carries into the next.
     */
    @BeforeAll
    static void start() {
        TaoCiShenQiFrame frame = Gui.frame();
        Gui.tab(frame, "batchQueryButton");
        panel = frame.batchQueryPanel;
    }

    private static void press(String button) {
        Gui.release(Gui.<JLabel>field(panel, button));
    }

    /**
     * Waits until the button reads 开始查询 again and the table holds exactly one row per word.
     */
    private static void query(String... words) {
        Gui.loginZtc(panel.loginButton);
        press("clearButton");
        Gui.onEdt(() -> panel.keywordArea.setText(String.join("\n", words)));
        press("queryButton");
        Gui.await(() -> panel.queryButton.getText().equals("开始查询") && panel.resultTable.getRowCount() == words.length, "the batch query");
    }

    /** the settings dialog's check box set as the user sets it, then 设置 */
    private static void showGroup(javax.swing.JCheckBox group, boolean on) {
        // Waits for the dialog before ticking the box, then confirms with 设置 and hides the dialog.
        press("metricsSettingsButton");
        Gui.await(() -> panel.settingsDialog.isShowing(), "the settings dialog");
        Gui.onEdt(() -> group.setSelected(on));
        press("settingsButton");
        Gui.onEdt(() -> panel.settingsDialog.setVisible(false));
    }

    @Test
    void beforeLoginAndWithoutKeywordsItSaysSo() {
        // A fresh client has no session, so the panel reports no login. The shared client is
        // restored before logging in.
        SimbaReportClient shared = panel.dataManager;
        panel.dataManager = new SimbaReportClient();
        press("queryButton");
        assertEquals("请先登录直通车！", Gui.message());
        panel.dataManager = shared;
        Gui.loginZtc(panel.loginButton);
        Gui.release(panel.loginButton);
        Gui.await(() -> panel.loginButton.getText().equals("已登录直通车"), "the login label");
        Gui.onEdt(() -> panel.keywordArea.setText(""));
        press("queryButton");
        assertEquals("请输入关键词！", Gui.message());
    }

    @Test
    void importedKeywordsFillEveryColumnGroupThatIsOnWithTheRiseFromFirstAndLastDay() throws Exception {
        // Imported lines come back with a newline after each one, hence the trailing \n in the
        // await.
        File list = new File("词库/批量查询.txt");
        Files.write(list.toPath(), List.of("连衣裙", "T恤"), StandardCharsets.UTF_8);
        Gui.onEdt(() -> panel.keywordArea.setText(""));
        press("importButton");
        Gui.choose(list);
        Gui.await(() -> panel.keywordArea.getText().equals("连衣裙\nT恤\n"), "the imported keywords");

        showGroup(panel.moreMetricsCheck, true);
        query("连衣裙", "T恤");
        List<ZTCPiLiangChaXunBean> days = SimbaReportClient.getInstance().getBatchQueryBeans("连衣裙", panel.startDate, panel.endDate);
        int first = days.get(0).getImpression();
        int last = days.get(days.size() - 1).getImpression();
        // Column 9 is the drop from the first day to the last, divided by the first: 200 then 150
        // impressions gives 0.25.
        assertEquals((float) (first - last) / first, (Float) panel.resultTable.getValueAt(0, 9), 1e-6);
        assertEquals(first, panel.resultTable.getValueAt(0, 2));
        assertTrue((Integer) panel.resultTable.getValueAt(0, 8) > 0);
        assertTrue(String.valueOf(panel.resultTable.getValueAt(1, 10)).contains(">"));
        // These columns hold Integer while their groups are on. Switching a group off makes later
        // queries leave empty strings there.
        for (int col : new int[]{14, 21, 28, 35}) {
            assertTrue(panel.resultTable.getValueAt(1, col) instanceof Integer, "column " + col);
        }

        showGroup(panel.taobaoInnerCheck, false);
        assertFalse(panel.isGroupVisible(14));
        query("面霜");
        assertEquals("", panel.resultTable.getValueAt(0, 14));
        assertTrue(panel.resultTable.getValueAt(0, 28) instanceof Integer);
        showGroup(panel.moreMetricsCheck, false);
        query("面霜");
        assertEquals("", panel.resultTable.getValueAt(0, 28));
        // Turns the group back on so later tests see it on.
        showGroup(panel.moreMetricsCheck, true);
    }

    @Test
    void stopClearCopyAndExport() throws Exception {
        query("奶粉", "零食");
        // 300 words keep the query running long enough to press clear and stop partway.
        Gui.onEdt(() -> panel.keywordArea.setText(String.join("\n", java.util.Collections.nCopies(300, "坚果"))));
        press("queryButton");
        Gui.await(() -> panel.queryButton.getText().equals("停止查询"), "the query to start");
        press("clearButton");
        assertEquals("正在查询，请停止查询后再进行清空操作！", Gui.message());
        press("queryButton");
        Gui.await(() -> panel.queryButton.getText().equals("开始查询"), "the query to stop");
        // 2 rows from the first query plus 300 would make 302, so stopping early leaves fewer.
        assertTrue(panel.resultTable.getRowCount() < 302);

        Gui.onEdt(() -> panel.resultTable.setRowSelectionInterval(0, 1));
        press("copyButton");
        assertEquals("成功复制选择关键词到剪贴板！", Gui.message());
        assertEquals("奶粉\n零食\n", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

        press("exportButton");
        Gui.choose(new File("批量查询导出.xls"));
        assertEquals("导出成功！", Gui.message());
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream("批量查询导出.xls"))) {
            Sheet sheet = book.getSheet("直通车关键词批量查询");
            // Row 0 is the header of 42 cells, so the last row index equals the table's row count.
            assertEquals(42, sheet.getRow(0).getLastCellNum());
            assertEquals("Y竞争度", sheet.getRow(0).getCell(41).getStringCellValue());
            assertEquals(panel.resultTable.getRowCount(), sheet.getLastRowNum());
            assertEquals(panel.resultTable.getValueAt(panel.resultTable.getRowCount() - 1, 1),
                    sheet.getRow(sheet.getLastRowNum()).getCell(1).getStringCellValue());
        }

        press("clearButton");
        assertEquals(0, ((DefaultTableModel) panel.resultTable.getModel()).getRowCount());
    }
}
