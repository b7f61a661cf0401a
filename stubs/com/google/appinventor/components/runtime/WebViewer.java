// Stand-in for App Inventor's WebViewer: an android.webkit.WebView, with the list of the pages it
// opened for going back.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;

public class WebViewer extends AndroidViewComponent {
    private final WebView view;
    private final List<String> history = new ArrayList<>();
    private String homeUrl = "";

    public WebViewer(ComponentContainer container) {
        this(container, new WebView(container.getForm()));
    }

    private WebViewer(ComponentContainer container, WebView view) {
        super(container, view);
        this.view = view;
    }

    public String HomeUrl() {
        return homeUrl;
    }

    /** Sets the home page and opens it. */
    public void HomeUrl(String url) {
        homeUrl = url;
        // Past pages stay here; App Inventor's HomeUrl clears the back history.
        GoToUrl(url);
    }

    /** The page showing, or "" before the first. */
    public String CurrentUrl() {
        return history.isEmpty() ? "" : history.get(history.size() - 1);
    }

    public void GoToUrl(String url) {
        history.add(url);
        view.loadUrl(url);
    }

    /** Opens the page before this one; on the first page it stays. */
    public void GoBack() {
        if (history.size() > 1) {
            history.remove(history.size() - 1);
            view.loadUrl(CurrentUrl());
        }
    }
}
