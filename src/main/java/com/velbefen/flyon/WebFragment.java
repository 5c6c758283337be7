/*
 * Shows one web page per tab page. newInstance stores the url in the fragment's arguments.
 * onCreateView later reads the url back from there and loads it into a freshly created web view,
 * which serves as the fragment's whole view.
 */
package com.velbefen.flyon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** One page of the access tabs (AccesPagerAdapter): a web view showing the url it was made with. */
public class WebFragment extends Fragment {
    private static final String ARG_URL = "arg_url";

    /**
     * Keeping the url in the arguments lets the fragment manager recreate the page with the same
     * url after a configuration change or process restore.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain client keeps link navigation inside this view instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // requireArguments throws if the fragment was created without newInstance.
        webView.loadUrl(requireArguments().getString(ARG_URL));
        return webView;
    }
}
