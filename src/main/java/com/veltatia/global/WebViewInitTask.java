package com.veltatia.global;

import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.layout.StackPane;
import javafx.scene.web.WebView;

/**
 * Creates the WebView on the JavaFX thread and mounts its JFXPanel in the dialog's host panel.
 */
final class WebViewInitTask implements Runnable {
    WebViewInitTask(com.veltatia.global.LoginDialog2 owner, String url)
    {
        this.owner = owner;
        this.url = url;
    }
    
    @Override
    public final void run()
    {
        owner.jfxPanel = new JFXPanel();
        owner.webView = new WebView();
        StackPane root  =  new StackPane();
        Scene scene  =  new Scene(root); 
        root.getChildren().addAll(owner.webView);
        owner.jfxPanel.setScene(scene);
        owner.jfxPanel.setVerifyInputWhenFocusTarget(true);
        owner.webHostPanel.add(owner.jfxPanel);
        owner.webHostPanel.updateUI();
        // Loads the URL captured when this task was built, not owner.url.
        owner.webView.getEngine().load(url);
    }
    
    private String url;
    final private com.veltatia.global.LoginDialog2 owner;
}
