package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** TOP排行榜 */
class KeywordRankPanelTest {

    static KeywordRankPanel panel;

    @BeforeAll
    static void start() {
        TaoCiShenQiFrame frame = Gui.frame();
        Gui.tab(frame, "topRankButton");
        panel = frame.rankPanel;
    }

    private static CategoryLabel category(String text) {
        for (Component c : Gui.<javax.swing.JPanel>field(panel, "menuPanel").getComponents()) {
            if (c instanceof CategoryLabel && ((CategoryLabel) c).getText().equals(text)) {
                return (CategoryLabel) c;
            }
        }
        throw new AssertionError(text);
    }

    /** opens the category's menu and picks the leaf, then waits for pages 1 and 2 */
    private static void pick(String level1, String level2, String leaf) {
        CategoryLabel label = category(level1);
        // Rows are cleared first, so the previous category's 40 rows cannot satisfy the wait
        // below.
        Gui.onEdt(() -> ((javax.swing.table.DefaultTableModel) panel.resultTable.getModel()).setRowCount(0));
        // The category menu opens on a press, not on a click.
        Gui.mouse(label, MouseEvent.MOUSE_PRESSED);
        Gui.await(() -> label.popupMenu.isVisible(), "the menu of " + level1);
        Gui.onEdt(() -> {
            for (Component c : label.popupMenu.getComponents()) {
                // Every component of the popup is expected to be a JMenu. The menu is hidden
                // before the item's click, as a real choice would hide it.
                JMenu menu = (JMenu) c;
                if (menu.getText().equals(level2)) {
                    for (Component item : menu.getMenuComponents()) {
                        if (((JMenuItem) item).getText().equals(leaf)) {
                            label.popupMenu.setVisible(false);
                            ((JMenuItem) item).doClick();
                        }
                    }
                }
            }
        });
        // Two pages of 20 rows, with extract enabled again, mark the end of the load.
        Gui.await(() -> panel.resultTable.getRowCount() == 40 && Gui.<JLabel>field(panel, "extractLabel").isEnabled(), "pages 1 and 2");
    }

    private static List<Integer> ranks() {
        List<Integer> ranks = new ArrayList<>();
        for (String r : Gui.column(panel.resultTable, 0)) {
            ranks.add(Integer.valueOf(r));
        }
        return ranks;
    }

    private static void press(String button) {
        Gui.release(Gui.<JLabel>field(panel, button));
    }

    @Test
    void aLeafLoadsTwoPagesAndEachMorePageFollowsUpToFive() {
        pick("服饰", "女装", "连衣裙");
        assertEquals("服饰\\女装\\连衣裙", Gui.<JLabel>field(panel, "pageTitleLabel").getText());
        assertEquals(1, ranks().get(0));
        assertEquals(40, ranks().get(39));
        for (int page = 3; page <= 6; page++) {
            press("loadMoreLabel");
            // Each press adds one page of 20 rows, up to five pages (100 rows). The press made for
            // page 6 still leaves 100.
            int rows = Math.min(page, 5) * 20;
            Gui.await(() -> panel.resultTable.getRowCount() == rows && Gui.<JLabel>field(panel, "extractLabel").isEnabled(), "page " + page);
        }
        List<Integer> ranks = ranks();
        for (int i = 0; i < ranks.size(); i++) {
            assertEquals(i + 1, ranks.get(i));
        }

        Component change = Gui.onEdt(() -> {
            for (int row = 0; row < panel.resultTable.getRowCount(); row++) {
                // Column 3 holds the rank change. A negative value must render with the falling
                // icon, and that image must be fully loaded.
                if ((Integer) panel.resultTable.getValueAt(row, 3) < 0) {
                    return panel.resultTable.prepareRenderer(panel.resultTable.getCellRenderer(row, 3), row, 3);
                }
            }
            return null;
        });
        ImageIcon falling = (ImageIcon) ((JLabel) change).getIcon();
        assertEquals(panel.fallingIcon, falling);
        assertEquals(MediaTracker.COMPLETE, falling.getImageLoadStatus());
    }

