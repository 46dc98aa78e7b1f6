package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放处理
 */
final class ToggleMouseAdapterFour extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    ToggleMouseAdapterFour(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleReleaseFour(this.owner, e);
    }
}
