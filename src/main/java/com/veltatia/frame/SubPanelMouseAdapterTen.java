package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件监听封装
 */
final class SubPanelMouseAdapterTen extends MouseAdapter {

    private KeywordFilterPanel panel;

    SubPanelMouseAdapterTen(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleReleaseTen(this.panel, e);
    }
}
