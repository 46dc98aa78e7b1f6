package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 监测鼠标释放事件对象
 */
final class ExpressDedupListener extends MouseAdapter {

    private KeywordFilterPanel panel;

    ExpressDedupListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        // Space-insensitive dedup; the static entry point reaches the panel's private
        // dedupIgnoringSpaces.
        KeywordFilterPanel.handleExpressDedupClick(this.panel, e);
    }
}
