package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放情况监听
 */
final class SubPanelMouseAdapterThree extends MouseAdapter {

    private KeywordFilterPanel panel;

    SubPanelMouseAdapterThree(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleReleaseThree(this.panel, e);
    }
}
