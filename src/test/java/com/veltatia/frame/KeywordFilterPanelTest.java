package com.veltatia.frame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltatia.global.WordLibraryViewDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** 去重筛选 */
class KeywordFilterPanelTest {

    static KeywordFilterPanel panel;

    @BeforeAll
    static void start() {
        panel = Gui.frame().filterPanel;
    }

    private static void show(String... words) {
        // The words are passed as a mutable ArrayList; a bare List.of would reject changes.
        Gui.onEdt(() -> panel.setKeywords(new ArrayList<>(List.of(words))));
    }

    private static List<String> shown() {
        return Gui.column(panel.keywordTable, 1);
    }

    private static void press(String button) {
        Gui.release(Gui.<JLabel>field(panel, button));
    }

    @Test
    void dedupExactAndIgnoringSpacesThenClear() {
        // Exact dedup keeps the first 连衣裙 and also keeps "连 衣裙", which differs by a space. The
        // express dedup ignores spaces, so it drops that one as well.
        show("连衣裙", "连衣裙", "连 衣裙", "T恤");
        press("dedupButton");
        assertEquals(List.of("连衣裙", "连 衣裙", "T恤"), shown());
        // Undo brings back all four words as they were before the dedup.
        press("undoLabel");
        assertEquals(4, shown().size());
        press("dedupButton");
        press("expressDedupButton");
        assertEquals(List.of("连衣裙", "T恤"), shown());
        press("clearButton");
        assertEquals(0, panel.keywordTable.getRowCount());
        // Dedup of an empty table stays empty, and the count label shows 0.
        press("dedupButton");
        assertEquals(0, panel.keywordTable.getRowCount());
        assertEquals("共0个关键词", Gui.<JLabel>field(panel, "countLabel").getText());
    }

    @Test
    void ruleFilterKeepsOrRemovesAndTheLastStepComesBack() {
        show("雪纺连衣裙", "碎花连衣裙", "纯棉T恤");
        Gui.onEdt(() -> panel.inputArea.setText(""));
        press("executeButton");
        assertEquals("需要过滤的关键词不能为空！", Gui.message());

        Gui.onEdt(() -> {
            // Blank lines in the rule text are ignored. Only 连衣裙 applies, so the two words
            // containing it are kept.
            panel.inputArea.setText("连衣裙\n\n");
            panel.keepRadio.setSelected(true);
        });
        press("executeButton");
        assertEquals(List.of("雪纺连衣裙", "碎花连衣裙"), shown());
        press("undoLabel");
        Gui.onEdt(() -> {
            // Remove drops every word that contains any rule: 雪纺 takes the first word and T恤 the
            // third.
            panel.inputArea.setText("雪纺\nT恤");
            panel.removeRadio.setSelected(true);
        });
        press("executeButton");
        assertEquals(List.of("碎花连衣裙"), shown());
        press("undoLabel");
        assertEquals(3, shown().size());
    }

    @Test
    void lengthFilterBoundsAndMessages() {
        show("裙", "连衣裙", "雪纺连衣裙");
        // Each row holds min, max and the expected message. The cases are a non-number, an empty
        // field, a negative start and a start above the end.
        String[][] refused = {{"a", "3", "关键词字数范围必须为整数！"}, {"1", "", "关键词字数范围必须为整数！"},
                {"-1", "3", "关键词字数范围必须为大于0的整数！"}, {"4", "3", "关键词字数范围开始必须小于结束！"}};
        for (String[] r : refused) {
            Gui.onEdt(() -> {
                panel.minLengthField.setText(r[0]);
                panel.maxLengthField.setText(r[1]);
            });
            press("lengthExecuteButton");
            assertEquals(r[2], Gui.message());
        }
        Gui.onEdt(() -> {
            panel.minLengthField.setText("1");
            panel.maxLengthField.setText("3");
        });
        press("lengthExecuteButton");
        // Bounds count characters and include both ends. A range of 1 to 3 keeps 裙 (1) and 连衣裙 (3)
        // and drops the five-character word.
        assertEquals(List.of("裙", "连衣裙"), shown());
    }

    @Test
    void importSaveViewAndFilterByTheWordLibrary() throws Exception {
        // The path is relative to the working directory, so the 词库 folder must already exist there
        // or the write fails.
        File list = new File("词库/导入测试.txt");
        Files.write(list.toPath(), List.of("牛仔裤", "雪纺连衣裙", "纯棉T恤"), StandardCharsets.UTF_8);
        press("importButton");
        Gui.choose(list);
        Gui.await(() -> panel.keywordTable.getRowCount() == 3, "the imported words");
        assertEquals(List.of("牛仔裤", "雪纺连衣裙", "纯棉T恤"), shown());

        show("雪纺连衣裙", "短裙");
        press("saveButton");
        assertEquals("保存成功！", Gui.saveLibrary("去重筛选保存"));
        assertEquals(List.of("雪纺连衣裙", "短裙"), Files.readAllLines(new File("词库/去重筛选保存.txt").toPath(), StandardCharsets.UTF_8));

        press("viewLibraryButton");
        WordLibraryViewDialog view = Gui.window(WordLibraryViewDialog.class, d -> true);
        javax.swing.JList<String> names = Gui.find(view, javax.swing.JList.class);
        Gui.onEdt(() -> names.setSelectedValue("去重筛选保存", false));
        assertEquals("雪纺连衣裙\n短裙", Gui.find(view, javax.swing.JTextArea.class).getText());
        Gui.onEdt(() -> view.setVisible(false));

        show("牛仔裤", "短裤", "纯棉T恤");
        // Filtering by the library removes the words listed in the chosen file. 短裤 is the only
        // word not in it.
        press("filterByLibraryButton");
        Gui.choose(list);
        Gui.await(() -> panel.keywordTable.getRowCount() == 1, "the library filter");
        assertTrue(shown().contains("短裤"));
    }
}
