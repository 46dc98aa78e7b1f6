package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放对象
 */
final class SubPanelMouseAdapterFive extends MouseAdapter {
    private KeywordFilterPanel panel;

    SubPanelMouseAdapterFive(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleReleaseFive(this.panel, e);
    }
}
