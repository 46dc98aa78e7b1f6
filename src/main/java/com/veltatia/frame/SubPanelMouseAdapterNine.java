package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件的监听
 */
final class SubPanelMouseAdapterNine extends MouseAdapter {

    private KeywordFilterPanel panel;

    SubPanelMouseAdapterNine(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleReleaseNine(this.panel, e);
    }
}
