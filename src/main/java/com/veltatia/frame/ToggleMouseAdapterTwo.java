package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件监听
 */
final class ToggleMouseAdapterTwo extends MouseAdapter {

    private KeyWordFilterPanel2 owner;

    ToggleMouseAdapterTwo(KeyWordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel2.handleReleaseTwo(this.owner, e);
    }
}
