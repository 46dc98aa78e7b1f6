package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltatia.data.SimbaReportClient;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.swing.JLabel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** 流量解析相关词 */
class TrafficFlowPanelTest {

    static TrafficFlowPanel panel;

    @BeforeAll
    static void start() {
        TaoCiShenQiFrame frame = Gui.frame();
        Gui.tab(frame, "trafficAnalysisButton");
        panel = frame.trafficFlowPanel;
    }

    /**
     * Logs in, enters one keyword per line and empties the results, so the wait below sees only
     * new rows.
     */
    private static void query(String... words) {
        Gui.loginZtc(panel.loginButton);
        Gui.onEdt(() -> {
            panel.keywordArea.setText(String.join("\n", words));
            ((javax.swing.table.DefaultTableModel) panel.resultTable.getModel()).setRowCount(0);
        });
        Gui.release(panel.queryButton);
        // Both conditions are needed: an idle button alone already holds before the query has
        // produced any rows.
        Gui.await(() -> panel.queryButton.getText().equals("开始查询") && panel.resultTable.getRowCount() > 0, "the related words");
    }

    @Test
    void beforeLoginAndWithoutKeywordsItSaysSo() {
        // A fresh client stands for a session that is not logged in; the shared one is put back
        // below for the other tests.
        SimbaReportClient shared = panel.session;
        panel.session = new SimbaReportClient();
        Gui.release(panel.queryButton);
        assertEquals("请先登录直通车！", Gui.message());
        Gui.release(panel.categoryButton);
        assertEquals("请先登录直通车！", Gui.message());
        panel.session = shared;

        Gui.loginZtc(panel.loginButton);
        Gui.release(panel.loginButton);
        Gui.await(() -> panel.loginButton.getText().equals("已登录直通车"), "the login label");
        Gui.onEdt(() -> panel.keywordArea.setText(""));
        Gui.release(panel.queryButton);
        assertEquals("请输入关键词！", Gui.message());
    }

    @Test
    void relatedWordsForEachDateThenCategoriesAndShares() {
        Gui.onEdt(() -> Gui.<javax.swing.JComboBox>field(panel, "dateCombo").setSelectedIndex(1));
        // Index 1 is two days back, 2 × 24 × 3600 × 1000 = 172,800,000 ms before now, formatted as
        // yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 2L * 24 * 3600 * 1000)), panel.queryDate);
        query("连衣裙", "T恤");
        assertEquals(16, panel.resultTable.getRowCount());
        assertEquals("连衣裙男", panel.resultTable.getValueAt(0, 1));
        assertTrue(Gui.column(panel.resultTable, 1).stream().allMatch(w -> w.startsWith("连衣裙") || w.startsWith("T恤")));

        Gui.release(panel.categoryButton);
        // Column 12 holds the category path; a '>' shows that the first word's categories have
        // arrived.
        Gui.await(() -> String.valueOf(panel.resultTable.getValueAt(0, 12)).contains(">"), "the categories of the first word");
        Gui.release(panel.categoryButton);
        Gui.await(() -> panel.categoryButton.getText().equals("查询相关类目"), "the category query to stop");
        // The query was stopped before it reached the last of the 16 rows, so that cell is still
        // empty.
        assertEquals("", panel.resultTable.getValueAt(15, 12));

        Gui.release(panel.shareButton);
        // Columns 8 and 9 become Integers only once the shares arrive, and the two add up to 100.
        Gui.await(() -> panel.resultTable.getValueAt(0, 8) instanceof Integer, "the shares of the first word");
        assertEquals(100, (Integer) panel.resultTable.getValueAt(0, 8) + (Integer) panel.resultTable.getValueAt(0, 9));
        Gui.release(panel.shareButton);
        Gui.await(() -> panel.shareButton.getText().equals("查询展现占比"), "the share query to stop");

        // Each of these buttons starts its query on the first press and stops it on the second,
        // and its text follows.
        Gui.release(panel.categoryShareButton);
        Gui.await(() -> panel.categoryShareButton.getText().equals("停止查询"), "the combined query");
        Gui.release(panel.categoryShareButton);
        Gui.await(() -> panel.categoryShareButton.getText().equals("查询相关类目+展现占比"), "the combined query to stop");
    }

    @Test
    void copyAndExport() throws Exception {
        query("面霜");
        Gui.onEdt(() -> panel.resultTable.setRowSelectionInterval(0, 1));
        Gui.release(Gui.<JLabel>field(panel, "copyButton"));
        assertEquals("成功复制选择关键词到剪贴板！", Gui.message());
        // Only the keyword column of the selected rows is copied, and each one, the last too, ends
        // with a newline.
        assertEquals(panel.resultTable.getValueAt(0, 1) + "\n" + panel.resultTable.getValueAt(1, 1) + "\n",
                Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

        File file = new File("流量解析导出.xls");
        Gui.release(Gui.<JLabel>field(panel, "exportButton"));
        // Chosen without an extension; the export is read back from the same name with .xls added.
        Gui.choose(new File("流量解析导出"));
        assertEquals("导出成功！", Gui.message());
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(file))) {
            Sheet sheet = book.getSheet("直通车流量解析相关词");
            assertEquals("关键词", sheet.getRow(0).getCell(1).getStringCellValue());
            // Row 0 of the sheet holds the column names and getLastRowNum is zero-based, so it
            // equals the table's row count and table row 7 is sheet row 8.
            assertEquals(panel.resultTable.getRowCount(), sheet.getLastRowNum());
            assertEquals(panel.resultTable.getValueAt(7, 1), sheet.getRow(8).getCell(1).getStringCellValue());
        }
    }
}
