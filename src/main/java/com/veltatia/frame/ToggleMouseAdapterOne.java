package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件检测监听
 */
final class ToggleMouseAdapterOne extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    ToggleMouseAdapterOne(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleReleaseOne(this.owner, e);
    }
}
