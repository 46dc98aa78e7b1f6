/*
 * Forwards the window-closed event of the window it is attached to to the frame's formWindowClosed
 * method. Every other window event keeps WindowAdapter's empty default.
 */
package com.veltatia.frame;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 主窗口关闭事件监听
 */
final class MainFrameWindowClosedAdapter extends WindowAdapter {

    private TaoCiShenQiFrame taoCiShenQiFrame;

    MainFrameWindowClosedAdapter(TaoCiShenQiFrame taoCiShenQiFrame) {
        this.taoCiShenQiFrame = taoCiShenQiFrame;
    }

    @Override
    public final void windowClosed(WindowEvent evt) {
        this.taoCiShenQiFrame.formWindowClosed(evt);
    }
}