    @Test
    void hotAndRisingEachReplaceTheRowsOfTheLastSearch() {
        pick("数码家电", "手机配件", "充电宝");
        List<String> hot = Gui.column(panel.resultTable, 1);
        Gui.onEdt(() -> panel.risingRadio.setSelected(true));
        // The word column must differ from the hot list, which shows the rising rows have arrived.
        Gui.await(() -> !Gui.column(panel.resultTable, 1).equals(hot) && Gui.<JLabel>field(panel, "extractLabel").isEnabled(), "the rising list");
        assertEquals(40, panel.resultTable.getRowCount());
        // beanList also holds exactly 40, so the rising rows replaced the hot ones rather than
        // being added to them.
        assertEquals(40, panel.beanList.size());
        Gui.onEdt(() -> panel.hotRadio.setSelected(true));
        Gui.await(() -> Gui.column(panel.resultTable, 1).equals(hot), "the hot list again");
        pick("食品", "零食", "坚果");
        assertNotEquals(hot, Gui.column(panel.resultTable, 1));
        assertEquals(40, panel.beanList.size());
    }

    /** on the Swing thread, holding the lock that a loader takes when it starts, so that it waits for what the user does here */
    private static void beforeTheLoaderStarts(Runnable userActions) {
        Gui.onEdt(() -> {
            synchronized (panel.getTreeLock()) {
                userActions.run();
            }
        });
    }

    private static void releaseOn(String button) {
        // Dispatched directly because callers already run on the Swing thread, where Gui.release
        // would call invokeAndWait from that same thread.
        Gui.dispatch(Gui.<JLabel>field(panel, button), MouseEvent.MOUSE_RELEASED);
    }

    @Test
    void aFilterDuringALoadAndTwoQuickPressesOfMoreKeepEveryRow() {
        pick("服饰", "女装", "连衣裙");
        List<String> hot = Gui.column(panel.resultTable, 1);
        Gui.onEdt(() -> panel.keywordField.setText("男"));
        beforeTheLoaderStarts(() -> {
            panel.risingRadio.setSelected(true);
            // The pause gives the loader started by the radio time to reach the lock before the
            // search is pressed.
            Gui.sleep(300);
            releaseOn("searchLabel");
        });
        // A filter pressed during the load must not leave fewer than 40 rows once the load ends.
        Gui.await(() -> !Gui.column(panel.resultTable, 1).equals(hot) && panel.resultTable.getRowCount() == 40
                && Gui.<JLabel>field(panel, "extractLabel").isEnabled(), "the rising list");
        press("clearLabel");
        assertEquals(40, panel.resultTable.getRowCount());

        beforeTheLoaderStarts(() -> {
            // Two presses made before the loader runs must bring pages 3 and 4, for 80 rows, with
            // ranks 1 to 80 and no gaps or repeats.
            releaseOn("loadMoreLabel");
            releaseOn("loadMoreLabel");
        });
        Gui.await(() -> panel.resultTable.getRowCount() == 80 && Gui.<JLabel>field(panel, "extractLabel").isEnabled(), "pages 3 and 4");
        List<Integer> ranks = ranks();
        for (int i = 0; i < ranks.size(); i++) {
            assertEquals(i + 1, ranks.get(i));
        }
        Gui.onEdt(() -> panel.hotRadio.setSelected(true));
        Gui.await(() -> Gui.column(panel.resultTable, 1).equals(hot), "the hot list again");
    }

    @Test
    void filterClearAndExtract() {
        pick("家居", "床上用品", "四件套");
        Gui.onEdt(() -> panel.keywordField.setText(""));
        press("searchLabel");
        assertEquals("过滤关键词不能为空！", Gui.message());
        Gui.onEdt(() -> panel.keywordField.setText("男"));
        press("searchLabel");
        List<String> words = Gui.column(panel.resultTable, 1);
        // The filter keeps only words that contain 男. There must be at least one such word and
        // fewer than all 40.
        assertTrue(!words.isEmpty() && words.size() < 40 && words.stream().allMatch(w -> w.contains("男")), words.toString());
        // A second search press with the same text, followed by clear, brings all 40 rows back.
        press("searchLabel");
        press("clearLabel");
        assertEquals(40, panel.resultTable.getRowCount());

        Gui.onEdt(() -> {
            panel.selectedArea.setText("");
            panel.resultTable.setRowSelectionInterval(0, 1);
        });
        press("extractLabel");
        // Extract appends each selected word with a trailing newline, in row order.
        assertEquals(panel.resultTable.getValueAt(0, 1) + "\n" + panel.resultTable.getValueAt(1, 1) + "\n", panel.selectedArea.getText());
    }
}
