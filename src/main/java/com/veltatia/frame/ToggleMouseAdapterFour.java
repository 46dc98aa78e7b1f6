package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放处理
 */
final class ToggleMouseAdapterFour extends MouseAdapter {

    private KeyWordFilterPanel2 owner;

    ToggleMouseAdapterFour(KeyWordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel2.handleReleaseFour(this.owner, e);
    }
}
