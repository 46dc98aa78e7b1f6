package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 获取鼠标释放事件状态
 */
final class ToggleMouseAdapterFive extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    ToggleMouseAdapterFive(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleReleaseFive(this.owner, e);
    }
}
