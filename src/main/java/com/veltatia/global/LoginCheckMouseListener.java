package com.veltatia.global;

import com.sun.javafx.application.PlatformImpl;

import javax.swing.SwingUtilities;

import org.w3c.dom.html.HTMLDocument;

/**
 * Closes the login dialog when the hint label is released, after reading the loaded page on the
 * JavaFX thread.
 */
final class LoginCheckMouseListener extends java.awt.event.MouseAdapter {
    LoginCheckMouseListener(com.veltatia.global.LoginDialog2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(java.awt.event.MouseEvent evt)
    {
        // the page can only be read on the JavaFX thread
        PlatformImpl.runLater(() -> {
        try
        {
            HTMLDocument doc = (HTMLDocument)owner.webView.getEngine().getDocument();
            String cookie =   doc.getCookie();
            String url = doc.getURL();
            // Hiding a Swing window belongs on the event dispatch thread, so the call is handed
            // back there.
            SwingUtilities.invokeLater(() -> owner.setVisible(false));
        } catch (Exception e)
        {
        }
        });
    }

    private com.veltatia.global.LoginDialog2 owner;
}
