/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): the sign-in dialog. An
 * embedded JavaFX WebView shows the page; when the user presses the done control or closes the
 * dialog, `cookie` holds the page's document.cookie (null if none) and `nowURL` its address.
 */
package com.toolbox.common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.CompletableFuture;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.web.WebView;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LoginDialog extends JDialog {

    private static LoginDialog instance;

    public String cookie;
    public String nowURL;

    private final JFXPanel jfxPanel = new JFXPanel();
    private WebView webView;

    public static LoginDialog getInstance(Frame owner, boolean modal, String url) {
        if (instance == null) {
            instance = new LoginDialog(owner, modal);
        }
        instance.load(url);
        return instance;
    }

    private LoginDialog(Frame owner, boolean modal) {
        super(owner, modal);
        setUndecorated(true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        Platform.setImplicitExit(false);
        MyPanel contentPanel = new MyPanel(this, "登录");
        contentPanel.setLayout(new BorderLayout(0, 6));
        contentPanel.setBorder(BorderFactory.createEmptyBorder(MyPanel.TITLE_HEIGHT + 6, 10, 10, 10));
        MyButtonLabel doneLabel = new MyButtonLabel();
        doneLabel.setText("登录完成后，点击此按钮返回");
        doneLabel.setFont(new Font("微软雅黑", Font.BOLD, 12));
        doneLabel.setForeground(Color.WHITE);
        doneLabel.setBackground(new Color(0, 102, 0));
        doneLabel.setOpaque(true);
        doneLabel.setHorizontalAlignment(SwingConstants.CENTER);
        doneLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        doneLabel.setPreferredSize(new java.awt.Dimension(320, 30));
        doneLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                finish();
            }
        });
        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(doneLabel, BorderLayout.WEST);
        contentPanel.add(top, BorderLayout.NORTH);
        contentPanel.add(jfxPanel, BorderLayout.CENTER);
        getContentPane().add(contentPanel);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                finish();
            }
        });
        setSize(1000, 600);
    }

    private void load(String url) {
        cookie = null;
        nowURL = null;
        Platform.runLater(() -> {
            if (webView == null) {
                webView = new WebView();
                jfxPanel.setScene(new Scene(webView));
            }
            webView.getEngine().load(url);
        });
    }

    /** reads the page's cookie and address on the JavaFX thread, then hides the dialog */
    private void finish() {
        CompletableFuture<String[]> page = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                Object text = webView.getEngine().executeScript("document.cookie");
                page.complete(new String[]{text instanceof String ? (String) text : null, webView.getEngine().getLocation()});
            } catch (RuntimeException e) {
                page.complete(new String[]{null, webView == null ? null : webView.getEngine().getLocation()});
            }
        });
        String[] result = page.join();
        cookie = result[0] == null || result[0].isEmpty() ? null : result[0];
        nowURL = result[1];
        setVisible(false);
    }
}
