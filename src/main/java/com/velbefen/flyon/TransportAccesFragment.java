/*
 * Hosts an embedded WebView that loads the transport access page named by a string resource, with
 * JavaScript enabled. The WebView is found in onCreateView and set up in onActivityCreated, once
 * the host activity is available. Navigation inside the embedded page is intercepted, so each link
 * the page follows opens in a separate in-app browser screen while the embedded view stays on its
 * first page.
 */
package com.velbefen.flyon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.thefinestartist.finestwebview.FinestWebView;

public class TransportAccesFragment extends Fragment {
    private WebView mWebView;
    private Context mContext;

    /**
     * The arguments bundle is empty; the fragment takes no input.
     */
    public static TransportAccesFragment newInstance() {
        TransportAccesFragment fragment = new TransportAccesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mandatory constructor for instantiating the Fragment
     */
    public TransportAccesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View transportAccesFragment = inflater.inflate(R.layout.fragment_transport_acces, container, false);

        mWebView = transportAccesFragment.findViewById(R.id.transport_access_webview);
        return transportAccesFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is read here, after the view exists, so setupWebView has both the context
        // and mWebView. A null activity leaves the page unloaded.
        mContext = getActivity();
        setupWebView();
    }

    private void setupWebView(){
        if(mContext != null) {
            String url = mContext.getResources().getString(R.string.transport_access_url);
            mWebView.getSettings().setJavaScriptEnabled(true);

            // Links followed inside the page open in a separate FinestWebView
            WebViewClient webViewClient = new WebViewClient() {
                // This method's url parameter hides the outer page URL, so the browser opens the
                // tapped link, not the start page.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        // The host must be an ADLActivity or the cast throws. A detached fragment
                        // gives null, and nothing opens.
                        ADLActivity activity = (ADLActivity) getActivity();
                        if (activity != null) {
                            try {
                                new FinestWebView.Builder(activity)
                                        .iconDefaultColorRes(R.color.color_secondary)
                                        .showIconBack(true)
                                        .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                                        .stringResRefresh(R.string.adl_refresh)
                                        .stringResShareVia(R.string.adl_share)
                                        .stringResCopyLink(R.string.adl_copy_link)
                                        .stringResOpenWith(R.string.adl_open_with)
                                        .titleColorRes(R.color.color_secondary)
                                        .urlColorRes(R.color.color_secondary)
                                        .titleFont(mContext.getString(R.string.FontUbuntuMedium))
                                        .urlFont(mContext.getString(R.string.FontUbuntuRegular))
                                        .titleDefault(mContext.getString(R.string.app_name))
                                        .showSwipeRefreshLayout(false)
                                        .show(url);
                            } catch (Exception e) {
                                // Any failure building or showing the browser is only printed, and
                                // the link still counts as handled.
                                e.printStackTrace();
                            }
                        }

                    // Returning true tells the WebView the load was handled, so it never leaves
                    // the start page, even when no browser could be opened.
                    return true;
                }

                @Override
                public void onLoadResource(WebView view, String url) {

                }
            };

            mWebView.setWebViewClient(webViewClient);
            // The client is set before the load starts, so every link followed from this page goes
            // through it.
            mWebView.loadUrl(url);
        }
    }


}
