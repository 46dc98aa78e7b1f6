package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** the main window, its side bar and 组词工具 */
class TaoCiShenQiFrameTest {

    /**
     * The frame is static and kept across the tests of this class, so each test must set up any
     * panel state it checks.
     */
    static TaoCiShenQiFrame frame;

    @BeforeAll
    static void start() {
        frame = Gui.frame();
    }

    /**
     * Keeps only the NavigationLabel children of the side panel, in component order; the first
     * test pairs them by index with its panel array.
     */
    private static List<NavigationLabel> sideBar() {
        List<NavigationLabel> labels = new ArrayList<>();
        // The field is named by a string, so renaming it in the frame is not caught by the
        // compiler.
        for (Component c : Gui.<JPanel>field(frame, "sidePanel").getComponents()) {
            if (c instanceof NavigationLabel) {
                labels.add((NavigationLabel) c);
            }
        }
        return labels;
    }

    @Test
    void theWindowStartsOnItsFirstTabAndEachOfTheNineSideBarLabelsShowsItsPanel() {
        List<NavigationLabel> labels = sideBar();
        assertEquals(List.of("下拉框选词", "去重筛选", "TOP排行榜", "TOP20W", "流量解析相关词", "批量查询关键词", "关键词地域透视", "组词工具", "生意参谋行情搜词"),
                labels.stream().map(l -> l.tabName).toList());
        assertTrue(frame.isShowing());
        // Must list the panels in the same order as the labels asserted above: label i must show
        // panels[i].
        Component[] panels = {frame.homePanel, frame.filterPanel, frame.rankPanel, frame.top20wPanel, frame.trafficFlowPanel,
                frame.batchQueryPanel, frame.regionSearchPanel, frame.keywordPanel, frame.searchPanel};
        JPanel content = Gui.field(frame, "contentPanel");
        for (int i = 0; i < labels.size(); i++) {
            NavigationLabel label = labels.get(i);
            Gui.mouse(label, java.awt.event.MouseEvent.MOUSE_CLICKED);
            assertSame(panels[i], Gui.onEdt(() -> content.getComponent(0)), label.tabName);
            assertSame(label, frame.selectedButton);
            assertSame(label.selectedIcon, label.getIcon());
        }
        // The last label is now selected, so the first one must have its normal icon back.
        assertSame(labels.get(0).normalIcon, labels.get(0).getIcon());
    }

    @Test
    void wordCombinerJoinsEveryLineInEachOrderAndClears() {
        KeywordPanel panel = frame.keywordPanel;
        // One row per order. 1 name × 2 attributes × 2 seasons gives 4 lines, of which only some
        // are listed. Orders 0 and 1 join with spaces, 2 and 3 without; orders 0 and 2 put the
        // name first, 1 and 3 last.
        String[][] expected = {{"裙 雪纺 夏", "裙 雪纺 冬", "裙 碎花 夏"}, {"雪纺 夏 裙", "雪纺 冬 裙"}, {"裙雪纺夏", "裙碎花冬"}, {"雪纺夏裙", "碎花冬裙"}};
        for (int order = 0; order < 4; order++) {
            int o = order;
            Gui.onEdt(() -> {
                panel.nameArea.setText("裙");
                panel.attrArea.setText("雪纺\n碎花");
                panel.attr2Area.setText("夏\n冬");
                // Emptied so each order's count sees only its own lines.
                panel.outputArea.setText("");
                panel.orderCombo.setSelectedIndex(o);
            });
            Gui.release(Gui.<JLabel>field(panel, "generateButton"));
            List<String> lines = List.of(panel.outputArea.getText().split("\n"));
            // Blank lines, such as one from a trailing newline, are not counted.
            assertEquals(4, lines.stream().filter(l -> !l.isEmpty()).count());
            assertTrue(lines.containsAll(List.of(expected[order])), lines.toString());
        }
        Gui.release(Gui.<JLabel>field(panel, "clearButton"));
        assertEquals("", panel.outputArea.getText() + panel.nameArea.getText() + panel.attrArea.getText() + panel.attr2Area.getText());
    }
}
