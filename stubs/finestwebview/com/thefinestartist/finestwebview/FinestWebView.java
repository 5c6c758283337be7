// Stand-in for FinestWebView (com.thefinestartist.finestwebview): Builder(...).show(url) opens FinestWebViewActivity, which loads the URL in a WebView.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;

public class FinestWebView {

    public static class Builder {
        private final Activity activity;
        private final Intent intent;
        private int enterAnimation;
        private int exitAnimation;

        public Builder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, FinestWebViewActivity.class);
        }

        public Builder titleDefault(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public Builder titleFont(String font) {
            intent.putExtra("titleFont", font);
            return this;
        }

        public Builder urlFont(String font) {
            intent.putExtra("urlFont", font);
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            intent.putExtra("titleColor", colorRes);
            return this;
        }

        public Builder urlColorRes(int colorRes) {
            intent.putExtra("urlColor", colorRes);
            return this;
        }

        public Builder iconDefaultColorRes(int colorRes) {
            intent.putExtra("iconColor", colorRes);
            return this;
        }

        public Builder showIconBack(boolean show) {
            intent.putExtra("showIconBack", show);
            return this;
        }

        public Builder showUrl(boolean show) {
            intent.putExtra("showUrl", show);
            return this;
        }

        /** The stand-in has no pull-to-refresh, which is what every caller asks for. */
        public Builder showSwipeRefreshLayout(boolean show) {
            return this;
        }

        /** The stand-in has no menu (refresh, share, copy link, open with), so its labels are not used. */
        public Builder stringResRefresh(int stringRes) {
            return this;
        }

        public Builder stringResShareVia(int stringRes) {
            return this;
        }

        public Builder stringResCopyLink(int stringRes) {
            return this;
        }

        public Builder stringResOpenWith(int stringRes) {
            return this;
        }

        /** Opening runs the first two animations, closing the last two. */
        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            enterAnimation = openEnter;
            exitAnimation = openExit;
            intent.putExtra("closeEnter", closeEnter).putExtra("closeExit", closeExit);
            return this;
        }

        public Builder webViewJavaScriptEnabled(boolean enabled) {
            intent.putExtra("javaScript", enabled);
            return this;
        }

        public Builder webViewJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
            intent.putExtra("javaScriptOpensWindows", enabled);
            return this;
        }

        public Builder webViewSupportMultipleWindows(boolean enabled) {
            intent.putExtra("multipleWindows", enabled);
            return this;
        }

        public void show(String url) {
            activity.startActivity(intent.putExtra("url", url));
            activity.overridePendingTransition(enterAnimation, exitAnimation);
        }
    }
}
