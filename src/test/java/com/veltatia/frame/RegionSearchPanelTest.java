package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltatia.bean.ZTCDiYuTouShiBean;
import com.veltatia.data.SimbaReportClient;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** 关键词地域透视 */
class RegionSearchPanelTest {

    static TaoCiShenQiFrame frame;
    static RegionSearchPanel panel;

    @BeforeAll
    static void start() {
        frame = Gui.frame();
        Gui.tab(frame, "keywordRegionButton");
        panel = frame.regionSearchPanel;
    }

    private static void search(String words) {
        // The client is shared across the run, so after the first sign-in this only waits.
        Gui.loginZtc(frame.trafficFlowPanel.loginButton);
        // Rows are cleared so that the wait below counts only this search's rows.
        Gui.onEdt(() -> {
            panel.keywordArea.setText(words);
            ((DefaultTableModel) panel.resultTable.getModel()).setRowCount(0);
        });
        Gui.release(panel.searchButton);
        Gui.await(() -> panel.searchButton.getText().equals("开始查询") && panel.resultTable.getRowCount() > 0, "the regions");
    }

    private static String day(int daysAgo) {
        // 24L keeps the product in long. For example, 30 days is 2,592,000,000 ms, which is beyond
        // the int range. The date uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000));
    }

    @Test
    void theSpanEndsYesterday() {
        // The default span is the seven days ending yesterday. Combo index 2 selects the
        // thirty-day span.
        assertEquals(day(7), panel.startDate);
        Gui.onEdt(() -> Gui.<JComboBox>field(panel, "dateCombo").setSelectedIndex(2));
        assertEquals(day(30), panel.startDate);
        assertEquals(day(1), panel.endDate);
    }

    @Test
    void beforeLoginAndWithoutKeywordsItSaysSo() {
        SimbaReportClient shared = panel.session;
        // A fresh client is not signed in, so the panel refuses the search. The shared client is
        // then put back.
        panel.session = new SimbaReportClient();
        Gui.release(panel.searchButton);
        assertEquals("请先登录直通车！", Gui.message());
        panel.session = shared;
        Gui.loginZtc(frame.trafficFlowPanel.loginButton);
        // Keyword text that is only blanks counts as no keywords.
        Gui.onEdt(() -> panel.keywordArea.setText(" "));
        Gui.release(panel.searchButton);
        assertEquals("请输入关键词！", Gui.message());
    }

    @Test
    void severalKeywordsMergeTheFiguresOfEachRegion() {
        search("连衣裙\nT恤\n");
        SimbaReportClient client = SimbaReportClient.getInstance();
        List<ZTCDiYuTouShiBean> a = client.getAreaPerspective("连衣裙", panel.startDate, panel.endDate);
        List<ZTCDiYuTouShiBean> b = client.getAreaPerspective("T恤", panel.startDate, panel.endDate);
        assertEquals(a.size(), panel.resultTable.getRowCount());
        ZTCDiYuTouShiBean x = a.get(0);
        ZTCDiYuTouShiBean y = b.stream().filter(r -> r.getArea().equals(x.getArea())).findFirst().get();
        assertEquals(x.getArea(), panel.resultTable.getValueAt(0, 1));
        // Impressions and clicks add up. CTR is weighted by impressions, and average price by
        // clicks. For example, CTR 0.1 over 100 impressions and 0.3 over 300 give (10 + 90) / 400
        // = 0.25.
        assertEquals(x.getImpression() + y.getImpression(), panel.resultTable.getValueAt(0, 2));
        assertEquals(x.getClick() + y.getClick(), panel.resultTable.getValueAt(0, 3));
        double ctr = (x.getCtr() * x.getImpression() + y.getCtr() * y.getImpression()) / (x.getImpression() + y.getImpression());
        assertEquals(ctr, (Double) panel.resultTable.getValueAt(0, 4), 1e-9);
        double price = (x.getAvgPrice() * x.getClick() + y.getAvgPrice() * y.getClick()) / (x.getClick() + y.getClick());
        assertEquals(price, (Double) panel.resultTable.getValueAt(0, 6), 1e-9);

        // a region that only a later keyword has is listed too, with that keyword's figures
        search("充电宝\n连衣裙\n");
        // 充电宝 covers fewer regions, so the row count and the last row's figures come from 连衣裙
        // alone.
        assertTrue(client.getAreaPerspective("充电宝", panel.startDate, panel.endDate).size() < a.size());
        assertEquals(a.size(), panel.resultTable.getRowCount());
        ZTCDiYuTouShiBean last = a.get(a.size() - 1);
        assertEquals(last.getArea(), panel.resultTable.getValueAt(a.size() - 1, 1));
        assertEquals(last.getImpression(), panel.resultTable.getValueAt(a.size() - 1, 2));
    }

    @Test
    void stopAndExport() throws Exception {
        Gui.loginZtc(frame.trafficFlowPanel.loginButton);
        // 400 copies of one keyword keep the search running long enough to stop it partway.
        Gui.onEdt(() -> panel.keywordArea.setText(String.join("\n", java.util.Collections.nCopies(400, "猫粮"))));
        Gui.release(panel.searchButton);
        Gui.await(() -> panel.statusLabel.getText().startsWith("正在查询关键字"), "the first keyword's query");
        Gui.release(Gui.<JLabel>field(panel, "stopButton"));
        Gui.await(() -> panel.searchButton.getText().equals("开始查询"), "the query to stop");
        // Rows found before the stop stay in the table.
        assertTrue(panel.resultTable.getRowCount() > 0);

        Gui.release(Gui.<JLabel>field(panel, "exportButton"));
        // The name is given without an extension; the file written is 地域透视导出.xls.
        Gui.choose(new File("地域透视导出"));
        assertEquals("导出成功！", Gui.message());
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream("地域透视导出.xls"))) {
            Sheet sheet = book.getSheet("直通车关键词地域透视");
            assertEquals("地域", sheet.getRow(0).getCell(1).getStringCellValue());
            // getLastRowNum is zero-based and row 0 is the header, so it equals the number of data
            // rows.
            assertEquals(panel.resultTable.getRowCount(), sheet.getLastRowNum());
        }
    }
}
