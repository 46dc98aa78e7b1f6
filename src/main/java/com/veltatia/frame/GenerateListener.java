package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 处理鼠标释放事件
 */
final class GenerateListener extends MouseAdapter {

    private KeywordPanel panel;

    GenerateListener(KeywordPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        // Passes the event on; generateButtonMouseClicked runs on release, not on click.
        this.panel.generateButtonMouseClicked(e);
    }
}
