package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 获取鼠标释放状态
 */
final class ClearCombinationListener extends MouseAdapter {

    private KeywordPanel panel;

    ClearCombinationListener(KeywordPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        this.panel.clearButtonMouseClicked(e);
    }
}
