package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 监测鼠标释放事件对象
 */
final class SubPanelMouseAdapterFour extends MouseAdapter {

    private KeywordFilterPanel panel;

    SubPanelMouseAdapterFour(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleReleaseFour(this.panel, e);
    }
}
