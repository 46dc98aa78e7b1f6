package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** TOP20W */
class Top20WPanelTest {

    /**
     * Shared by all tests here, so the tree selection and the table carry over from one test to
     * the next.
     */
    static Top20WPanel panel;
    static JTree tree;

    @BeforeAll
    static void start() {
        panel = Gui.frame().top20wPanel;
        tree = Gui.field(panel, "categoryTree");
    }

    /**
     * Matches a node's text exactly; a missing category fails with the path searched rather than a
     * null node.
     */
    private static DefaultMutableTreeNode child(DefaultMutableTreeNode parent, String label) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) parent.getChildAt(i);
            if (node.toString().equals(label)) {
                return node;
            }
        }
        throw new AssertionError(label + " not under " + parent);
    }

    /**
     * Returns the node so that calls can walk down the tree one level at a time.
     */
    private static DefaultMutableTreeNode select(DefaultMutableTreeNode node) {
        Gui.onEdt(() -> tree.setSelectionPath(new TreePath(node.getPath())));
        return node;
    }

    /** selects each category down the path, as a user opens the tree */
    private static void open(String... labels) {
        // Always starts at the root, so the labels must give the full path from the top.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
        for (String label : labels) {
            node = select(child(node, label));
        }
    }

    private static List<String> shown() {
        // Column 1 holds the keyword.
        return Gui.column(panel.table, 1);
    }

    private static void press(String button) {
        Gui.release(Gui.<JLabel>field(panel, button));
    }

    @Test
    void eachTableShowsItsCategoryTreeThreeLevelsDeepWithTheKeywordsOfEachNode() {
        // Each radio button paired with a word expected among the 女装 keywords of that table.
        String[][] tables = {{"pcRadio", "新款"}, {"wirelessRadio", "韩版"}, {"hotRadio", "热卖"}, {"potentialRadio", "小众"}, {"o2oRadio", "同城"}};
        for (String[] t : tables) {
            Gui.onEdt(() -> Gui.<JRadioButton>field(panel, t[0]).setSelected(true));
            // The root is fetched after the radio button is set, since each table has its own
            // tree.
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            assertEquals(3, root.getChildCount(), t[0]);
            DefaultMutableTreeNode women = select(child(root, "女装"));
            assertTrue(shown().stream().anyMatch(w -> w.contains(t[1])), shown().toString());
            DefaultMutableTreeNode dresses = select(child(women, "连衣裙"));
            select(child(dresses, "雪纺连衣裙"));
            assertTrue(shown().containsAll(List.of("2026雪纺连衣裙", "雪纺连衣裙女", "雪纺连衣裙包邮")), shown().toString());
        }
        Gui.mouse(panel.clearLabel, java.awt.event.MouseEvent.MOUSE_ENTERED);
        // The hover colour must have changed from white before the press.
        Gui.await(() -> !panel.clearLabel.getForeground().equals(java.awt.Color.WHITE), "the highlight");
        press("clearLabel");
        assertEquals(0, panel.table.getRowCount());
    }

    @Test
    void lengthAndRuleFiltersWithTheLastStepBack() {
        Gui.onEdt(() -> {
            panel.pcRadio.setSelected(true);
            panel.minLengthField.setText("x");
        });
        open("美妆", "彩妆", "口红");
        press("executeRangeButton");
        // A bound that is not an integer is reported before the two bounds are compared.
        assertEquals("关键词字数范围必须为整数！", Gui.message());
        Gui.onEdt(() -> {
            panel.minLengthField.setText("3");
            panel.maxLengthField.setText("2");
        });
        press("executeRangeButton");
        assertEquals("关键词字数范围开始必须小于结束！", Gui.message());
        // Equal bounds of 3 and 3 are accepted, so only a start above the end is refused; they
        // leave just the 3-character 口红女.
        Gui.onEdt(() -> panel.maxLengthField.setText("3"));
        press("executeRangeButton");
        assertEquals(List.of("口红女"), shown());
        // The undo restores the list as it was before the length filter, so the rules below run on
        // all the 口红 keywords.
        press("undoLabel");
        Gui.onEdt(() -> {
            panel.ruleArea.setText("2026\n包邮");
            panel.removeRadio.setSelected(true);
        });
        press("executeRuleButton");
        assertEquals(List.of("口红女", "口红新款"), shown());
        Gui.onEdt(() -> panel.keepRadio.setSelected(true));
        // Keep runs on the two words left by the remove step, and neither holds 2026 or 包邮, so
        // nothing remains.
        press("executeRuleButton");
        assertEquals(List.of(), shown());
    }

    @Test
    void wordLibraryButtons() throws Exception {
        Gui.onEdt(() -> panel.pcRadio.setSelected(true));
        open("男装", "衬衫", "商务衬衫");
        // Copied before saving, so the file is compared with the table as it was saved.
        List<String> words = new ArrayList<>(shown());
        press("saveButton");
        assertEquals("保存成功！", Gui.saveLibrary("TOP20W商务衬衫"));
        // The library is saved as 词库/<name>.txt in UTF-8, one keyword per line, in table order.
        assertEquals(words, Files.readAllLines(new File("词库/TOP20W商务衬衫.txt").toPath(), StandardCharsets.UTF_8));

        press("viewLibraryButton");
        Gui.onEdt(() -> Gui.window(com.veltatia.global.WordLibraryViewDialog.class, d -> true).setVisible(false));

        File exclude = new File("词库/排除商务衬衫.txt");
        Files.write(exclude.toPath(), List.of("商务衬衫女", "2026商务衬衫"), StandardCharsets.UTF_8);
        press("filterLibraryButton");
        Gui.choose(exclude);
        // Two excluded lines must remove exactly two rows, so both words must be in the table. The
        // count is awaited, not read at once.
        Gui.await(() -> panel.table.getRowCount() == words.size() - 2, "the library filter");
        assertTrue(!shown().contains("商务衬衫女") && shown().contains("商务衬衫包邮"));
    }
}
