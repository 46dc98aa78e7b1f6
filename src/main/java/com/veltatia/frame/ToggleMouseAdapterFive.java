package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 获取鼠标释放事件状态
 */
final class ToggleMouseAdapterFive extends MouseAdapter {

    private KeyWordFilterPanel2 owner;

    ToggleMouseAdapterFive(KeyWordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel2.handleReleaseFive(this.owner, e);
    }
}
